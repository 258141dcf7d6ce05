/*
 * Simulates a cable as a chain of Verlet nodes pinned at two moving anchors. The constructor lays
 * out a sagging curve. Each update raises the length to at least the anchor distance, resamples
 * the nodes when the wanted count changes, and turns the frame-time delta into a step. simulate
 * then applies damped velocity and gravity with collision, pulls each segment toward equal length
 * over several passes, and re-checks collision after every pass. nodes() returns the live array,
 * and resizing replaces it, so callers should read it again after each update.
 */
package uk.co.solbelix.fuelpump.connection;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/** World-space state for one length-constrained flexible cable. */
public final class FlexibleConnection {
    /**
     * Eight halvings narrow a contact point to 1/256 of one collision step.
     */
    private static final int COLLISION_BINARY_STEPS = 8;
    /**
     * Slightly shrinks the test radius, so a node resting exactly at contact distance is not
     * counted as colliding.
     */
    private static final double COLLISION_EPSILON = 0.002;

    private final FlexibleConnectionSettings settings;
    /**
     * The first and last entries always hold the anchors. previousNodes carries each node's
     * implicit velocity as the difference between the two arrays.
     */
    private Vec3[] nodes;
    private Vec3[] previousNodes;
    private double paidOutLength;

    /** Frame time of the previous update; NaN until the first update. */
    private double lastFrameTime = Double.NaN;

    /** Game time of the most recent update. */
    private long lastSeenGameTime;

    public FlexibleConnection(
            FlexibleConnectionSettings settings,
            double paidOutLength,
            Vec3 start,
            Vec3 end) {
        this.settings = settings;
        this.paidOutLength = Math.max(paidOutLength, start.distanceTo(end));

        int nodeCount = calculateNodeCount(this.paidOutLength);
        this.nodes = createInitialNodes(nodeCount, this.paidOutLength, start, end);
        // Starting with previous positions equal to current ones gives every node zero initial
        // velocity.
        this.previousNodes = Arrays.copyOf(this.nodes, this.nodes.length);
    }

    public FlexibleConnectionSettings settings() {
        return settings;
    }

    public Vec3[] nodes() {
        return nodes;
    }

    public double paidOutLength() {
        return paidOutLength;
    }

    public long lastSeenGameTime() {
        return lastSeenGameTime;
    }

    public void update(
            Level level,
            Vec3 startAnchor,
            Vec3 endAnchor,
            double requestedLength,
            double frameTime) {
        // A connection can never be shorter than the distance between its attachments.
        this.paidOutLength = Math.max(
                requestedLength,
                startAnchor.distanceTo(endAnchor));

        int wantedNodeCount = calculateNodeCount(this.paidOutLength);

        if (wantedNodeCount != nodes.length) {
            resizeNodes(wantedNodeCount, startAnchor, endAnchor);
        }

        double frameStep;
        // The first update has no elapsed time, so it skips integration and only enforces the
        // constraints.
        if (Double.isNaN(lastFrameTime)) {
            frameStep = 0.0;
        } else {
            // Clamps the step to [0, 1]: a delta of 10.9 − 10.4 gives 0.5, a backwards time gives
            // 0 and a gap of 3 gives 1.
            frameStep = Math.max(0.0, Math.min(1.0, frameTime - lastFrameTime));
        }
        this.lastFrameTime = frameTime;
        this.lastSeenGameTime = level.getGameTime();
        simulate(level, startAnchor, endAnchor, frameStep);
    }

    /**
     * With fuelHose spacing 0.22, a length of 3.0 gives ceil(13.64) + 1 = 15 nodes. A length of
     * 0.5 gives 4, which is raised to the minimum of 8. The result must be at least 2 for the
     * later divisions by count − 1.
     */
    private int calculateNodeCount(double length) {
        return Math.max(
                settings.minimumNodes(),
                Math.min(
                        settings.maximumNodes(),
                        (int) Math.ceil(length / settings.nodeSpacing()) + 1));
    }

