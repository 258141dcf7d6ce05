package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.util.BurntTags;

/**
 * Stage-2 step: it runs MossCatchProcedure at this spot, moves the moss to stage 3 when its
 * "stage" property allows it, and removes a replaceable or flower block sitting directly above.
 */
public class SmolderingMossStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// The catch logic runs first, so it sees the block while it is still at stage 2.
			MossCatchProcedure.execute(world, x, y, z);
			int _value = 3;
			class_2338 _pos = class_2338.method_49637(x, y, z);
			class_2680 _bs = world.method_8320(_pos);
			if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(_value))
				world.method_8652(_pos, _bs.method_11657(_integerProp, _value), 3);
			// Matching either tag is enough to remove the block above.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_REPLACEABLE)
					|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_FLOWERS)) {
				world.method_22352(class_2338.method_49637(x, y + 1, z), false);
			}
		}
	}
}
