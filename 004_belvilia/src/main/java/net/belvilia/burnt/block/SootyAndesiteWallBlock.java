/*
 * Wall block built from fresh settings with hardness 1.5 and blast resistance 6.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2544;
import net.minecraft.class_4970;

public class SootyAndesiteWallBlock extends class_2544 
{
	public SootyAndesiteWallBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9629(1.5f, 6f).method_51369());
	}
}
