/*
 * Defines a plain slab with hardness 1.5 and blast resistance 6, with nothing else added.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2482;
import net.minecraft.class_4970;

public class SootyAndesiteSlabBlock extends class_2482 {

	public SootyAndesiteSlabBlock() {
		super(class_4970.class_2251.method_9637().method_9629(1.5f, 6f));
	}

}
