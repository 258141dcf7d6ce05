// Stand-in for Minecraft's AABB (net.minecraft.world.phys).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public AABB(BlockPos pos) {
        this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
    }

    public AABB(Vec3 from, Vec3 to) {
        this(from.x, from.y, from.z, to.x, to.y, to.z);
    }

    public AABB inflate(double value) {
        return inflate(value, value, value);
    }

    public AABB inflate(double dx, double dy, double dz) {
        return new AABB(minX - dx, minY - dy, minZ - dz, maxX + dx, maxY + dy, maxZ + dz);
    }

    public AABB move(double dx, double dy, double dz) {
        return new AABB(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
    }

    public AABB move(Vec3 v) {
        return move(v.x, v.y, v.z);
    }

    public AABB move(BlockPos pos) {
        return move(pos.getX(), pos.getY(), pos.getZ());
    }

    public AABB expandTowards(Vec3 v) {
        return new AABB(minX + Math.min(0, v.x), minY + Math.min(0, v.y), minZ + Math.min(0, v.z),
                maxX + Math.max(0, v.x), maxY + Math.max(0, v.y), maxZ + Math.max(0, v.z));
    }

    public AABB expandTowards(double dx, double dy, double dz) {
        return expandTowards(new Vec3(dx, dy, dz));
    }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public boolean contains(Vec3 v) {
        return contains(v.x, v.y, v.z);
    }

    public boolean contains(double x, double y, double z) {
        return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
    }

    @Override
    public String toString() {
        return "AABB[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]";
    }

    /** A box of the given size centred on the point. */
    public static AABB ofSize(Vec3 center, double xSize, double ySize, double zSize) {
        return new AABB(center.x - xSize / 2.0, center.y - ySize / 2.0, center.z - zSize / 2.0,
                center.x + xSize / 2.0, center.y + ySize / 2.0, center.z + zSize / 2.0);
    }

    public static AABB unitCubeFromLowerCorner(Vec3 corner) {
        return new AABB(corner.x, corner.y, corner.z, corner.x + 1, corner.y + 1, corner.z + 1);
    }

    public Vec3 getCenter() {
        return new Vec3((minX + maxX) / 2.0, (minY + maxY) / 2.0, (minZ + maxZ) / 2.0);
    }

    public double getXsize() {
        return maxX - minX;
    }

    public double getYsize() {
        return maxY - minY;
    }

    public double getZsize() {
        return maxZ - minZ;
    }

    public AABB deflate(double value) {
        return inflate(-value);
    }

    public AABB minmax(AABB other) {
        return new AABB(Math.min(minX, other.minX), Math.min(minY, other.minY), Math.min(minZ, other.minZ),
                Math.max(maxX, other.maxX), Math.max(maxY, other.maxY), Math.max(maxZ, other.maxZ));
    }

    /** Where the segment from {@code from} to {@code to} first meets the box, if it does. */
    public java.util.Optional<Vec3> clip(Vec3 from, Vec3 to) {
        // Because of that, a segment that starts inside the box gives its start point here, where
        // Minecraft's AABB.clip gives an empty Optional.
        net.minecraft.world.phys.BlockHitResult hit = clip(this, from, to, BlockPos.ZERO);
        return hit == null ? java.util.Optional.empty() : java.util.Optional.of(hit.getLocation());
    }

    /**
     * The entry point and face of the segment {@code from}-{@code to} into {@code box} (slab method);
     * null if the segment misses the box.
     */
    @org.jetbrains.annotations.Nullable
    public static net.minecraft.world.phys.BlockHitResult clip(AABB box, Vec3 from, Vec3 to, BlockPos pos) {
        double[] start = {from.x, from.y, from.z};
        double[] delta = {to.x - from.x, to.y - from.y, to.z - from.z};
        double[] min = {box.minX, box.minY, box.minZ};
        double[] max = {box.maxX, box.maxY, box.maxZ};
        double enter = 0.0;
        double exit = 1.0;
        int enterAxis = -1;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-9) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[axis] - start[axis]) / delta[axis];
            double t2 = (max[axis] - start[axis]) / delta[axis];
            double near = Math.min(t1, t2);
            double far = Math.max(t1, t2);
            if (near > enter) {
                enter = near;
                enterAxis = axis;
            }
            exit = Math.min(exit, far);
            if (enter > exit) {
                return null;
            }
        }
        Vec3 location = new Vec3(start[0] + delta[0] * enter, start[1] + delta[1] * enter, start[2] + delta[2] * enter);
        // A segment that starts inside the box gets a hit at its start point, flagged inside and
        // facing back along the segment; Minecraft's clip finds no entering face there and returns
        // null.
        if (enterAxis < 0) {
            // The segment starts inside the box.
            return new net.minecraft.world.phys.BlockHitResult(location,
                    net.minecraft.core.Direction.getNearest(-delta[0], -delta[1], -delta[2]), pos, true);
        }
        net.minecraft.core.Direction face = switch (enterAxis) {
            case 0 -> delta[0] > 0 ? net.minecraft.core.Direction.WEST : net.minecraft.core.Direction.EAST;
            case 1 -> delta[1] > 0 ? net.minecraft.core.Direction.DOWN : net.minecraft.core.Direction.UP;
            default -> delta[2] > 0 ? net.minecraft.core.Direction.NORTH : net.minecraft.core.Direction.SOUTH;
        };
        return new net.minecraft.world.phys.BlockHitResult(location, face, pos, false);
    }
}
