/*
 * A stair block built on air's default state, with hardness 2 and blast resistance 6; the override
 * below also returns 6.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2246;
import net.minecraft.class_2510;
import net.minecraft.class_4970;

public class SootyCobblestoneStairsBlock extends class_2510 {
	public SootyCobblestoneStairsBlock() {
		super(class_2246.field_10124.method_9564(), class_4970.class_2251.method_9637().method_9629(2f, 6f));
	}

	@Override
	public float method_9520() {
		return 6f;
	}
}
