/*
 * Server-side handler for a smoldering grass block that acts only once its "stage" is at least 2.
 * It sets fire to the plant above, turning short grass into grass fire and tall grass into double
 * grass fire, and breaks a flower above. It swaps the block below into semi-burnt dirt when that
 * block is in the animals-spawnable-on tag, then hands off to BurntVinesPlacementProcedure. The
 * checks run in sequence on the live world, so each one reads the state left by the steps before
 * it.
 */
package net.belvilia.burnt.procedures;

import java.util.Optional;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingGrassAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (!world.method_8608()) {
			// A state without a "stage" property reads as -1 and does nothing.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip ? blockstate.method_11654(_getip) : -1) >= 2) {
				if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10479) {
					class_2338 _bp = class_2338.method_49637(x, y + 1, z);
					class_2680 _bs = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					class_2586 _be = world.method_8321(_bp);
					class_2487 _bnbt = null;
					if (_be != null) {
						_bnbt = _be.method_38242(world.method_30349());
						_be.method_11012();
					}
					world.method_8652(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.method_8321(_bp);
						if (_be != null)
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception e) {
							}
					}
				}
				// The lower-half state is built but only its block is compared, so a tall grass
				// block of either half matches.
				if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == blockstateWithEnum(class_2246.field_10214.method_9564(), "half", "lower").method_26204()) {
					// The upper half at y+2 is cleared to air before the lower half at y+1 is
					// replaced with the double grass fire block.
					world.method_8652(class_2338.method_49637(x, y + 2, z), class_2246.field_10124.method_9564(), 3);
					{
						class_2338 _bp = class_2338.method_49637(x, y + 1, z);
						class_2680 _bs = BurntModBlocks.DOUBLE_TALL_GRASS_FIRE.method_9564();
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
					}
				}
				// Flowers above are broken without drops instead of being turned into a fire
				// block.
				if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_FLOWERS)) {
					world.method_22352(class_2338.method_49637(x, y + 1, z), false);
				}
				// The block below is converted with its block entity data carried across, using
				// the same save, remove, set and reload steps as the fire swaps above.
				if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_ANIMALS_SPAWNABLE_ON)) {
					class_2338 _bp = class_2338.method_49637(x, y - 1, z);
					class_2680 _bs = BurntModBlocks.SEMI_BURNT_DIRT.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					class_2586 _be = world.method_8321(_bp);
					class_2487 _bnbt = null;
					if (_be != null) {
						_bnbt = _be.method_38242(world.method_30349());
						_be.method_11012();
					}
					world.method_8652(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.method_8321(_bp);
						if (_be != null)
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception e) {
							}
					}
				}
				BurntVinesPlacementProcedure.execute(world, x, y, z);
			}
		}
	}

	/**
	 * Looks up the named property on the state's block and, only when it is an enum property whose
	 * parse of simpleValue succeeds, returns the state with that value set. In every other case
	 * the original state is returned unchanged.
	 */
	private static class_2680 blockstateWithEnum(class_2680 bs, String propName, String simpleValue) {
		class_2769<?> p = bs.method_26204().method_9595().method_11663(propName);
		if (p instanceof class_2754 ep) {
			Optional<? extends Enum<?>> v = ((class_2754) ep).method_11900(simpleValue);
			if (v.isPresent())
				return (class_2680) bs.method_11657(ep, (Enum) v.get());
		}
		return bs;
	}
}
