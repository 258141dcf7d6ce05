/*
 * Defines a plain block with hardness 1.5 and blast resistance 6 and no extra properties. Its
 * pick-block result is a vanilla block constant rather than the block itself.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class SootyAndesiteBlock extends class_2248 {

	public SootyAndesiteBlock() {
		super(class_4970.class_2251.method_9637().method_9629(1.5f, 6f));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}
	
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state)
	{
		return new class_1799(class_2246.field_10115);

	}

}
