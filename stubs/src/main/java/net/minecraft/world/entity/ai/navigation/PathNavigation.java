// Stand-in for Minecraft's PathNavigation (net.minecraft.world.entity.ai.navigation): leads a mob along a path to a target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable
    protected Path path;
    protected double speedModifier;
    private boolean canOpenDoors;
    private boolean canPassDoors = true;
    private boolean canFloat;

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /** A straight path to the target block, if the mob can be there (no block in the way at the target). */
    @Nullable
    public Path createPath(BlockPos target, int accuracy) {
        // Only the target block is checked and no route is searched; Minecraft's navigation
        // pathfinds around blocks.
        if (!canStandIn(target)) {
            return null;
        }
        return new Path(target, true);
    }

    @Nullable
    public Path createPath(double x, double y, double z, int accuracy) {
        return createPath(BlockPos.containing(x, y, z), accuracy);
    }

    @Nullable
    public Path createPath(Entity entity, int accuracy) {
        return createPath(entity.blockPosition(), accuracy);
    }

    protected boolean canStandIn(BlockPos pos) {
        return level.getBlockState(pos).getCollisionShape(level, pos).isEmpty();
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        return moveTo(createPath(x, y, z, 1), speed);
    }

    public boolean moveTo(Entity entity, double speed) {
        return moveTo(createPath(entity, 1), speed);
    }

    public boolean moveTo(@Nullable Path path, double speed) {
        if (path == null) {
            this.path = null;
            return false;
        }
        this.path = path;
        this.speedModifier = speed;
        return true;
    }

    @Nullable
    public Path getPath() {
        return path;
    }

    public boolean isDone() {
        return path == null;
    }

    public boolean isInProgress() {
        return !isDone();
    }

    public void stop() {
        path = null;
    }

    /** Sends the mob's move control toward the path's end; done once the mob is there. */
    public void tick() {
        // Aims at the end block each tick; Minecraft's follows the path node by node with stuck
        // detection.
        if (path == null) {
            return;
        }
        BlockPos target = path.getTarget();
        Vec3 end = new Vec3(target.getX() + 0.5, target.getY(), target.getZ() + 0.5);
        if (mob.position().distanceToSqr(end) < 0.5) {
            stop();
            return;
        }
        mob.getMoveControl().setWantedPosition(end.x, end.y, end.z, speedModifier);
    }

    public void setCanOpenDoors(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public boolean canOpenDoors() {
        return canOpenDoors;
    }

    public void setCanPassDoors(boolean canPassDoors) {
        this.canPassDoors = canPassDoors;
    }

    public boolean canPassDoors() {
        return canPassDoors;
    }

    public void setCanFloat(boolean canFloat) {
        this.canFloat = canFloat;
    }

    public boolean canFloat() {
        return canFloat;
    }
}
