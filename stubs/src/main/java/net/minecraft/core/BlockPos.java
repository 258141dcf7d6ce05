// Stand-in for Minecraft's BlockPos (net.minecraft.core).
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i v) {
        this(v.getX(), v.getY(), v.getZ());
    }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
    }

    public static BlockPos containing(Position position) {
        return containing(position.x(), position.y(), position.z());
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
    }

    public BlockPos relative(Direction direction) {
        return relative(direction, 1);
    }

    public BlockPos relative(Direction direction, int distance) {
        return offset(direction.getStepX() * distance, direction.getStepY() * distance, direction.getStepZ() * distance);
    }

    public BlockPos above() {
        return relative(Direction.UP);
    }

    public BlockPos above(int distance) {
        return relative(Direction.UP, distance);
    }

    public BlockPos below() {
        return relative(Direction.DOWN);
    }

    public BlockPos below(int distance) {
        return relative(Direction.DOWN, distance);
    }

    public BlockPos north() {
        return relative(Direction.NORTH);
    }

    public BlockPos north(int distance) {
        return relative(Direction.NORTH, distance);
    }

    public BlockPos south() {
        return relative(Direction.SOUTH);
    }

    public BlockPos south(int distance) {
        return relative(Direction.SOUTH, distance);
    }

    public BlockPos west() {
        return relative(Direction.WEST);
    }

    public BlockPos west(int distance) {
        return relative(Direction.WEST, distance);
    }

    public BlockPos east() {
        return relative(Direction.EAST);
    }

    public BlockPos east(int distance) {
        return relative(Direction.EAST, distance);
    }

    public BlockPos immutable() {
        return this;
    }
}
