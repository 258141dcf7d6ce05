/*
 * Registers compost chances during common setup on the mod bus by putting entries into the shared
 * static map ComposterBlock.f_51914_. Items are cast to ItemLike and used as keys directly, while
 * each block is first passed through m_5456_ to get its key. Values run from 0.2 to 0.85.
 */
package net.belvilia.burnt.init;

import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BurntModCompostableItems {
	@SubscribeEvent
	public static void addComposterItems(FMLCommonSetupEvent event) {
		// Because this is a map put, a later entry for the same key, from this method or another
		// setup handler, replaces the earlier chance.
		ComposterBlock.f_51914_.put((ItemLike) BurntModItems.EMBER_BERRIES, 0.3F);
		ComposterBlock.f_51914_.put((ItemLike) BurntModItems.BAKED_APPLE, 0.65F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_AZALEA).m_5456_(), 0.5F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_VINE).m_5456_(), 0.5F);
		ComposterBlock.f_51914_.put((ItemLike) BurntModItems.SOOT, 0.25F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_CACTUS).m_5456_(), 0.5F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_MOSS).m_5456_(), 0.65F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_MOSS_CARPET).m_5456_(), 0.3F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_LEAVES).m_5456_(), 0.5F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_MANGROVE_ROOTS).m_5456_(), 0.3F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_SUGAR_CANE).m_5456_(), 0.5F);
		// 0.85 is the top value here, shared by melon, both pumpkins, soul wart and hay; the
		// lowest, 0.2, is tall grass alone.
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_MELON).m_5456_(), 0.85F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_PUMPKIN).m_5456_(), 0.85F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_CARVED_PUMPKIN).m_5456_(), 0.85F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.TALL_GRASS_BURNT).m_5456_(), 0.2F);
		// Soul wart comes from the BurntAdditionsBlocks holder, not from BurntModBlocks like the
		// other blocks here.
		ComposterBlock.f_51914_.put(((Block) BurntAdditionsBlocks.SOUL_WART).m_5456_(), 0.85F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_HAY).m_5456_(), 0.85F);
		ComposterBlock.f_51914_.put(((Block) BurntModBlocks.BURNT_BAMBOO_STALK).m_5456_(), 0.3F);
	}
}
