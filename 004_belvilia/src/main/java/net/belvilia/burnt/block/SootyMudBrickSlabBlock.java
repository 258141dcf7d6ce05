/*
 * Slab using the class_2498.field_37641 sound group, hardness 1.5, blast resistance 3 and
 * method_29292 on its settings.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_4970;

public class SootyMudBrickSlabBlock extends class_2482 
{
	public SootyMudBrickSlabBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_37641).method_9629(1.5f, 3f).method_29292());
	}
}
