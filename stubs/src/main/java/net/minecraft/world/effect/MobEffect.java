// Stand-in for Minecraft's MobEffect (net.minecraft.world.effect): a kind of status effect.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    public boolean isBeneficial() {
        return category == MobEffectCategory.BENEFICIAL;
    }

    /** Called on the ticks {@link #shouldApplyEffectTickThisTick} allows; false removes the effect (1.21 form). */
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        return true;
    }

    /** 1.21 form of {@link #isDurationEffectTick}. */
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return isDurationEffectTick(duration, amplifier);
    }

    /** 1.20 form: whether the effect ticks with this much time left. */
    public boolean isDurationEffectTick(int duration, int amplifier) {
        return false;
    }

    /** Called when the effect is first added to an entity. */
    public void onEffectStarted(LivingEntity entity, int amplifier) {
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.MOB_EFFECT.getKey(this));
    }
}
