package net.belvilia.burnt.mixins;

import net.minecraft.class_1677;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4770;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepts vanilla small fireball block hits and replaces the fire
 * placement with Burnt's firestarter block.
 * <p>
 * Conditions for intercept (onHitBlock HEAD, cancellable):
 * <ul>
 *   <li>VANILLA_BURN is enabled</li>
 *   <li>Target position is air</li>
 *   <li>Target position WOULD have FIRE placed (check via
 *       {@link class_4770#method_24416})</li>
 *   <li>Block underneath is not {@code class_2246.field_10515}</li>
 *   <li>No {@code class_2246.field_10540} block nearby (6 directions)</li>
 * </ul>
 * If all conditions are met: cancel the vanilla hit, set Burnt's firestarter
 * block at target position, despawn the projectile.
 */
@Mixin(class_1677.class)
public class SmallFireballMixin {
	/**
	 * Runs before vanilla resolves the hit, so cancelling here keeps vanilla fire from being
	 * placed and the hit effects from running at all.
	 */
	@Inject(method = "onHitBlock", at = @At("HEAD"), cancellable = true)
	private void burnt$interceptSmallFireball(class_3965 hitResult, CallbackInfo ci) {
		class_1677 self = (class_1677) (Object) this;
		class_1937 level = self.method_37908();
		// Only the server places blocks; clients keep vanilla behaviour and get the block change
		// from the server.
		if (level.method_8608())
			return;
		if (!BurntBasicConfigConfiguration.VANILLA_BURN.get())
			return;
		// A mob-owned fireball places no fire unless mob griefing is on; vanilla handles that case.
		if (self.method_24921() instanceof net.minecraft.class_1308
				&& !level.method_8450().method_8355(net.minecraft.class_1928.field_19388))
			return;

		// The fire goes in the cell next to the hit block on the struck face, not inside the hit
		// block.
		class_2338 placePos = hitResult.method_17777().method_10093(hitResult.method_17780());
		if (!level.method_8320(placePos).method_26215())
			return;

		// Would vanilla fire actually go here? If not, stay vanilla — do nothing.
		net.minecraft.class_2680 wouldBe = net.minecraft.class_4770.method_24416(level, placePos);
		// Any other state means vanilla would not place ordinary fire here, so the hit stays
		// vanilla.
		if (!wouldBe.method_27852(net.minecraft.class_2246.field_10036))
			return;

		// Nothing happens when the block below matches field_10515, so vanilla handles that case.
		if (level.method_8320(placePos.method_10074()).method_27852(net.minecraft.class_2246.field_10515))
			return;

		// Checks all six neighbours; one field_10540 block next to the target leaves the hit to
		// vanilla.
		for (class_2350 d : class_2350.values()) {
			if (level.method_8320(placePos.method_10093(d)).method_27852(net.minecraft.class_2246.field_10540))
				return;
		}

		// Cancel comes only after every check passes, so any early return leaves vanilla
		// untouched.
		ci.cancel();
		// Flag 11 combines 1, 2 and 8: update neighbours, send the change to clients, and force a
		// main-thread re-render.
		level.method_8652(placePos, net.belvilia.burnt.init.BurntModBlocks.FIRESTARTER.method_9564(), 11);
		// Removes the fireball by hand, since cancelling at HEAD skips the vanilla discard.
		self.method_31472();
	}
}
