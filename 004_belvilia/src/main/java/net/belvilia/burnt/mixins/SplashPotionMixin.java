package net.belvilia.burnt.mixins;

import net.minecraft.class_1686;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.belvilia.burnt.procedures.ExtinguishBlockProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Extinguishes Burnt burning blocks when a thrown potion applies water,
 * via a hook on {@link class_1686#applyWater}.
 *
 * <p>Injects at {@code applyWater()} HEAD and calls {@link ExtinguishBlockProcedure}
 * directly on the projectile position. Keeps main flow unchanged — no cancel.
 */
@Mixin(class_1686.class)
public class SplashPotionMixin {
	/**
	 * No cancel, so vanilla water behaviour still runs after this.
	 */
	@Inject(method = "applyWater", at = @At("HEAD"))
	private void burnt$extinguishOnWaterSplash(CallbackInfo ci) {
		class_1686 self = (class_1686) (Object) this;
		class_1937 level = self.method_37908();
		// Block changes happen on the server only.
		if (level.method_8608())
			return;
		// Uses the potion entity's own position at the time of the splash, not a hit block.
		class_243 pos = self.method_19538();
		net.belvilia.burnt.procedures.ExtinguishBlockProcedure.execute(
				level, pos.field_1352, pos.field_1351, pos.field_1350, false);
	}
}
