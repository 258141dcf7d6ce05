/*
 * Stone-like stairs with hardness 1.5 and resistance 6.0, without extra state or ticking.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2246;
import net.minecraft.class_2510;
import net.minecraft.class_4970;

public class SootyDioriteStairsBlock extends class_2510 {
	public SootyDioriteStairsBlock() {
		super(class_2246.field_10124.method_9564(),
				class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F));
	} 

	// blast resistance
	public float method_9520() {
	    // Matches the 6.0 given to method_9629.
	    return 6.0F;
	}
}
