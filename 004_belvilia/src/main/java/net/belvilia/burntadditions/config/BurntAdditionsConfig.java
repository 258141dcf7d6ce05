package net.belvilia.burntadditions.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.minecraft.util.RandomSource;

/**
 * Central configuration for Burnt Additions: feature toggles for generation,
 * spawning and mechanics, plus the volcano and geyser timing helpers.
 */
@Config(name = "burnt_additions")
public class BurntAdditionsConfig implements ConfigData {

    /** 1 = slowest, 10 = fastest burn along a sulphur trail. */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 1, max = 10)
    public int sulphurTrailSpeed = 5;

    @ConfigEntry.Gui.Tooltip
    public boolean molotovRequireOffhand = true;

    @ConfigEntry.Gui.Tooltip
    public boolean tarPitGeneration = true;

    @ConfigEntry.Gui.Tooltip
    public boolean hotSpringGeneration = true;

    @ConfigEntry.Gui.Tooltip
    public boolean sulphurDeltaGeneration = true;

    @ConfigEntry.Gui.Tooltip
    public boolean fireDevilSpawning = true;

    /** Lets the Fire Devil run Burnt's real burn check around itself. */
    @ConfigEntry.Gui.Tooltip
    public boolean fireDevilRealBurn = false;

    /** Master soul-burn switch. */
    @ConfigEntry.Gui.Tooltip
    public boolean soulBurnOn = true;

    @ConfigEntry.Gui.Tooltip
    public boolean soulBurnSpreading = true;

    @ConfigEntry.Gui.Tooltip
    public double soulBurnSpread = 50;

    @ConfigEntry.Gui.Tooltip
    public double soulBurnSpeed = 25;

    @ConfigEntry.Gui.Tooltip
    public double soulPlayerDistance = 256;

    @ConfigEntry.Gui.Tooltip
    public boolean soulWind = true;

    /** How far, in blocks, distant soul smoke is sent to players; 0 = off. */
    @ConfigEntry.Gui.Tooltip
    public double soulSmokeParticleRange = 96;

    @ConfigEntry.Gui.Tooltip
    public boolean toxicSmoke = true;

    @ConfigEntry.Gui.Tooltip
    public boolean toxicSmokeParticles = true;

    @ConfigEntry.Gui.Tooltip
    public boolean wispSpawning = true;

    @ConfigEntry.Gui.Tooltip
    public boolean overworldVolcanoGeneration = true;

    @ConfigEntry.Gui.Tooltip
    public boolean netherVolcanoGeneration = true;

    @ConfigEntry.Gui.Tooltip
    public boolean geyserGeneration = true;

    @ConfigEntry.Gui.Tooltip
    public boolean eruptionCameraShake = true;

    @ConfigEntry.Gui.Tooltip
    public boolean magmaCoolsToBasalt = true;

    @ConfigEntry.Gui.Tooltip
    public boolean volcanoLavaFlows = true;

    @ConfigEntry.Gui.Tooltip
    public boolean liquidMagmaSpreadsFire = true;

    /** Keeps Flowing Fluids from modifying liquid magma. */
    @ConfigEntry.Gui.Tooltip
    public boolean flowingFluidsExcludeMagma = true;

    @ConfigEntry.Gui.Tooltip
    public boolean volcanicAshClouds = true;

    /** How long a lit flare burns, in seconds. */
    @ConfigEntry.Gui.Tooltip
    public int flareBurnSeconds = 30;

    @ConfigEntry.Gui.Tooltip
    public boolean flaresAttractMobs = true;

    /** HOURLY = every in-game hour; DAILY = once a Minecraft day;
     *  RANDOM = a random 30-180 s delay. */
    @ConfigEntry.Gui.Tooltip
    public GeyserEruptionMode geyserEruptions = GeyserEruptionMode.HOURLY;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 1, max = 100)
    public int volcanoHeightCap = 25;

    /** Volcanic-eruption frequency, 0-100 (default 40). 0 = dormant. */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int volcanicEruptionFrequency = 40;

    /**
     * Serialized by name, so renaming a constant makes saved configs fail to match.
     */
    public enum GeyserEruptionMode { HOURLY, DAILY, RANDOM }

    /** Convenience accessor so call sites read {@code BurntAdditionsConfig.get().x}. */
    public static BurntAdditionsConfig get() {
        // Reads the holder on every call, so edits made in the config screen are picked up without
        // caching.
        return AutoConfig.getConfigHolder(BurntAdditionsConfig.class).getConfig();
    }

    /** A geyser's eruption delay, in ticks (20 = 1 second). */
    public int getGeyserEruptDelay(RandomSource random) {
        return switch (geyserEruptions) {
            case HOURLY -> 1000; // one in-game hour
            case DAILY -> 24000; // one Minecraft day
            // 600 plus a draw in [0, 3000) gives 600 to 3599 ticks.
            case RANDOM -> 600 + random.m_188503_(3000); // a random 30-180 s delay
        };
    }

    /**
     * Average ticks between a volcanic geyser's major eruptions at the slider's
     * setting: 200 ticks at the top, 240,000 ticks at 1, on a power curve.
     */
    private double volcanicEruptInterval() {
        // Maps 1..100 onto 0..1; a value of 0 would give a negative t, so callers check for
        // dormancy before calling this.
        double t = (volcanicEruptionFrequency - 1) / 99.0; // 0 slow .. 1 fast
        // At t = 0 this gives 240,000 ticks; at t = 1 it gives 240,000 / 1200 = 200 ticks; the
        // default of 40 lands near 13,000.
        return 240_000.0 * Math.pow(1.0 / 1200.0, t);
    }

    /** Per-check chance a volcanic geyser erupts; 0 = dormant. */
    public double getVolcanicEruptChance() {
        // A slider of zero never erupts and never reaches the power curve.
        if (volcanicEruptionFrequency <= 0) return 0.0;
        // Treats each check as covering 45 ticks, so the expected wait matches the interval; at
        // the top setting, 45 / 200 gives a 0.225 chance.
        return 45.0 / volcanicEruptInterval();
    }

    /** Ticks a geyser rests after a major eruption (jittered), timed to the slider. */
    public int getVolcanicMajorRest(RandomSource random) {
        // A dormant slider still returns a full day of rest, so callers always get a positive
        // delay.
        if (volcanicEruptionFrequency <= 0) return 24000;
        // The interval is clamped to 200-1200 before jitter, so the rest stays between 100 and
        // 1799 ticks whatever the slider says.
        int target = Math.min(1200, Math.max(200, (int) volcanicEruptInterval()));
        // Adds a uniform draw in [0, target) to half the target, so the rest spans 0.5x to just
        // under 1.5x the clamped interval.
        return target / 2 + random.m_188503_(target);
    }

    /**
     * Burn ticks per sulphur trail step. Higher speed = fewer ticks, never
     * below 2.
     */
    public int getSulphurTrailBurnTicks() {
        // Speed 1 gives 25 ticks, the default of 5 gives 16 and 10 gives 4; the floor of 2 only
        // applies if the bound is bypassed.
        return Math.max(2, (140 - 12 * sulphurTrailSpeed) / 5);
    }
}
