/*
 * At the end of class_2358's onPlace, decides on the non-method_8608 side whether newly placed
 * fire becomes BurntModBlocks.FIRESTARTER. A chain of early returns skips disabled dimensions,
 * same-block replacements, and positions no longer holding field_10036. It also skips fire on
 * field_10515 or BLOCK_VANILLA_FIRE_BURNS_ON blocks, near a class_1511 entity, beside field_10540
 * or field_22423, or near a no-burn strike recorded by LightningBoltMixin. Fire near lava, with
 * LAVA_BURN off and not entity-placed, is removed, as is fire near a struck rod. Replacement
 * happens only with BURNT_ON and VANILLA_BURN on and BurntProtection not protecting the position.
 */
package net.belvilia.burnt.mixins;

import net.minecraft.class_1511;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2358;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.belvilia.burnt.BurntLavaFireBlocker;
import net.belvilia.burnt.BurntLightningRodGuard;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntDimensions;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2358.class)
public class FireBlockOnPlaceMixin {
	@Inject(method = "onPlace", at = @At("TAIL"))
	private void burnt$onFirePlaced(class_2680 newState, class_1937 level, class_2338 pos, class_2680 oldState,
			boolean movedByPiston, CallbackInfo ci) {
		if (level.method_8608() || BurntDimensions.isDisabled(level))
			return;
		if (oldState.method_27852(newState.method_26204()))
			return;
		if (!level.method_8320(pos).method_27852(class_2246.field_10036))
			return;
		if (!BurntBasicConfigConfiguration.LAVA_BURN.get()
				&& BurntLavaFireBlocker.isNearLava(level, pos)
				&& !BurntLavaFireBlocker.isEntityPlaced(level, pos)) {
			level.method_8650(pos, false);
			// (gt & 63) == 0 runs stale cleanup once per 64 game ticks, for example at tick 128
			// but not at 129.
			if ((level.method_8510() & 63) == 0L)
				BurntLavaFireBlocker.cleanupStale(level.method_8510());
			return;
		}
		if (level.method_8320(pos.method_10074()).method_27852(class_2246.field_10515))
			return;
		if (level.method_8320(pos.method_10074()).method_26164(BurntTags.BLOCK_VANILLA_FIRE_BURNS_ON))
			return;
		// The check box is the block's box grown by 0.5 on each side.
		if (!level.method_18467(class_1511.class, new class_238(pos).method_1014(0.5)).isEmpty())
			return;
		for (class_2350 dir : class_2350.values()) {
			class_2248 neighborBlock = level.method_8320(pos.method_10093(dir)).method_26204();
			if (neighborBlock == class_2246.field_10540 || neighborBlock == class_2246.field_22423)
				return;
		}
		long gt = level.method_8510();
		if (BurntLightningRodGuard.isNearNoBurnStrike(gt, pos))
			return;
		// A struck rod nearby removes the fire, whereas a no-burn strike above only leaves it as
		// placed.
		if (BurntLightningRodGuard.isNearStruckRod(gt, pos)) {
			level.method_8650(pos, false);
			return;
		}
		if (!BurntBasicConfigConfiguration.BURNT_ON.get())
			return;
		if (!BurntBasicConfigConfiguration.VANILLA_BURN.get())
			return;
		if (BurntProtection.isProtected(level, pos))
			return;
		level.method_8652(pos, BurntModBlocks.FIRESTARTER.method_9564(), 11);
	}
}
