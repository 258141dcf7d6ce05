/*
 * Defines a plain class_2248 block whose method_9505 returns 15. Each time method_9615 runs for
 * it, the superclass logic runs first, then the world and the block's integer coordinates go to
 * BurntVinesPlacementProcedure.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntVinesPlacementProcedure;

public class BurntBambooMosaicPlanksBlock extends class_2248 {

	public BurntBambooMosaicPlanksBlock() {
		super(class_4970.class_2251.method_9637()
				.method_31710(class_3620.field_16028)
				.method_9626(class_2498.field_11547)
				.method_9632(1.0F)
				.method_50013()
				.method_51368(class_2766.field_12651));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		// The superclass call comes first, so its handling finishes before the procedure acts at
		// pos.
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The position is unpacked into separate x, y and z ints for the procedure.
		BurntVinesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
