package net.belvilia.burnt.mixins;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_9236;
import net.belvilia.burnt.procedures.ExtinguishBlockProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Extinguishes Burnt burning blocks when a wind charge impacts a block.
 *
 * <p>Injects at {@code onHitBlock} HEAD (main flow unaltered). The impact
 * block position is converted to a center-of-block coordinate and
 * {@link ExtinguishBlockProcedure} is called directly.
 */
@Mixin(class_9236.class)
public class WindChargeMixin {
	@Inject(method = "onHitBlock", at = @At("HEAD"))
	private void burnt$extinguishOnWindChargeHit(class_3965 hitResult, CallbackInfo ci) {
		class_9236 self = (class_9236) (Object) this;
		class_1937 level = self.method_37908();
		if (level.method_8608())
			return;
		// The block that was hit, not the neighbour on the struck face.
		class_2338 pos = hitResult.method_17777();
		// Adds 0.5 on each axis so the procedure gets the block centre instead of its lower
		// corner.
		net.belvilia.burnt.procedures.ExtinguishBlockProcedure.execute(
				level, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, false);
	}
}
