/*
 * Wall block with hardness 1.5 and blast resistance 6, plus method_51369 applied to its settings.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2544;
import net.minecraft.class_4970;

public class SootyMossyStoneBrickWallBlock extends class_2544 
{
	public SootyMossyStoneBrickWallBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9629(1.5f, 6f).method_51369());
	}
}
