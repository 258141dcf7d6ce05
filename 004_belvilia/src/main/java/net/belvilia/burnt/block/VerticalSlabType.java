/*
 * Lists the four horizontal halves a vertical slab can fill plus DOUBLE. Each constant carries its
 * direction (null for DOUBLE), its serialized name and a precomputed outline shape that
 * VerticalSlabBlock returns directly. fromDirection maps a direction back to its constant.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_3542;

public enum VerticalSlabType implements class_3542 {
    NORTH(class_2350.field_11043),
    SOUTH(class_2350.field_11035),
    WEST(class_2350.field_11039),
    EAST(class_2350.field_11034),
    DOUBLE(null);

    private final String name;
    public final class_2350 direction;
    public final class_265 shape;

    VerticalSlabType(class_2350 direction) {
        this.direction = direction;
        if (direction == null) {
            this.name = "double";
            // DOUBLE has no direction, so it takes the fixed name "double" and the full-cube
            // shape.
            this.shape = class_259.method_1077();
        } else {
            this.name = direction.method_15434();
            // The slab fills the half of the block on the side its direction points to
            boolean positive = direction.method_10171() == class_2350.class_2352.field_11056;
            // Coordinates run from 0 to 16, so EAST spans x 8 to 16 and WEST spans x 0 to 8; SOUTH
            // and NORTH split along z in the same way.
            double from = positive ? 8.0 : 0.0;
            double to = positive ? 16.0 : 8.0;
            this.shape = switch (direction.method_10166()) {
                case field_11048 -> class_2248.method_9541(from, 0.0, 0.0, to, 16.0, 16.0);
                case field_11051 -> class_2248.method_9541(0.0, 0.0, from, 16.0, 16.0, to);
                // This branch is reached only for a vertical direction, and none of the constants
                // has one.
                default -> class_259.method_1077();
            };
        }
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public boolean isDouble() {
        return this == DOUBLE;
    }

    public static VerticalSlabType fromDirection(class_2350 direction) {
        // Matching is by identity. A null argument matches only DOUBLE, and any unmatched
        // direction, such as a vertical one, falls through to NORTH.
        for (VerticalSlabType type : values()) {
            if (type.direction == direction) {
                return type;
            }
        }
        return NORTH;
    }
}
