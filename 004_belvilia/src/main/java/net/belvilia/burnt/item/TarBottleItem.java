/*
 * Plain item with no behavior of its own; properties pass 64 to m_41487_ and set Rarity.COMMON.
 */
package net.belvilia.burnt.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TarBottleItem extends Item {
	public TarBottleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
