/*
 * A class_2482 slab with the same 1.5 and 6 strength values as the sooty stone blocks.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2482;
import net.minecraft.class_4970;

public class SootyStoneSlabBlock extends class_2482 {
	public SootyStoneSlabBlock() {
		super(class_4970.class_2251.method_9637()
			.method_9629(1.5f, 6f)
		);
	}
}
