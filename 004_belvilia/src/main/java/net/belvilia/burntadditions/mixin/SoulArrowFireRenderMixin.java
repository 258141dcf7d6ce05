/*
 * Makes displayFireAnimation return true for entities flagged as soul flame arrows whose m_5833_
 * check is false. Every other entity keeps vanilla's answer.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.world.entity.Entity;
import net.belvilia.burntadditions.access.SoulFlameProjectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public class SoulArrowFireRenderMixin {
	@Inject(method = "displayFireAnimation", at = @At("HEAD"), cancellable = true)
	private void burntadditions$soulArrowRendersFire(CallbackInfoReturnable<Boolean> cir) {
		// The instanceof test on this works because the mixin is merged into Entity, so it holds
		// for subclasses that implement SoulFlameProjectile.
		if (this instanceof SoulFlameProjectile arrow && ((arrow).burntadditions$isSoulFlameArrow()
				&& !((Entity) (Object) this).m_5833_()))
			cir.setReturnValue(true);
	}
}
