/*
 * Emits smoke particles on the client when smoke is enabled and the floored position passes the
 * world check. With wind on, the particles spread around the block corner and drift along the wind
 * angles, scaled by a per-position multiplier; otherwise they rise from around the block centre.
 * In both branches the count is scaled by BurntSmokeBudget.densityFactor, and each pass also asks
 * allowSpawn, so the budget can cut a burst short.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntSmokeBudget;

public class SmokeParticlesProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        double particleAmpMin = 0;
        double particleAmpMax = 0;
        double Y = 0;
        double RND = 0;
        double WindX = 0;
        double ProtoWindAngleX = 0;
        double ProtoWindAngleZ = 0;
        double WindZ = 0;
        double Yoff = 0;
        double Yadd = 0;
        double Windmulti = 0;
        if (world.method_8608() && BurntBasicConfigConfiguration.SMOKE.get() && world.method_22348(class_2338.method_49637(x, y, z))) {
            if (BurntBasicConfigConfiguration.WIND.get()) {
                // Windmulti scales both the drift direction and the extra particle count, so a
                // multiplier of zero leaves the smoke still and keeps only the random base count.
                Windmulti = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
                ProtoWindAngleX = WindAngleXProcedure.execute(world) * Windmulti;
                ProtoWindAngleZ = WindAngleZProcedure.execute(world) * Windmulti;
                // The base count is 0 to 3, plus windSpeed / 50 times the multiplier. A random
                // 1.5, windSpeed 100 and multiplier 1 give 3.5, which with a density factor of 1
                // truncates to 3 loop passes.
                particleAmpMin = class_3532.method_15366(world.method_8409(), 0, 3) + ((BurntModVariables.MapVariables.get(world).windSpeed / 50) * Windmulti);

                // Apply config density
                particleAmpMin *= BurntSmokeBudget.densityFactor();
                particleAmpMax = 0.8;

                // Each pass emits two particles, so 3 passes make 6. The loop stops at the first
                // pass that allowSpawn refuses.
                for (int index0 = 0; index0 < (int) particleAmpMin && BurntSmokeBudget.allowSpawn(world.method_8409()); index0++) {

                    // Positions fall within ± 0.8 of the block corner. Horizontal speed is the
                    // wind angle over 25 for the small smoke and over 30 for the large, and
                    // vertical speed is near zero.
                    world.method_8406(BurntModParticleTypes.FLAME_SMOKE, x + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, y + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, z + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, (ProtoWindAngleX / 25), class_3532.method_15366(world.method_8409(), -0.001, 0.001), (ProtoWindAngleZ / 25));
                    world.method_8406(BurntModParticleTypes.LARGE_FLAME_SMOKE, x + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, y + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, z + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, (ProtoWindAngleX / 30), class_3532.method_15366(world.method_8409(), -0.001, 0.001), (ProtoWindAngleZ / 30));

                }
            } else {
                // Without wind the base count is 1 to 3 before the density factor, so a factor
                // below 1 can bring it down to zero passes.
                particleAmpMin = class_3532.method_15366(world.method_8409(), 1, 3);

                // Apply config density
                particleAmpMin *= BurntSmokeBudget.densityFactor();
                particleAmpMax = 0.8;

                for (int index1 = 0; index1 < (int) particleAmpMin && BurntSmokeBudget.allowSpawn(world.method_8409()); index1++) {

                    // Spawns within ± 0.48 of the block centre (0.6 × 0.8) and rises at 0.02 to
                    // 0.1 with no sideways drift.
                    world.method_8406(BurntModParticleTypes.FLAME_SMOKE, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleAmpMax, y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleAmpMax, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleAmpMax, 0, class_3532.method_15366(world.method_8409(), 0.02, 0.1), 0);
                    world.method_8406(BurntModParticleTypes.LARGE_FLAME_SMOKE, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleAmpMax, y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleAmpMax, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleAmpMax, 0, class_3532.method_15366(world.method_8409(), 0.02, 0.1), 0);

                }
            }
        }
    }
}
