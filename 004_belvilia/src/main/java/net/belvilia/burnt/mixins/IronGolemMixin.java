/*
 * After class_1439 registers its goals, adds a GolemExtinguishGoal for this golem to field_6201
 * via method_6277 with 1 as the first argument.
 */
package net.belvilia.burnt.mixins;

import net.minecraft.class_1439;
import net.belvilia.burnt.ai.GolemExtinguishGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1439.class)
public class IronGolemMixin {
	@Inject(method = "registerGoals", at = @At("TAIL"))
	private void burnt$addGolemGoals(CallbackInfo ci) {
		class_1439 golem = (class_1439) (Object) this;
		golem.field_6201.method_6277(1, new GolemExtinguishGoal(golem));
	}
}
