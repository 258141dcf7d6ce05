/*
 * Server-side stage 1 of a burning grass slab. Snow above is broken first; protection or a
 * disabled burn switch then turns the slab into a burnt grass slab. With RAIN_EXTINGUISH on, rain
 * reaching the block also burns it out, otherwise a roll based on wind or on the spread setting
 * decides; with that option off, a flat 20% roll is used. A passing roll turns field_28680 above
 * into a stage 1 smoldering moss carpet, field_28678 or field_28679 above into smoldering azalea,
 * and, with a player near, moves the slab to smoldering stage 2.
 */
package net.belvilia.burnt.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntGrassSlabStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		JsonObject nbt = new JsonObject();
		File file = new File("");
		double fireSpeed = 0;
		boolean done = false;
		if (world.method_8608())
			return;
		// Snow above is broken without drops on every server call, before the protection and
		// config checks, so it is cleared even when the slab is then put out.
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
			world.method_22352(class_2338.method_49637(x, y + 1, z), false);
		}
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
			return;
		}
		// When burning disabled globally, turn spreader to burnt and stop
		if (!BurntBasicConfigConfiguration.BURNT_ON.get()) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
			return;
		}
		//Modded rain check
		if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
			// A rain hit turns the slab burnt without returning, but nothing else runs after it
			// since the other steps are in the else branch.
			boolean hitsBlock = IsRainingProcedure.execute(world, (x), (y), (z));
			if (hitsBlock) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
			} else {
				if (BurntBasicConfigConfiguration.WIND.get()) {
					// With wind on, the chance is the shared windSpeed read as a percentage, e.g.
					// windSpeed 30 passes about 30% of calls and 100 or more always passes.
					if (Math.random() <= (BurntModVariables.MapVariables.get(world).windSpeed) / 100.0) {
						// The snow, carpet and azalea checks each read the block above fresh, so
						// each sees the result of the step before it.
						if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_10477) {
							world.method_22352(class_2338.method_49637(x, y + 1, z), false);
						}
						if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_28680) {
							{
								class_2338 _bp = class_2338.method_49637(x, y + 1, z);
								// The carpet gets stage 1 only if its "stage" property allows 1;
								// otherwise blockStateWithInt leaves the default state.
								class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1);
								class_2680 _bso = world.method_8320(_bp);
								class_2680 _blockToSet = BurntBlockUtil.copyProperties(_bso, _bs);
								// The old block entity's data is saved and the entity marked
								// removed before the swap, then loaded into whatever block entity
								// the new state has; a failed load is ignored and the block stays
								// changed.
								class_2586 _be = world.method_8321(_bp);
								class_2487 _bnbt = null;
								if (_be != null) {
									_bnbt = _be.method_38242(world.method_30349());
									_be.method_11012();
								}
								// The new state is set before the saved data is loaded so the
								// lookup below finds the new block's entity, if it has one.
								world.method_8652(_bp, _blockToSet, 3);
								if (_bnbt != null) {
									_be = world.method_8321(_bp);
									if (_be != null) {
										try {
											_be.method_58690(_bnbt, world.method_30349());
										} catch (Exception ignored) {
										}
									}
								}
							}
						}
						if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_28678 || (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_28679) {
							{
								class_2338 _bp = class_2338.method_49637(x, y + 1, z);
								// No stage is set here; the azalea is the default smoldering
								// azalea state with copied properties.
								class_2680 _bs = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
								class_2680 _bso = world.method_8320(_bp);
								class_2680 _blockToSet = BurntBlockUtil.copyProperties(_bso, _bs);
								class_2586 _be = world.method_8321(_bp);
								class_2487 _bnbt = null;
								if (_be != null) {
									_bnbt = _be.method_38242(world.method_30349());
									_be.method_11012();
								}
								world.method_8652(_bp, _blockToSet, 3);
								if (_bnbt != null) {
									_be = world.method_8321(_bp);
									if (_be != null) {
										try {
											_be.method_58690(_bnbt, world.method_30349());
										} catch (Exception ignored) {
										}
									}
								}
							}
						}
						// Players are searched in a zero-size box moved to (x, y, z) and grown by
						// PLAYER_DISTANCE/2 on every side, e.g. 32 gives 16 blocks each way; the
						// slab advances only with a player inside.
						if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243((x), (y), (z))).method_1014((BurntBasicConfigConfiguration.PLAYER_DISTANCE.get()) / 2), e -> true).isEmpty()) {
							{
								class_2338 _bp = class_2338.method_49637(x, y, z);
								// The current state's properties are copied onto the smoldering
								// slab first, then its "stage" is set to 2 when the property
								// allows it.
								class_2680 _bs = blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(_bp), BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 2);
								class_2586 _be = world.method_8321(_bp);
								class_2487 _bnbt = null;
								if (_be != null) {
									_bnbt = _be.method_38242(world.method_30349());
									_be.method_11012();
								}
								world.method_8652(_bp, _bs, 3);
								if (_bnbt != null) {
									_be = world.method_8321(_bp);
									if (_be != null) {
										try {
											_be.method_58690(_bnbt, world.method_30349());
										} catch (Exception ignored) {
										}
									}
								}
							}
						}
					}
				} else {
					// Without wind, the chance is BURN_SPREAD/100 capped at 1 and raised to the
					// power 1.5, e.g. a ratio of 0.5 gives about 0.354 and a ratio of 1 always
					// passes.
					if (Math.random() <= Math.pow(Math.min((BurntBasicConfigConfiguration.BURN_SPREAD.get()) / 100, 1), 1.5)) {
						if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_10477) {
							world.method_22352(class_2338.method_49637(x, y + 1, z), false);
						}
						// This branch repeats the carpet, azalea and player steps of the wind
						// branch; only the chance differs.
						if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_28680) {
							{
								class_2338 _bp = class_2338.method_49637(x, y + 1, z);
								class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1);
								class_2680 _bso = world.method_8320(_bp);
								class_2680 _blockToSet = BurntBlockUtil.copyProperties(_bso, _bs);
								class_2586 _be = world.method_8321(_bp);
								class_2487 _bnbt = null;
								if (_be != null) {
									_bnbt = _be.method_38242(world.method_30349());
									_be.method_11012();
								}
								world.method_8652(_bp, _blockToSet, 3);
								if (_bnbt != null) {
									_be = world.method_8321(_bp);
									if (_be != null) {
										try {
											_be.method_58690(_bnbt, world.method_30349());
										} catch (Exception ignored) {
										}
									}
								}
							}
						}
						if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_28678 || (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_28679) {
							{
								class_2338 _bp = class_2338.method_49637(x, y + 1, z);
								class_2680 _bs = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
								class_2680 _bso = world.method_8320(_bp);
								class_2680 _blockToSet = BurntBlockUtil.copyProperties(_bso, _bs);
								class_2586 _be = world.method_8321(_bp);
								class_2487 _bnbt = null;
								if (_be != null) {
									_bnbt = _be.method_38242(world.method_30349());
									_be.method_11012();
								}
								world.method_8652(_bp, _blockToSet, 3);
								if (_bnbt != null) {
									_be = world.method_8321(_bp);
									if (_be != null) {
										try {
											_be.method_58690(_bnbt, world.method_30349());
										} catch (Exception ignored) {
										}
									}
								}
							}
						}
						if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243((x), (y), (z))).method_1014((BurntBasicConfigConfiguration.PLAYER_DISTANCE.get()) / 2), e -> true).isEmpty()) {
							{
								class_2338 _bp = class_2338.method_49637(x, y, z);
								class_2680 _bs = blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(_bp), BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 2);
								class_2586 _be = world.method_8321(_bp);
								class_2487 _bnbt = null;
								if (_be != null) {
									_bnbt = _be.method_38242(world.method_30349());
									_be.method_11012();
								}
								world.method_8652(_bp, _bs, 3);
								if (_bnbt != null) {
									_be = world.method_8321(_bp);
									if (_be != null) {
										try {
											_be.method_58690(_bnbt, world.method_30349());
										} catch (Exception ignored) {
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// With RAIN_EXTINGUISH off, rain, wind and BURN_SPREAD are not read and a flat 20%
			// chance drives the same three steps.
			if (Math.random() <= 0.2) {
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_10477) {
					world.method_22352(class_2338.method_49637(x, y + 1, z), false);
				}
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_28680) {
					{
						class_2338 _bp = class_2338.method_49637(x, y + 1, z);
						class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1);
						class_2680 _bso = world.method_8320(_bp);
						class_2680 _blockToSet = BurntBlockUtil.copyProperties(_bso, _bs);
						class_2586 _be = world.method_8321(_bp);
						class_2487 _bnbt = null;
						if (_be != null) {
							_bnbt = _be.method_38242(world.method_30349());
							_be.method_11012();
						}
						world.method_8652(_bp, _blockToSet, 3);
						if (_bnbt != null) {
							_be = world.method_8321(_bp);
							if (_be != null) {
								try {
									_be.method_58690(_bnbt, world.method_30349());
								} catch (Exception ignored) {
								}
							}
						}
					}
				}
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_28678 || (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_28679) {
					{
						class_2338 _bp = class_2338.method_49637(x, y + 1, z);
						class_2680 _bs = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
						class_2680 _bso = world.method_8320(_bp);
						class_2680 _blockToSet = BurntBlockUtil.copyProperties(_bso, _bs);
						class_2586 _be = world.method_8321(_bp);
						class_2487 _bnbt = null;
						if (_be != null) {
							_bnbt = _be.method_38242(world.method_30349());
							_be.method_11012();
						}
						world.method_8652(_bp, _blockToSet, 3);
						if (_bnbt != null) {
							_be = world.method_8321(_bp);
							if (_be != null) {
								try {
									_be.method_58690(_bnbt, world.method_30349());
								} catch (Exception ignored) {
								}
							}
						}
					}
				}
				if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243((x), (y), (z))).method_1014((BurntBasicConfigConfiguration.PLAYER_DISTANCE.get()) / 2), e -> true).isEmpty()) {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(_bp), BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 2);
						class_2586 _be = world.method_8321(_bp);
						class_2487 _bnbt = null;
						if (_be != null) {
							_bnbt = _be.method_38242(world.method_30349());
							_be.method_11012();
						}
						world.method_8652(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.method_8321(_bp);
							if (_be != null) {
								try {
									_be.method_58690(_bnbt, world.method_30349());
								} catch (Exception ignored) {
								}
							}
						}
					}
				}
			}
		}
	}
	// Sets an integer property only when the block has it and allows the value
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		// E.g. asking for stage 2 on a block whose stage allows only 1 and 3 gives back the state
		// as passed, without an error.
		if (prop instanceof class_2758 intProp && prop.method_11898().contains(newValue))
			return blockState.method_11657(intProp, newValue);
		return blockState;
	}
}
