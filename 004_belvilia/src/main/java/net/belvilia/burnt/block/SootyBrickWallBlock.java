/*
 * Wall block with hardness 2 and blast resistance 6, plus method_51369 on its settings.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2544;
import net.minecraft.class_4970;

public class SootyBrickWallBlock extends class_2544 
{
	public SootyBrickWallBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9629(2f, 6f).method_51369());
	}
}
