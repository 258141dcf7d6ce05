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

    public BlockPos subtract(Vec3i other) {
        return offset(-other.getX(), -other.getY(), -other.getZ());
    }

    public BlockPos offset(Vec3i other) {
        return offset(other.getX(), other.getY(), other.getZ());
    }

    public BlockPos multiply(int factor) {
        return new BlockPos(getX() * factor, getY() * factor, getZ() * factor);
    }

    public long asLong() {
        return asLong(getX(), getY(), getZ());
    }

    /** Packs x and z into 26 bits each and y into 12, as the game does. */
    public static long asLong(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    public static BlockPos of(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    /** Every position in the box between the two corners, both included (x fastest, then y, then z). */
    public static Iterable<BlockPos> betweenClosed(BlockPos first, BlockPos second) {
        int minX = Math.min(first.getX(), second.getX());
        int minY = Math.min(first.getY(), second.getY());
        int minZ = Math.min(first.getZ(), second.getZ());
        int maxX = Math.max(first.getX(), second.getX());
        int maxY = Math.max(first.getY(), second.getY());
        int maxZ = Math.max(first.getZ(), second.getZ());
        // Unlike Minecraft, whose iterable hands out one reused mutable position, this stub builds
        // a list of separate positions, so code that keeps them without immutable() works here but
        // not in the game.
        java.util.List<BlockPos> positions = new java.util.ArrayList<>();
        for (int z = minZ; z <= maxZ; z++) {
            for (int y = minY; y <= maxY; y++) {
                for (int x = minX; x <= maxX; x++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }

    /** A position that can be moved in place; {@link #immutable()} gives a fixed copy. */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            this(0, 0, 0);
        }

        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }

        public MutableBlockPos(double x, double y, double z) {
            this(Mth.floor(x), Mth.floor(y), Mth.floor(z));
        }

        public MutableBlockPos set(int x, int y, int z) {
            setX(x);
            setY(y);
            setZ(z);
            return this;
        }

        public MutableBlockPos set(double x, double y, double z) {
            return set(Mth.floor(x), Mth.floor(y), Mth.floor(z));
        }

        public MutableBlockPos set(Vec3i pos) {
            return set(pos.getX(), pos.getY(), pos.getZ());
        }

        public MutableBlockPos setWithOffset(Vec3i pos, Direction direction) {
            return set(pos.getX() + direction.getStepX(), pos.getY() + direction.getStepY(), pos.getZ() + direction.getStepZ());
        }

        public MutableBlockPos move(Direction direction) {
            return move(direction, 1);
        }

        public MutableBlockPos move(Direction direction, int distance) {
            return set(getX() + direction.getStepX() * distance, getY() + direction.getStepY() * distance,
                    getZ() + direction.getStepZ() * distance);
        }

        public MutableBlockPos move(int dx, int dy, int dz) {
            return set(getX() + dx, getY() + dy, getZ() + dz);
        }

        @Override
        public MutableBlockPos setX(int x) {
            super.setX(x);
            return this;
        }

        @Override
        public MutableBlockPos setY(int y) {
            super.setY(y);
            return this;
        }

        @Override
        public MutableBlockPos setZ(int z) {
            super.setZ(z);
            return this;
        }

        @Override
        public BlockPos offset(int dx, int dy, int dz) {
            return super.offset(dx, dy, dz).immutable();
        }

        @Override
        public BlockPos immutable() {
            return new BlockPos(this);
        }
    }
}
