/*
 * Runs inside the bow's releaseUsing just after createArrow stores its result, and marks that
 * arrow from the enchantments on the used stack. Soul flame and blaze markings go through
 * interfaces the arrow must implement, while flint bows ignite the arrow only when neither
 * enchantment is present.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.belvilia.burntadditions.access.BlazeProjectile;
import net.belvilia.burntadditions.access.SoulFlameProjectile;
import net.belvilia.burntadditions.init.BurntAdditionsEnchantments;
import net.belvilia.burntadditions.item.FlintBowItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1753.class)
public class BowArrowEnchantMixin {

	/**
	 * INVOKE_ASSIGN fires after the local holding the arrow is written, and the trailing
	 * parameters receive releaseUsing's own arguments.
	 */
	@ModifyVariable(method = "releaseUsing",
			at = @At(value = "INVOKE_ASSIGN", target = "Lnet/minecraft/world/item/ArrowItem;createArrow(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/LivingEntity;)Lnet/minecraft/world/entity/projectile/AbstractArrow;"))
	private class_1665 burntadditions$flagArrow(class_1665 arrow, class_1799 stack, class_1937 world,
			class_1309 user, int remainingUseTicks) {
		// Any level above zero counts; both booleans are reused by the flint bow check.
		boolean soul = class_1890.method_8225(BurntAdditionsEnchantments.SOUL_FLAME, stack) > 0;
		boolean blaze = class_1890.method_8225(BurntAdditionsEnchantments.BLAZE, stack) > 0;
		// Arrows lacking the interface are left unmarked, and a stack with both enchantments sets
		// both flags.
		if (arrow instanceof SoulFlameProjectile sp && soul) sp.burntadditions$setSoulFlameArrow(true);
		if (arrow instanceof BlazeProjectile bp && blaze) bp.burntadditions$setBlazeArrow(true);
		// Flint bow arrows without a fire enchantment are set alight
		if (stack.method_7909() instanceof FlintBowItem && !soul && !blaze) {
			arrow.method_20803(100);
		}
		// The same instance is returned, so releaseUsing keeps working with the marked arrow.
		return arrow;
	}
}
