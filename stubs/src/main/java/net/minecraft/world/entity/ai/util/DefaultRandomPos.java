// Stand-in for Minecraft's DefaultRandomPos (net.minecraft.world.entity.ai.util): random spots for a mob to walk to.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class DefaultRandomPos {
    private DefaultRandomPos() {
    }

    /** A random spot within the horizontal and vertical range that the mob could walk to. */
    @Nullable
    public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
        return find(mob, horizontal, vertical, null);
    }

    /** A random spot within range on the far side of the mob from the given position. */
    @Nullable
    public static Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
        return find(mob, horizontal, vertical, mob.position().subtract(awayFrom));
    }

    @Nullable
    private static Vec3 find(PathfinderMob mob, int horizontal, int vertical, @Nullable Vec3 direction) {
        RandomSource random = mob.getRandom();
        for (int attempt = 0; attempt < 10; attempt++) {
            int dx = random.nextInt(2 * horizontal + 1) - horizontal;
            int dy = random.nextInt(2 * vertical + 1) - vertical;
            int dz = random.nextInt(2 * horizontal + 1) - horizontal;
            if (direction != null && dx * direction.x + dz * direction.z < 0.0) {
                dx = -dx;
                dz = -dz;
            }
            BlockPos pos = mob.blockPosition().offset(dx, dy, dz);
            // Takes the first reachable spot; Minecraft scores ten tries by walk-target value.
            if (mob.getNavigation().createPath(pos, 0) != null) {
                return new Vec3(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
            }
        }
        return null;
    }
}
