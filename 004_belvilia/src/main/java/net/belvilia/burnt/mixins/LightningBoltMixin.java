/*
 * Handles a class_1538 once, at the head of its first non-method_8608 tick, using the burnt$struck
 * flag. A bolt at or directly above a class_5554 block records that block through
 * BurntLightningRodGuard.markRodStruck. Otherwise, if LIGHTNING_IGNITES is off, the strike is
 * recorded as no-burn; if it is on, LightningStrikeProcedure runs at the bolt.
 * FireBlockOnPlaceMixin reads both records to suppress or remove fire.
 */
package net.belvilia.burnt.mixins;

import net.minecraft.class_1538;
import net.minecraft.class_5554;
import net.belvilia.burnt.BurntLightningRodGuard;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.procedures.LightningStrikeProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1538.class)
public class LightningBoltMixin {
	@Unique
	private boolean burnt$struck = false;

	@Inject(method = "tick", at = @At("HEAD"))
	private void burnt$onFirstTick(CallbackInfo ci) {
		class_1538 self = (class_1538) (Object) this;
		if (self.method_37908().method_8608() || burnt$struck)
			return;
		// The flag is set before the BURNT_ON check, so a bolt first ticked while disabled is
		// never handled, even if the option is turned on later.
		burnt$struck = true;
		if (!BurntBasicConfigConfiguration.BURNT_ON.get())
			return;

		var boltPos = self.method_24515();
		boolean atRod = self.method_37908().method_8320(boltPos).method_26204() instanceof class_5554;
		boolean belowRod = self.method_37908().method_8320(boltPos.method_10074()).method_26204() instanceof class_5554;

		if (atRod || belowRod) {
			// Records the rod's own position, not the bolt's, when the bolt sits one block above
			// it.
			var rodPos = atRod ? boltPos : boltPos.method_10074();
			BurntLightningRodGuard.markRodStruck(rodPos, self.method_37908().method_8510());
			return;
		}
		if (!BurntBasicConfigConfiguration.LIGHTNING_IGNITES.get()) {
			BurntLightningRodGuard.markStrikeNoBurn(boltPos, self.method_37908().method_8510());
			return;
		}

		LightningStrikeProcedure.execute(self.method_37908(), self.method_23317(), self.method_23318(), self.method_23321(), self);
	}
}
