/*
 * Redirects the Level.setBlockAndUpdate call inside class_3616's randomTick. On the
 * non-method_8608 side, a field_10036 placement is dropped and false returned while LAVA_BURN is
 * off. Otherwise the block is set with method_8501. When that placed field_10036 with VANILLA_BURN
 * on, WillitburnProcedure runs at the fire position. The caller receives method_8501's result.
 */
package net.belvilia.burnt.mixins;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3616;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.procedures.WillitburnProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3616.class)
public class LavaFireIgnitionMixin {
	@Redirect(method = "randomTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;setBlockAndUpdate(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;)Z"))
	private boolean burnt$onLavaFirePlaced(class_1937 level, class_2338 firePos, class_2680 newState) {
		// Only field_10036 placements are blocked; any other state passes through to method_8501.
		if (!level.method_8608() && newState.method_27852(class_2246.field_10036)
				&& !BurntBasicConfigConfiguration.LAVA_BURN.get())
			return false;
		boolean placed = level.method_8501(firePos, newState);
		if (placed && !level.method_8608() && newState.method_27852(class_2246.field_10036)
				&& BurntBasicConfigConfiguration.VANILLA_BURN.get())
			WillitburnProcedure.execute(level, firePos.method_10263(), firePos.method_10264(), firePos.method_10260());
		return placed;
	}
}
