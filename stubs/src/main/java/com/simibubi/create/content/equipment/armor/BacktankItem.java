// Stand-in for Create's BacktankItem (com.simibubi.create.content.equipment.armor): a tank of air worn on the back.
package com.simibubi.create.content.equipment.armor;

import net.minecraft.world.item.Item;

/**
 * A plain item here; Create's backtank is an armor item.
 */
public class BacktankItem extends Item {
    public BacktankItem(Properties properties) {
        super(properties);
    }
}
