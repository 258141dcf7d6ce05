/*
 * Drives the burn of a grass slab on each tick on the server by reading its stage property and
 * handing off to the stage 1, 2 or 3 procedure. Adjacent water, or BURNT_ON being off, skips the
 * stages and sets the burnt grass slab, marked hot when that property exists. At stage 2, a block
 * above that passes the method_26225 check sends the slab straight to stage 3.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntGrassSlabTickProcedure {

	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608())
			return;

		// The stage comes from the state passed in, not from a fresh read. A block without an
		// integer stage property gets -1, and both that and stage 0 return below.
		int stage = blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 intProp ? blockstate.method_11654(intProp) : -1;
		if (stage < 1)
			return;

		if (BurntBasicConfigConfiguration.BURNT_ON.get()) {

			if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.BURNT_GRASS_SLAB.method_9595().method_11663("hot") instanceof class_2746 hotProp
								? BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()).method_11657(hotProp, true)
								: BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()),
						3);
			} else if (stage == 1) {
				BurntGrassSlabStage1Procedure.execute(world, x, y, z);
			} else if (stage == 2) {
				// A solid block on top skips straight to the last stage
				if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26225()) {
					// The world state is read again here, and stage 3 is set only when the
					// property lists that value, so a block that lacks it is left alone.
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _integerprop && _integerprop.method_11898().contains(3))
						world.method_8652(_bp, _bs.method_11657(_integerprop, 3), 3);
				} else {
					BurntGrassSlabStage2Procedure.execute(world, x, y, z);
				}
			} else if (stage == 3) {
				// Stage values above 3 match no branch and leave the block unchanged.
				BurntGrassSlabStage3Procedure.execute(world, x, y, z);
			}
		} else {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntModBlocks.BURNT_GRASS_SLAB.method_9595().method_11663("hot") instanceof class_2746 hotProp
							? BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()).method_11657(hotProp, true)
							: BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()),
					3);
		}
	}
}
