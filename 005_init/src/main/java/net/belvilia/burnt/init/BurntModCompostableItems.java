/*
 * Registers the mod's items and blocks as composter inputs during common setup, putting each with
 * a float chance into the static map on ComposterBlock; that map is shared game state, so a later
 * put for the same key replaces the earlier value.
 */
package net.belvilia.burnt.init;

import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The MOD bus is where FMLCommonSetupEvent is posted, and the handler is static because the class,
 * not an instance, is subscribed.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BurntModCompostableItems {
	@SubscribeEvent
	public static void addComposterItems(FMLCommonSetupEvent event) {
		// item -> chance of raising the composter level
		ComposterBlock.f_51914_.put(BurntModItems.EMBER_BERRIES.get(), 0.3f);
		ComposterBlock.f_51914_.put(BurntModItems.BAKED_APPLE.get(), 0.65f);
		// Blocks are keyed by the value their m_5456_() returns, alongside the plain items above.
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_AZALEA.get().m_5456_(), 0.5f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_VINE.get().m_5456_(), 0.5f);
		ComposterBlock.f_51914_.put(BurntModItems.SOOT.get(), 0.25f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_CACTUS.get().m_5456_(), 0.5f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_MOSS.get().m_5456_(), 0.65f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_MOSS_CARPET.get().m_5456_(), 0.3f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_LEAVES.get().m_5456_(), 0.5f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_MANGROVE_ROOTS.get().m_5456_(), 0.3f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_SUGAR_CANE.get().m_5456_(), 0.5f);
		// With 0.85, about 17 of every 20 melons inserted raise the level.
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_MELON.get().m_5456_(), 0.85f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_PUMPKIN.get().m_5456_(), 0.85f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_CARVED_PUMPKIN.get().m_5456_(), 0.85f);
		// At 0.2, the lowest value here, about one insertion in five counts.
		ComposterBlock.f_51914_.put(BurntModBlocks.TALL_GRASS_BURNT.get().m_5456_(), 0.2f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_HAY.get().m_5456_(), 0.85f);
		ComposterBlock.f_51914_.put(BurntModBlocks.BURNT_BAMBOO_STALK.get().m_5456_(), 0.3f);
	}
}
