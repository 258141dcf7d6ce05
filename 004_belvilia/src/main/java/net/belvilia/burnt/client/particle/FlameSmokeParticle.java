package net.belvilia.burnt.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3481;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.procedures.ParticleWindMultiplyerProcedure;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burnt.util.BurntSmokeBudget;
import net.belvilia.burnt.util.BurntTags;

/**
 * Smoke particle spawned by fire blocks. Wind-reactive (sampled from world
 * positions via ParticleWindMultiplyerProcedure). Despawns when it enters
 * a solid or leaves block that is not on fire.
 */
@Environment(EnvType.CLIENT)
public class FlameSmokeParticle extends class_4003 {
    private final class_4002 spriteSet;
    /**
     * The spawn block is exempt from the despawn check in method_3070.
     */
    private final class_2338 originBlock;

    private double windFactor;
    private int windFactorCountdown;
    private final double windBias;
    private final double windSkewCos;
    private final double windSkewSin;
    private final double windFollow;
    private static final int WIND_FACTOR_INTERVAL = 20;

    public static FlameSmokeParticleProvider provider(class_4002 spriteSet) {
        return new FlameSmokeParticleProvider(spriteSet);
    }

    public static class FlameSmokeParticleProvider implements class_707<class_2400> {
        private final class_4002 spriteSet;

        public FlameSmokeParticleProvider(class_4002 sprite) {
            this.spriteSet = sprite;
        }

        public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FlameSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    /**
     * Shared by every smoke particle. Long.MIN_VALUE makes the first call compute the wind.
     */
    private static long windTick = Long.MIN_VALUE;
    private static double windX, windZ;
    private static void refreshWind(class_638 level) {
        long t = level.method_8510();
        // Recomputes at most once per distinct method_8510 value, however many particles call in.
        if (t == windTick) return;
        // Set before the config check, so the zero-wind result is cached for that value too.
        windTick = t;
        // When the wind config is off, smoke gets no wind drift.
        if (!BurntBasicConfigConfiguration.WIND.get()) {
            windX = 0;
            windZ = 0;
            return;
        }
        // Divides the procedure output by 25. For example, 5 becomes 0.2 blocks per tick before
        // bias and factor.
        windX = WindAngleXProcedure.execute(level) / 25.0;
        windZ = WindAngleZProcedure.execute(level) / 25.0;
    }

    private static final double WIND_FOLLOW = 0.06;

