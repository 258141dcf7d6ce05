/*
 * Registers one mob effect, smoke_inhalation, in the burnt namespace; its supplier builds the
 * effect when the deferred register runs, and SMOKE_INHALATION is the handle for fetching it.
 */
package net.belvilia.burnt.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.belvilia.burnt.potion.SmokeInhalationMobEffect;

public class BurntModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"burnt");
	public static final RegistryObject<MobEffect> SMOKE_INHALATION = REGISTRY.register("smoke_inhalation",
			() -> new SmokeInhalationMobEffect());
}
