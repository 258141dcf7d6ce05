/*
 * Defines a plain class_2248 block built with the shared settings chain. Its only override makes
 * method_9505 return 15 for every state and position, matching the mosaic planks but without a
 * placement procedure.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class BurntBambooPlanksBlock extends class_2248 {

	public BurntBambooPlanksBlock() {
		super(class_4970.class_2251.method_9637()
				.method_31710(class_3620.field_16028)
				.method_9626(class_2498.field_11547)
				.method_9632(1.0F)
				.method_50013()
				.method_51368(class_2766.field_12651));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}
}
