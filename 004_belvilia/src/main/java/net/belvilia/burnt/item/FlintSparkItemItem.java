/*
 * Defines a Minecraft item using default properties, overriding no behavior.
 */
package net.belvilia.burnt.item;

import net.minecraft.world.item.Item;

public class FlintSparkItemItem extends Item {

	public FlintSparkItemItem() {
		super(new Item.Properties());
	}
}
