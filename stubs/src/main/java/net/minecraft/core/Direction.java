// Stand-in for Minecraft's Direction (net.minecraft.core).
package net.minecraft.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN("down", Axis.Y, 0, -1, 0, -1),
    UP("up", Axis.Y, 0, 1, 0, -1),
    NORTH("north", Axis.Z, 0, 0, -1, 2),
    SOUTH("south", Axis.Z, 0, 0, 1, 0),
    WEST("west", Axis.X, -1, 0, 0, 1),
    EAST("east", Axis.X, 1, 0, 0, 3);

    private final String name;
    private final Axis axis;
    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final int data2d;

    Direction(String name, Axis axis, int stepX, int stepY, int stepZ, int data2d) {
        this.name = name;
        this.axis = axis;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    public Axis getAxis() {
        return axis;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    /** The unit step of this direction as a vector. */
    public Vec3i getNormal() {
        return new Vec3i(stepX, stepY, stepZ);
    }

    /** The direction's number in down, up, north, south, west, east order. */
    public int get3DDataValue() {
        return ordinal();
    }

    public int get2DDataValue() {
        return data2d;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }

    public Direction getOpposite() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public Direction getCounterClockWise() {
        return getClockWise().getOpposite();
    }

    /** Whether this direction steps towards the positive or the negative end of its axis. */
    public AxisDirection getAxisDirection() {
        return stepX + stepY + stepZ > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
    }

    public static Direction fromAxisAndDirection(Axis axis, AxisDirection axisDirection) {
        for (Direction d : values()) {
            if (d.axis == axis && d.getAxisDirection() == axisDirection) {
                return d;
            }
        }
        throw new IllegalArgumentException("No such direction: " + axis + " " + axisDirection);
    }

    /** The direction closest to the given vector. */
    public static Direction getNearest(double x, double y, double z) {
        Direction nearest = NORTH;
        // Starting below every dot product makes a zero vector give DOWN here, while Minecraft
        // starts at the smallest positive float and gives NORTH.
        double best = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double dot = x * d.stepX + y * d.stepY + z * d.stepZ;
            if (dot > best) {
                best = dot;
                nearest = d;
            }
        }
        return nearest;
    }

    public static Direction getRandom(net.minecraft.util.RandomSource random) {
        return values()[random.nextInt(values().length)];
    }

    public enum AxisDirection {
        POSITIVE(1, "Towards positive"),
        NEGATIVE(-1, "Towards negative");

        private final int step;
        private final String name;

        AxisDirection(int step, String name) {
            this.step = step;
            this.name = name;
        }

        public int getStep() {
            return step;
        }

        public AxisDirection opposite() {
            return this == POSITIVE ? NEGATIVE : POSITIVE;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static Direction from2DDataValue(int value) {
        for (Direction d : values()) {
            // The value is masked to its low two bits, so -1 gives EAST here, while Minecraft
            // takes the absolute remainder and gives WEST.
            if (d.data2d == (value & 3)) {
                return d;
            }
        }
        throw new IllegalStateException();
    }

    /** The horizontal direction a yaw (degrees, 0 = south, 90 = west) looks towards. */
    public static Direction fromYRot(double yRot) {
        return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5) & 3);
    }

    public enum Axis implements StringRepresentable, Predicate<Direction> {
        X("x"),
        Y("y"),
        Z("z");

        private final String name;

        Axis(String name) {
            this.name = name;
        }

        public boolean isVertical() {
            return this == Y;
        }

        public boolean isHorizontal() {
            return this != Y;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getSerializedName() {
            return name;
        }

        @Override
        public boolean test(Direction direction) {
            return direction != null && direction.getAxis() == this;
        }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST),
        VERTICAL(UP, DOWN);

        private final List<Direction> faces;

        Plane(Direction... faces) {
            this.faces = Arrays.asList(faces);
        }

        @Override
        public boolean test(Direction direction) {
            return faces.contains(direction);
        }

        @Override
        public Iterator<Direction> iterator() {
            return faces.iterator();
        }
    }
}