    protected FlameSmokeParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z);
        this.originBlock = class_2338.method_49637(x, y, z);
        // Count this particle against the shared smoke budget; released in method_3085.
        BurntSmokeBudget.acquire(world);
        // Greyscale shade variation — darker / lighter smoke puffs. The
        // color tints the sprite texture per particle.
        float shade = 0.65f + this.field_3840.method_43057() * 0.35f;
        this.method_3084(shade, shade, shade);
        this.spriteSet = sprites;
        this.method_3080(1.0F, 1.0F);
        // Together with the next line, the total is 7 × (0.6..1.8), which is 4.2..12.6 times the
        // base.
        this.field_17867 *= 7f;
        // Per-particle scale variation so each puff is a different size.
        this.field_17867 *= 0.6f + this.field_3840.method_43057() * 1.2f;
        // Range is 60..450.
        this.field_3847 = 60 + this.field_3840.method_43048(391);
        // Negative gravity is the rise mechanism. Random per-particle gravity
        // and lifetime vary how fast and how long each puff rises.
        this.field_3844 = -0.07f - this.field_3840.method_43057() * 0.06f;
        this.field_3862 = false;
        // Full spawn speed is kept; wind then bends it horizontally.
        this.field_3852 = vx * 1.0;
        this.field_3869 = vy * 1.0;
        this.field_3850 = vz * 1.0;
        this.windFactor = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
        // A random 1..20 start staggers the resampling, so puffs spawned together don't all call
        // the procedure on the same tick.
        this.windFactorCountdown = 1 + this.field_3840.method_43048(WIND_FACTOR_INTERVAL);
        // Per-particle wind properties. windBias scales the wind magnitude
        // per particle. windSkew rotates the response by up to ~23° so
        // smoke fans out instead of moving in lockstep.
        this.windBias = 0.75 + this.field_3840.method_43058() * 0.5;
        double skew = (this.field_3840.method_43058() - 0.5) * 0.8;
        this.windSkewCos = Math.cos(skew);
        this.windSkewSin = Math.sin(skew);
        // Lerp current horizontal velocity toward target each tick. Lower
        // windFollow drifts sluggishly behind the wind; higher snaps to it.
        this.windFollow = WIND_FOLLOW * (0.6 + this.field_3840.method_43058() * 0.8);
        this.method_18142(sprites);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!this.field_3843) {
            // Despawn once we've crossed into a solid or leaves block that
            // is not on fire. The entry-position guard keeps particles alive
            // while they are still inside the block they were born in.
            class_2338 particlePos = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
            if (!particlePos.equals(this.originBlock)) {
                class_2680 particleState = this.field_3851.method_8320(particlePos);
                if ((particleState.method_26216(this.field_3851, particlePos) || particleState.method_26164(class_3481.field_15490))
                        && !particleState.method_26164(BurntTags.BLOCK_ON_FIRE)) {
                    // method_3085 releases the budget. The return skips the wind update on a
                    // removed particle.
                    this.method_3085();
                    return;
                }
            }
            this.method_18142(this.spriteSet);
            // The first resample comes after the random countdown, then every 20 ticks.
            if (--this.windFactorCountdown <= 0) {
                this.windFactorCountdown = WIND_FACTOR_INTERVAL;
                this.windFactor = ParticleWindMultiplyerProcedure.execute(this.field_3851, this.field_3874, this.field_3854, this.field_3871);
            }
            // Blend per-particle target velocity toward the shared field.
            refreshWind(this.field_3851);
            // A 2D rotation by the skew angle. It turns the wind vector without changing its
            // length.
            double tx = windX * windSkewCos - windZ * windSkewSin;
            double tz = windX * windSkewSin + windZ * windSkewCos;
            double m = windFactor * windBias;
            // Each tick closes the windFollow fraction of the gap. At 0.06, about half the gap is
            // left after 11 ticks (0.94^11 ≈ 0.51). field_3869 is never touched here, so the rise
            // comes only from field_3844.
            this.field_3852 += ((tx * m) - this.field_3852) * windFollow;
            this.field_3850 += ((tz * m) - this.field_3850) * windFollow;
        }
    }

    private static final double NEAR_DISTANCE = 32.0;
    private static final double FAR_DISTANCE = 160.0;
    private static final double MAX_DISTANCE_SCALE = 3.0;

    @Override
    public float method_18132(float partialTicks) {
        // Same curve as FireParticle: scale 1 up to 32 blocks, rising linearly to 3 at 160 and
        // beyond.
        float base = super.method_18132(partialTicks);
        class_4184 cam = class_310.method_1551().field_1773.method_19418();
        if (cam == null) return base;
        class_243 camPos = cam.method_19326();
        double dx = this.field_3874 - camPos.field_1352;
        double dy = this.field_3854 - camPos.field_1351;
        double dz = this.field_3871 - camPos.field_1350;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist <= NEAR_DISTANCE) return base;
        double t = Math.min(1.0, (dist - NEAR_DISTANCE) / (FAR_DISTANCE - NEAR_DISTANCE));
        return (float) (base * (1.0 + t * (MAX_DISTANCE_SCALE - 1.0)));
    }

    private boolean budgetReleased = false;

    /** Releases the smoke budget exactly once on any removal path. */
    @Override
    public void method_3085() {
        if (!budgetReleased) {
            budgetReleased = true;
            BurntSmokeBudget.release();
        }
        // Always called; only the budget release is guarded.
        super.method_3085();
    }
}
