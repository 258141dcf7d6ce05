/*
 * Defines stairs with hardness 1.5 and blast resistance 6, built on air's default state, with no
 * added properties or ticking.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2246;
import net.minecraft.class_2510;
import net.minecraft.class_4970;

public class SootyAndesiteStairsBlock extends class_2510 {
	public SootyAndesiteStairsBlock() {
		super(class_2246.field_10124.method_9564(), class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F));
	}

	@Override
	public float method_9520() {
		return 6;
	}
}
