/*
 * Converts a stairs block into its burnt form. Eight vanilla blocks compared by identity, plus one
 * matched by the name "pale_oak_stairs" through BurntVanilla.is, are replaced at once by the
 * matching SOOTY_*_STAIRS block with "hot" set to true. Any other block in BLOCK_MC_WOODEN_STAIRS
 * or BLOCK_BURNS_TO_SMOLDERING_STAIRS that is not in BLOCK_FIRE_RESISTANT is scheduled to become
 * SMOLDERING_STAIRS at stage 1 after a random delay. Every replacement copies properties from the
 * old state, moves saved block entity data onto the new block, and then clears "waterlogged". Only
 * the first matching branch runs, so the identity checks take precedence over the tags.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

public class StairsStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		boolean done = false;
		if (!world.method_8608()) {
			// Each branch of this chain pairs one class_2246 field with one SOOTY_*_STAIRS block.
			// Every branch repeats the same replace, restore and un-waterlog steps, so any edit to
			// those steps must be mirrored in all nine immediate branches and in the delayed one.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10563) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.SOOTY_OAK_STAIRS.method_9564();
					// "hot" is set only if the sooty block defines it as a boolean property;
					// otherwise the default state is used as is. This happens before
					// copyProperties, so the copy is applied onto the state that already has hot
					// set.
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty)
						_bs = _bs.method_11657(booleanProperty, true);
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					// Keep the block entity data across the replacement
					class_2586 _be = world.method_8321(_bp);
					class_2487 _bnbt = null;
					if (_be != null) {
						// The old entity's data is saved and method_11012 is called on it before
						// the write. The new block therefore starts with whatever entity
						// method_8652 leaves behind, and the saved data is loaded into that entity
						// afterwards.
						_bnbt = _be.method_38242(world.method_30349());
						_be.method_11012();
					}
					world.method_8652(_bp, _bs, 3);
					if (_bnbt != null) {
						// The entity is looked up again because the new block may bring its own
						// entity or none at all. When there is none, the saved data is simply
						// dropped.
						_be = world.method_8321(_bp);
						if (_be != null) {
							// An exception while loading the saved data is swallowed. The block
							// stays replaced and the procedure carries on to the waterlogged step.
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// This reads the state that was just placed, so whatever copyProperties
					// produced, a boolean "waterlogged" ends up false. Blocks without that
					// property get no second write.
					class_2680 _blockState = world.method_8320(_bp);
					if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
						world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10569) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// This is the same sequence as the oak branch, with field_10569 mapped to
					// SOOTY_SPRUCE_STAIRS.
					class_2680 _bs = BurntModBlocks.SOOTY_SPRUCE_STAIRS.method_9564();
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty)
						_bs = _bs.method_11657(booleanProperty, true);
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
						if (_be != null) {
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _blockState = world.method_8320(_bp);
					if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
						world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10408) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.SOOTY_BIRCH_STAIRS.method_9564();
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty)
						_bs = _bs.method_11657(booleanProperty, true);
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					class_2586 _be = world.method_8321(_bp);
					class_2487 _bnbt = null;
					// A null _be means the old block had no entity. In that case _bnbt stays null
					// and the restore step below is skipped entirely.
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
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _blockState = world.method_8320(_bp);
					// The instanceof check both tests that the property is present and requires it
					// to be a boolean property. A "waterlogged" property of any other type is left
					// untouched.
					if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
						world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10122) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// Worked case: a field_10122 block with waterlogged true becomes
					// SOOTY_JUNGLE_STAIRS with hot true and its other properties copied. A second
					// write then sets waterlogged to false, so the position ends with two block
					// updates.
					class_2680 _bs = BurntModBlocks.SOOTY_JUNGLE_STAIRS.method_9564();
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty)
						_bs = _bs.method_11657(booleanProperty, true);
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
						if (_be != null) {
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _blockState = world.method_8320(_bp);
					if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
						world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10256) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// This is the acacia pairing; apart from the target block, it is identical to
					// the oak branch.
					class_2680 _bs = BurntModBlocks.SOOTY_ACACIA_STAIRS.method_9564();
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty)
						_bs = _bs.method_11657(booleanProperty, true);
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
						if (_be != null) {
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _blockState = world.method_8320(_bp);
					if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
						world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10616) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// Dark oak pairing, again following the oak branch step for step.
					class_2680 _bs = BurntModBlocks.SOOTY_DARK_OAK_STAIRS.method_9564();
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty)
						_bs = _bs.method_11657(booleanProperty, true);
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
						if (_be != null) {
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _blockState = world.method_8320(_bp);
					if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
						world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37561) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// field_37561 maps to SOOTY_MANGROVE_STAIRS through the same steps.
					class_2680 _bs = BurntModBlocks.SOOTY_MANGROVE_STAIRS.method_9564();
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty)
						_bs = _bs.method_11657(booleanProperty, true);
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
						if (_be != null) {
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _blockState = world.method_8320(_bp);
					if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
						world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42744) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// field_42744 maps to SOOTY_CHERRY_STAIRS through the same steps; this is the
					// last branch that compares against a class_2246 field.
					class_2680 _bs = BurntModBlocks.SOOTY_CHERRY_STAIRS.method_9564();
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty)
						_bs = _bs.method_11657(booleanProperty, true);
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
						if (_be != null) {
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _blockState = world.method_8320(_bp);
					if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
						world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
				}
			} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_stairs")) {
				{
					// This branch is matched by name through BurntVanilla.is rather than by a
					// class_2246 field. It is reached only after all eight identity checks fail,
					// and it still runs before the tag test.
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.SOOTY_PALE_OAK_STAIRS.method_9564();
					if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty)
						_bs = _bs.method_11657(booleanProperty, true);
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
						if (_be != null) {
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _blockState = world.method_8320(_bp);
					if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
						world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
				}
			} else if (((world.method_8320(class_2338.method_49637(x, y, z))).method_26164(BurntTags.BLOCK_MC_WOODEN_STAIRS) || (world.method_8320(class_2338.method_49637(x, y, z))).method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_STAIRS))
					&& !((world.method_8320(class_2338.method_49637(x, y, z)))).method_26164(BurntTags.BLOCK_FIRE_RESISTANT)) {
				// The block is captured now so the delayed task can tell whether the position
				// still holds the same block. If the block was swapped for a different one, the
				// conversion is cancelled; a state change of the same block does not cancel it.
				class_2248 originalBlock = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				// Turns into smoldering stairs after a random delay, unless the block was replaced meanwhile
				BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
					// The lambda reads the world when the queued work runs, not when it is queued.
					// If the block differs, it writes nothing and schedules no retry, so that
					// stairs will not smolder from this call.
					if (!(originalBlock == (world.method_8320(class_2338.method_49637(x, y, z))).method_26204())) {
						return;
					} else {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							// blockStateWithInt sets "stage" to 1 only if SMOLDERING_STAIRS has an
							// integer property of that name that accepts 1; otherwise the default
							// state is used. copyProperties is applied afterwards onto that state.
							class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_STAIRS.method_9564(), "stage", 1);
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							class_2586 _be = world.method_8321(_bp);
							class_2487 _bnbt = null;
							if (_be != null) {
								_bnbt = _be.method_38242(world.method_30349());
								_be.method_11012();
							}
							// The old entity's data is saved before this write and loaded back
							// afterwards, exactly as in the immediate branches.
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
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 _blockState = world.method_8320(_bp);
							// As in the immediate branches, this clears a boolean "waterlogged" on
							// the smoldering stairs with a second write.
							if (_blockState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _boolProp)
								world.method_8652(_bp, _blockState.method_11657(_boolProp, false), 3);
						}
					}
				});
			}
		}
	}

	/**
	 * Returns baseState unchanged when the named property is missing, is not a class_2758, or does
	 * not list the value. For example, if "stage" allowed only 0 to 3, a value of 1 would be
	 * applied, while a value of 5 would return baseState as it was.
	 */
	private static class_2680 blockStateWithInt(class_2680 baseState, String tag, int value) {
		class_2769<?> intProperty = baseState.method_26204().method_9595().method_11663(tag);
		if (intProperty instanceof class_2758 property && intProperty.method_11898().contains(value))
			return baseState.method_11657(property, value);
		return baseState;
	}
}
