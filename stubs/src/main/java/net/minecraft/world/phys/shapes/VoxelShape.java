// Stand-in for Minecraft's VoxelShape (net.minecraft.world.phys.shapes): a union of boxes in block space.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean isEmpty() {
        return boxes.isEmpty();
    }

    /**
     * This hands back the stored unmodifiable list; the game builds a new mutable list on each
     * call.
     */
    public List<AABB> toAabbs() {
        return boxes;
    }

    public VoxelShape move(double dx, double dy, double dz) {
        return new VoxelShape(boxes.stream().map(b -> b.move(dx, dy, dz)).toList());
    }

    /** The highest coordinate of the shape on the axis; negative infinity for an empty shape. */
    public double max(net.minecraft.core.Direction.Axis axis) {
        double max = Double.NEGATIVE_INFINITY;
        for (AABB box : boxes) {
            max = Math.max(max, switch (axis) {
                case X -> box.maxX;
                case Y -> box.maxY;
                case Z -> box.maxZ;
            });
        }
        return max;
    }

    public double min(net.minecraft.core.Direction.Axis axis) {
        double min = Double.POSITIVE_INFINITY;
        for (AABB box : boxes) {
            min = Math.min(min, switch (axis) {
                case X -> box.minX;
                case Y -> box.minY;
                case Z -> box.minZ;
            });
        }
        return min;
    }

    /** The nearest point where the segment from {@code from} to {@code to} enters this shape placed at {@code pos}. */
    @org.jetbrains.annotations.Nullable
    public net.minecraft.world.phys.BlockHitResult clip(net.minecraft.world.phys.Vec3 from, net.minecraft.world.phys.Vec3 to,
            net.minecraft.core.BlockPos pos) {
        net.minecraft.world.phys.BlockHitResult nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (AABB box : boxes) {
            net.minecraft.world.phys.BlockHitResult hit = AABB.clip(box.move(pos), from, to, pos);
            if (hit != null) {
                double distance = hit.getLocation().distanceToSqr(from);
                if (distance < nearestDistance) {
                    nearest = hit;
                    nearestDistance = distance;
                }
            }
        }
        return nearest;
    }
}
