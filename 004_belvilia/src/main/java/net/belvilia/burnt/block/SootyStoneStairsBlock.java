/*
 * Stair block built on the default state of class_2246.field_10124 and set up with
 * method_9629(1.5f, 6f); method_9520 returns 6.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2246;
import net.minecraft.class_2510;
import net.minecraft.class_4970;

public class SootyStoneStairsBlock extends class_2510 {

	public SootyStoneStairsBlock() {
		super(class_2246.field_10124.method_9564(),
				class_4970.class_2251.method_9637().method_9629(1.5f, 6f));
	}

	public float method_9520() {
		return 6;
	}
}
