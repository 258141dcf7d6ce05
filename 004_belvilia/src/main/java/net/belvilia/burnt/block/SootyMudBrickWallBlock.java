/*
 * Wall with the class_2498.field_37641 sound group, hardness 1.5, blast resistance 3, and both
 * method_29292 and method_51369 applied.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2498;
import net.minecraft.class_2544;
import net.minecraft.class_4970;

public class SootyMudBrickWallBlock extends class_2544 
{
	public SootyMudBrickWallBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_37641).method_9629(1.5f, 3f).method_29292().method_51369());
	}
}
