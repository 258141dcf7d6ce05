/*
 * Declares the burnt enchantment register with blaze and soul_flame entries; each supplier builds
 * its enchantment only when the deferred register runs registration, so until then these fields
 * hold handles rather than the enchantments themselves.
 */
package net.belvilia.burnt.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.belvilia.burnt.enchantment.BlazeEnchantment;
import net.belvilia.burnt.enchantment.SoulFlameEnchantment;

public class BurntModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister
			.create(ForgeRegistries.ENCHANTMENTS, "burnt");
	public static final RegistryObject<Enchantment> BLAZE = REGISTRY.register("blaze",
			() -> new BlazeEnchantment());
	public static final RegistryObject<Enchantment> SOUL_FLAME = REGISTRY.register("soul_flame",
			() -> new SoulFlameEnchantment());
}
