// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal (net.minecraft.world.entity.ai.goal): strolls, staying out of water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    @Nullable
    @Override
    protected Vec3 getPosition() {
        // Minecraft's seeks land while in water rather than null.
        return mob.isInWater() ? null : super.getPosition();
    }
}
