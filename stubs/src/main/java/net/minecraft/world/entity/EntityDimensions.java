// Stand-in for Minecraft's EntityDimensions (net.minecraft.world.entity).
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public record EntityDimensions(float width, float height) {
    public static EntityDimensions scalable(float width, float height) {
        return new EntityDimensions(width, height);
    }

    /** A box of this size standing on the position. */
    public AABB makeBoundingBox(Vec3 pos) {
        double half = width / 2.0;
        return new AABB(pos.x - half, pos.y, pos.z - half, pos.x + half, pos.y + height, pos.z + half);
    }

    /**
     * Always scales here, unlike Minecraft, where fixed sizes never scale.
     */
    public EntityDimensions scale(float factor) {
        return new EntityDimensions(width * factor, height * factor);
    }
}
