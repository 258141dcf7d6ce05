/*
 * Full block with hardness 2 and blast resistance 6.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class SootyBricksBlock extends class_2248 
{
	public SootyBricksBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9629(2f, 6f));
	}
	
	/**
	 * Returns 15 for every state and position; none of the three arguments are read.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos)
	{
	  return 15;
	}
}
