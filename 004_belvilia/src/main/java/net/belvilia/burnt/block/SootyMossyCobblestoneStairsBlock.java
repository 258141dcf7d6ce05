/*
 * Stairs-type block with no extra properties or ticking; method_9520 is overridden to return a
 * fixed 6F for every state.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2246;
import net.minecraft.class_2510;
import net.minecraft.class_4970;

public class SootyMossyCobblestoneStairsBlock extends class_2510 {
	public SootyMossyCobblestoneStairsBlock() {
		super(class_2246.field_10124.method_9564(), class_4970.class_2251.method_9637().method_9629(2F, 6F));
	}

	public float method_9520() {
		return 6F;
	}

}
