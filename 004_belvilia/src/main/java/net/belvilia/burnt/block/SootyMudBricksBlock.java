/*
 * Full block with the class_2498.field_37641 sound group, hardness 1.5, blast resistance 3, and
 * method_29292 set.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class SootyMudBricksBlock extends class_2248 
{
	public SootyMudBricksBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_37641).method_9629(1.5f, 3f).method_29292());
	}
	
	/**
	 * Returns 15 for any state or position, ignoring all of its arguments.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos)
	{
	  return 15;
	}
}
