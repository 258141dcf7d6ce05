/*
 * Stairs with the same sound, strength and method_29292 settings as the mud brick slab.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2246;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_4970;

public class SootyMudBrickStairsBlock extends class_2510 
{
	public SootyMudBrickStairsBlock() 
	{
		super(class_2246.field_10124.method_9564(), class_4970.class_2251.method_9637().method_9626(class_2498.field_37641).method_9629(1.5f, 3f).method_29292());
	}
	
	/**
	 * Always returns 3, the figure passed as the second method_9629 argument.
	 */
	public float method_9520()
	{
	  return 3;
	}
}
