/*
 * Slab block whose only customisation is its strength: hardness 2, blast resistance 6.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2482;
import net.minecraft.class_4970;

public class SootyCobblestoneSlabBlock extends class_2482 
{
	public SootyCobblestoneSlabBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9629(2f, 6f));
	}
}
