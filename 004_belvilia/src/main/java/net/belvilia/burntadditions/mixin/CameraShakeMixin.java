/*
 * After Camera.setup finishes, adds random offsets scaled by EruptionShakeManager.amplitude() to
 * the two shadowed angle fields, then reapplies the result through m_90572_ so the shake takes
 * effect for this frame.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.client.Camera;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.belvilia.burntadditions.client.EruptionShakeManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Camera.class)
public abstract class CameraShakeMixin {
    @Shadow private float f_90558_;
    @Shadow private float f_90557_;

    @Shadow protected abstract void m_90572_(float yaw, float pitch);

    @Inject(method = "setup", at = @At("TAIL"))
    private void burntadditions$eruptionShake(BlockGetter area, Entity focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        float amp = EruptionShakeManager.amplitude();
        // An amplitude of zero or below means no shake, and the random draws are skipped.
        if (amp <= 0F) return;
        // nextFloat in [0,1) maps to [-amp, amp). For example, amp 2 and a draw of 0.75 give (0.75
        // − 0.5) × 2 × 2 = 1.0.
        float dy = (EruptionShakeManager.RANDOM.nextFloat() - 0.5F) * 2F * amp;
        float dp = (EruptionShakeManager.RANDOM.nextFloat() - 0.5F) * 2F * amp;
        m_90572_(this.f_90558_ + dy, this.f_90557_ + dp);
    }
}
