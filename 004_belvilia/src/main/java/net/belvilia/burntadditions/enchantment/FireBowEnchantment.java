package net.belvilia.burntadditions.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

/**
 * Shared base for the fire bow enchantments: single level, fixed costs,
 * treasure-only, optionally tradeable, and mutually exclusive with each other
 * and one vanilla bow enchantment.
 */
public class FireBowEnchantment extends Enchantment {

	private final boolean tradeable;

	public FireBowEnchantment(Rarity rarity, boolean tradeable) {
		super(rarity, EnchantmentCategory.BOW, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
		this.tradeable = tradeable;
	}

    @Override
    public int m_6183_(int i) {
        // Costs ignore the level because there is only ever level 1.
        return 20;
    }

    @Override
    public int m_6175_(int i) {
        return 50;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6591_() {
        // Treasure-only, so it is not offered by the enchanting table.
        return true;
    }

    @Override
    public boolean m_6594_() {
    	// Set per subclass instance through the constructor.
    	return tradeable;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
    // A fire bow enchantment is incompatible with every other fire bow enchantment, including
    // itself, as well as with the named vanilla one.
    return super.m_5975_(other)
            && other != Enchantments.f_44990_
            && !(other instanceof FireBowEnchantment);
}

}
