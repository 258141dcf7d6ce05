/*
 * At the head of class_1665's onHitBlock, on the non-method_8608 side, this acts only when
 * method_5809 is true and BURNT_ON and FLAME_BOW are enabled. It then queues ArrowBurnProcedure on
 * the hit block and its six face neighbours. All seven calls run together after one delay.
 */
package net.belvilia.burnt.mixins;

import net.minecraft.class_1665;
import net.minecraft.class_3965;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.procedures.ArrowBurnProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public class FlameArrowMixin {
	@Inject(method = "onHitBlock", at = @At("HEAD"))
	private void burnt$onFireArrowHitBlock(class_3965 result, CallbackInfo ci) {
		class_1665 self = (class_1665) (Object) this;
		if (self.method_37908().method_8608() || !self.method_5809()
				|| !BurntBasicConfigConfiguration.BURNT_ON.get()
				|| !BurntBasicConfigConfiguration.FLAME_BOW.get())
			return;
		var pos = result.method_17777();
		// Coordinates and the level are copied into locals for the lambda, so the task does not
		// read the arrow's state later.
		double x = pos.method_10263(), y = pos.method_10264(), z = pos.method_10260();
		var level = self.method_37908();
		// The delay is 20 plus the value from method_43048(41); for example, 15 gives 35.
		int delay = 20 + self.method_37908().method_8409().method_43048(41);
		BurntMod.queueServerWork(delay, () -> {
			ArrowBurnProcedure.execute(level, x, y, z);
			ArrowBurnProcedure.execute(level, x + 1, y, z);
			ArrowBurnProcedure.execute(level, x - 1, y, z);
			ArrowBurnProcedure.execute(level, x, y, z + 1);
			ArrowBurnProcedure.execute(level, x, y, z - 1);
			ArrowBurnProcedure.execute(level, x, y + 1, z);
			ArrowBurnProcedure.execute(level, x, y - 1, z);
		});
	}
}
