// Stand-in for Minecraft's MobEffects (net.minecraft.world.effect): the vanilla effects the code names.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class MobEffects {
    /**
     * Plain MobEffect fields, the 1.20 form; Minecraft 1.21 holds these as Holder<MobEffect>.
     */
    public static final MobEffect MOVEMENT_SLOWDOWN = register("slowness", MobEffectCategory.HARMFUL, 5926017);
    public static final MobEffect CONFUSION = register("nausea", MobEffectCategory.HARMFUL, 5578058);
    public static final MobEffect FIRE_RESISTANCE = register("fire_resistance", MobEffectCategory.BENEFICIAL, 14981690);

    private MobEffects() {
    }

    private static MobEffect register(String name, MobEffectCategory category, int color) {
        return Registry.register(BuiltInRegistries.MOB_EFFECT, name, new MobEffect(category, color));
    }
}