    private Vec3[] createInitialNodes(
            int nodeCount,
            double length,
            Vec3 start,
            Vec3 end) {
        Vec3[] created = new Vec3[nodeCount];
        double straightDistance = start.distanceTo(end);
        double slack = Math.max(0.0, length - straightDistance);

        for (int i = 0; i < nodeCount; i++) {
            double progress = (double) i / (nodeCount - 1);
            Vec3 point = start.lerp(end, progress);
            // If the length is 3 and the anchors are 2 apart, the slack is 1 and the amplitude is
            // min(2, 0.15 + 0.28) = 0.43, so the midpoint (sin = 1) hangs 0.43 below the line.
            double sag = Math.sin(progress * Math.PI) * Math.min(2.0, 0.15 + slack * 0.28);

            created[i] = point.add(0.0, -sag, 0.0);
        }

        // Overwrites the ends so they match the anchors exactly, whatever rounding the lerp and
        // sine leave.
        created[0] = start;
        created[nodeCount - 1] = end;
        return created;
    }

    private void resizeNodes(int newCount, Vec3 startAnchor, Vec3 endAnchor) {
        Vec3[] oldNodes = nodes;
        Vec3[] oldPrevious = previousNodes;

        Vec3[] resized = new Vec3[newCount];
        Vec3[] resizedPrevious = new Vec3[newCount];

        // Both arrays are sampled at the same index fractions, so each resampled node keeps its
        // old velocity.
        for (int i = 0; i < newCount; i++) {
            double progress = (double) i / (newCount - 1);
            resized[i] = samplePolyline(oldNodes, progress);
            resizedPrevious[i] = samplePolyline(oldPrevious, progress);
        }

        resized[0] = startAnchor;
        resized[newCount - 1] = endAnchor;
        // Previous anchors equal the current ones, so the anchors carry no velocity.
        resizedPrevious[0] = startAnchor;
        resizedPrevious[newCount - 1] = endAnchor;

        nodes = resized;
        previousNodes = resizedPrevious;
    }

    private Vec3 samplePolyline(Vec3[] source, double progress) {
        if (source.length == 1) {
            return source[0];
        }

        double scaled = progress * (source.length - 1);
        // Clamping to length − 2 lets progress 1.0 take the final segment at t = 1. With 5 nodes,
        // progress 0.6 scales to 2.4, giving segment 2 at t = 0.4.
        int first = Math.min(source.length - 2, (int) Math.floor(scaled));
        return source[first].lerp(source[first + 1], scaled - first);
    }

    private void simulate(Level level, Vec3 startAnchor, Vec3 endAnchor, double frameTime) {
        int last = nodes.length - 1;
        nodes[0] = startAnchor;
        previousNodes[0] = startAnchor;
        nodes[last] = endAnchor;
        previousNodes[last] = endAnchor;

        if (frameTime > 0.0) {
            // Gravity enters as g·dt²: fuelHose's 0.025 with a step of 0.5 drops a free node by
            // 0.00625.
            double gravityStep = settings.gravity() * frameTime * frameTime;
            for (int i = 1; i < last; i++) {
                Vec3 current = nodes[i];
                Vec3 previous = previousNodes[i];
                // The velocity is the last positional change scaled by damping, so the motion
                // decays geometrically.
                Vec3 velocity = current.subtract(previous).scale(settings.damping());

                previousNodes[i] = current;
                Vec3 target = current.add(velocity).add(0.0, -gravityStep, 0.0);
                Vec3 moved = moveWithCollision(level, current, target);

                // A node held up by a surface loses its vertical velocity and keeps only a
                // friction-scaled share of its horizontal velocity.
                if (moved.y > target.y + 0.0001) {
                    Vec3 slowed = velocity.scale(settings.surfaceFriction());
                    // Setting previous to moved minus the slowed horizontal velocity makes the
                    // next step's velocity exactly that, with its vertical part zero.
                    previousNodes[i] = moved.subtract(slowed.x, 0.0, slowed.z);
                }

                nodes[i] = moved;
            }
        }

        // The rest length spreads the full paid-out length over the segments, so slack beyond the
        // anchor distance shows as sag. For example, 3.0 over 14 segments gives about 0.214.
        double segmentLength = paidOutLength / last;

        for (int pass = 0; pass < settings.constraintPasses(); pass++) {
            nodes[0] = startAnchor;
            nodes[last] = endAnchor;
            // Snapshot of the positions before this pass, so the collision sweep below runs from
            // each node's pre-correction position.
            Vec3[] beforeCorrection = Arrays.copyOf(nodes, nodes.length);

            for (int i = 0; i < last; i++) {
                Vec3 first = nodes[i];
                Vec3 second = nodes[i + 1];
                Vec3 delta = second.subtract(first);
                double distance = delta.length();

                // Skips coincident nodes, which would otherwise divide by zero.
                if (distance < 0.000001) {
                    continue;
                }

                // A positive value means the segment is stretched. At distance 0.3 against a rest
                // length of 0.2, the value is 1/3 and the correction has length 0.1. With both
                // nodes free, each moves 0.05 and they end 0.2 apart.
                double difference = (distance - segmentLength) / distance;
                Vec3 correction = delta.scale(difference);

                boolean firstFixed = i == 0;
                boolean secondFixed = i + 1 == last;

                // A pinned end takes none of the correction, so the free neighbour takes all of
                // it. A two-node chain has both ends pinned, and neither moves.
                if (firstFixed && !secondFixed) {
                    nodes[i + 1] = second.subtract(correction);
                } else if (!firstFixed && secondFixed) {
                    nodes[i] = first.add(correction);
                } else if (!firstFixed) {
                    Vec3 half = correction.scale(0.5);
                    nodes[i] = first.add(half);
                    nodes[i + 1] = second.subtract(half);
                }
            }

            for (int i = 1; i < last; i++) {
                // Sweeping from the pre-pass position stops a length correction from pushing a
                // node through a block.
                nodes[i] = moveWithCollision(level, beforeCorrection[i], nodes[i]);
            }
        }

        nodes[0] = startAnchor;
        nodes[last] = endAnchor;
    }

