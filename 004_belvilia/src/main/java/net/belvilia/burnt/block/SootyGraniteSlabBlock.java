/*
 * Slab block whose only customisation is its strength: hardness 1.5, blast resistance 6.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2482;
import net.minecraft.class_4970;

public class SootyGraniteSlabBlock extends class_2482 
{
	public SootyGraniteSlabBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9629(1.5f, 6f));
	}
}
