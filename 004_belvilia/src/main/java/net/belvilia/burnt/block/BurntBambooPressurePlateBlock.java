/*
 * Defines a class_2440 subtype built from class_8177.field_42823. Its settings chain passes 0.5F
 * to method_9632, where the fence passes 1.0F, and ends in method_51369; method_9505 is fixed at
 * 0.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2440;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public class BurntBambooPressurePlateBlock extends class_2440 {
	public BurntBambooPressurePlateBlock() {
		super(class_8177.field_42823,
				class_4970.class_2251.method_9637()
						.method_31710(class_3620.field_16028)
						.method_9626(class_2498.field_11547)
						.method_9632(0.5F)
						.method_50013()
						.method_51368(class_2766.field_12651)
						.method_51369());
	}

	/**
	 * Returns 0 whatever the arguments.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}
}