    /**
     * Moves a node from start toward target in small steps, stopping at the last point where
     * the collision sphere does not overlap a block.
     */
    private Vec3 moveWithCollision(Level level, Vec3 start, Vec3 target) {
        float radius = settings.collisionRadius();
        Vec3 movement = target.subtract(start);
        double distance = movement.length();

        // Negligible movement skips the sweep and returns the start unchanged.
        if (distance < 0.000001) {
            return start;
        }

        // For a movement of 0.2 with a collision step of 0.055, ceil(3.64) gives 4 sub-steps of
        // 0.05.
        int steps = Math.max(1, (int) Math.ceil(distance / settings.collisionStep()));
        Vec3 stepMovement = movement.scale(1.0 / steps);

        Vec3 current = start;
        for (int step = 0; step < steps; step++) {
            Vec3 candidate = current.add(stepMovement);
            if (!isPointColliding(level, candidate, radius)) {
                current = candidate;
                continue;
            }

            // Binary search for the deepest legal point.
            Vec3 low = current;
            Vec3 high = candidate;

            // Low is always a non-colliding point and high a colliding one, so each halving keeps
            // the contact bracketed.
            for (int search = 0; search < COLLISION_BINARY_STEPS; search++) {
                Vec3 middle = low.lerp(high, 0.5);
                if (isPointColliding(level, middle, radius)) {
                    high = middle;
                } else {
                    low = middle;
                }
            }

            // The rest of the movement after the first contact is discarded.
            return low;
        }

        return current;
    }

    private boolean isPointColliding(Level level, Vec3 point, float radius) {
        // Only the 27 blocks around the point's own block are checked, so collision boxes are seen
        // only within one block of that cell.
        BlockPos centre = BlockPos.containing(point);
        // The floor of 0.001 keeps the inflation positive even if the radius is at or below the
        // epsilon.
        double expandedRadius = Math.max(0.001, radius - COLLISION_EPSILON);

        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos blockPos = centre.offset(x, y, z);
                    BlockState blockState = level.getBlockState(blockPos);
                    VoxelShape shape = blockState.getCollisionShape(level, blockPos);

                    if (shape.isEmpty()) {
                        continue;
                    }

                    for (AABB localBox : shape.toAabbs()) {
                        AABB expanded = localBox.move(blockPos).inflate(expandedRadius);

                        // An inflated box tests a cube around the point, so near box corners it
                        // reaches further than a true sphere of that radius.
                        if (expanded.contains(point)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
}
