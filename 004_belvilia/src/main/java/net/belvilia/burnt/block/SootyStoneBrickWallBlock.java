/*
 * A class_2544 wall with the shared 1.5 and 6 strength values, plus the method_51369 setting.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2544;
import net.minecraft.class_4970;

public class SootyStoneBrickWallBlock extends class_2544 {
	public SootyStoneBrickWallBlock() {
		super(class_4970.class_2251.method_9637()
				.method_9629(1.5f,6f)
				.method_51369()
		);
	}
}
