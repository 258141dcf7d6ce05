/*
 * Defines a class_2510 subtype. Its base state is class_2246.field_10124's default state, and its
 * method_9520 is fixed at 1.0F.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2246;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class BurntBambooMosaicStairsBlock extends class_2510 {
	public BurntBambooMosaicStairsBlock() {
		super(class_2246.field_10124.method_9564(),
				class_4970.class_2251.method_9637()
						.method_31710(class_3620.field_16028)
						.method_9626(class_2498.field_11547)
						.method_9632(1.0F)
						.method_50013()
						.method_51368(class_2766.field_12651));
	}

	/**
	 * Returns a constant that does not depend on any state or on the settings chain.
	 */
	public float method_9520() {
		return 1.0F;
	}
}
