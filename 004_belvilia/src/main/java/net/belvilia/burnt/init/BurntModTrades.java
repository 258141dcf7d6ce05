/*
 * Adds one trade on the Forge bus each time villager trades are gathered for profession
 * VillagerProfession.f_35592_, and leaves every other profession alone.
 */
package net.belvilia.burnt.init;

import net.belvilia.burntadditions.init.BurntAdditionsItems;
import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BurntModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The trade goes into the level 3 list: 10 of Items.f_42616_ plus 2 of Items.f_42409_ buy
		// one flint bow, usable 10 times, giving 5 experience with a 0.1 price multiplier.
		if (event.getType() == VillagerProfession.f_35592_) {
			((List) event.getTrades().get(3)).add(new BasicItemListing(new ItemStack(Items.f_42616_, 10),
					new ItemStack(Items.f_42409_, 2), new ItemStack((ItemLike) BurntAdditionsItems.FLINT_BOW),
					10, 5, 0.1f));
		}
	}
}
