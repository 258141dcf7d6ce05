/*
 * Turns a wooden slab that has caught fire into its burnt form. Each of nine vanilla slabs is
 * matched in turn and at once replaced by its paired sooty slab, set "hot" and not waterlogged.
 * Any other slab in the wooden-slab or burns-to-smoldering tag, and not in the fire-resistant tag,
 * is queued for later server work. After a random delay that work turns it into a stage-1
 * smoldering slab, as long as the block is still the one seen when the work was queued. Blocks
 * that match none of these checks are left untouched.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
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

public class SlabsStartProcedure {

	/**
	 * The checks run as an else-if chain, so the first match wins. The nine named slabs are
	 * converted before the tag test is reached, which means the fire-resistant tag is never
	 * consulted for them.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		boolean done = false;

		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10119) {
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// "hot" is set to true only when the sooty slab declares a boolean property by
				// that name. Otherwise its plain default state is used.
				class_2680 _bs = BurntModBlocks.SOOTY_OAK_SLAB.method_9595().method_11663("hot") instanceof class_2746 _iobp
						? BurntModBlocks.SOOTY_OAK_SLAB.method_9564().method_11657(_iobp, (boolean) true)
						: BurntModBlocks.SOOTY_OAK_SLAB.method_9564();
				// The old state is read before the write, so copyProperties receives the vanilla
				// slab's values rather than the sooty slab's.
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			}
			{
				// The state just written is read back and its waterlogged flag is forced to false.
				// This second write runs after copyProperties, so whatever that call carried over,
				// the placed slab ends up dry when the property exists.
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
				if (_property instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		} else {
			// Same two-step replacement as the first branch, using the sooty spruce slab.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10071) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.SOOTY_SPRUCE_SLAB.method_9595().method_11663("hot") instanceof class_2746 _iobp
							? BurntModBlocks.SOOTY_SPRUCE_SLAB.method_9564().method_11657(_iobp, (boolean) true)
							: BurntModBlocks.SOOTY_SPRUCE_SLAB.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
					if (_property instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			} else {
				// Same two-step replacement, using the sooty birch slab.
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10257) {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.SOOTY_BIRCH_SLAB.method_9595().method_11663("hot") instanceof class_2746 _iobp
								? BurntModBlocks.SOOTY_BIRCH_SLAB.method_9564().method_11657(_iobp, (boolean) true)
								: BurntModBlocks.SOOTY_BIRCH_SLAB.method_9564();
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
					}
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_pos);
						class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
						if (_property instanceof class_2746 _booleanProp)
							world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
					}
				} else {
					// Same two-step replacement, using the sooty jungle slab.
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10617) {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 _bs = BurntModBlocks.SOOTY_JUNGLE_SLAB.method_9595().method_11663("hot") instanceof class_2746 _iobp
									? BurntModBlocks.SOOTY_JUNGLE_SLAB.method_9564().method_11657(_iobp, (boolean) true)
									: BurntModBlocks.SOOTY_JUNGLE_SLAB.method_9564();
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							world.method_8652(_bp, _bs, 3);
						}
						{
							class_2338 _pos = class_2338.method_49637(x, y, z);
							class_2680 _bs = world.method_8320(_pos);
							class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
							if (_property instanceof class_2746 _booleanProp)
								world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
						}
					} else {
						// Same two-step replacement, using the sooty acacia slab.
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10031) {
							{
								class_2338 _bp = class_2338.method_49637(x, y, z);
								class_2680 _bs = BurntModBlocks.SOOTY_ACACIA_SLAB.method_9595().method_11663("hot") instanceof class_2746 _iobp
										? BurntModBlocks.SOOTY_ACACIA_SLAB.method_9564().method_11657(_iobp, (boolean) true)
										: BurntModBlocks.SOOTY_ACACIA_SLAB.method_9564();
								class_2680 _bso = world.method_8320(_bp);
								_bs = BurntBlockUtil.copyProperties(_bso, _bs);
								world.method_8652(_bp, _bs, 3);
							}
							{
								class_2338 _pos = class_2338.method_49637(x, y, z);
								class_2680 _bs = world.method_8320(_pos);
								class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
								if (_property instanceof class_2746 _booleanProp)
									world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
							}
						} else {
							// Same two-step replacement, using the sooty dark oak slab.
							if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10500) {
								{
									class_2338 _bp = class_2338.method_49637(x, y, z);
									class_2680 _bs = BurntModBlocks.SOOTY_DARK_OAK_SLAB.method_9595().method_11663("hot") instanceof class_2746 _iobp
											? BurntModBlocks.SOOTY_DARK_OAK_SLAB.method_9564().method_11657(_iobp, (boolean) true)
											: BurntModBlocks.SOOTY_DARK_OAK_SLAB.method_9564();
									class_2680 _bso = world.method_8320(_bp);
									_bs = BurntBlockUtil.copyProperties(_bso, _bs);
									world.method_8652(_bp, _bs, 3);
								}
								{
									class_2338 _pos = class_2338.method_49637(x, y, z);
									class_2680 _bs = world.method_8320(_pos);
									class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
									if (_property instanceof class_2746 _booleanProp)
										world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
								}
							} else {
								// Same two-step replacement, using the sooty mangrove slab.
								if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37564) {
									{
										class_2338 _bp = class_2338.method_49637(x, y, z);
										class_2680 _bs = BurntModBlocks.SOOTY_MANGROVE_SLAB.method_9595().method_11663("hot") instanceof class_2746 _iobp
												? BurntModBlocks.SOOTY_MANGROVE_SLAB.method_9564().method_11657(_iobp, (boolean) true)
												: BurntModBlocks.SOOTY_MANGROVE_SLAB.method_9564();
										class_2680 _bso = world.method_8320(_bp);
										_bs = BurntBlockUtil.copyProperties(_bso, _bs);
										world.method_8652(_bp, _bs, 3);
									}
									{
										class_2338 _pos = class_2338.method_49637(x, y, z);
										class_2680 _bs = world.method_8320(_pos);
										class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
										if (_property instanceof class_2746 _booleanProp)
											world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
									}
								} else {
									// Same two-step replacement, using the sooty cherry slab.
									if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42746) {
										{
											class_2338 _bp = class_2338.method_49637(x, y, z);
											class_2680 _bs = BurntModBlocks.SOOTY_CHERRY_SLAB.method_9595().method_11663("hot") instanceof class_2746 _iobp
													? BurntModBlocks.SOOTY_CHERRY_SLAB.method_9564().method_11657(_iobp, (boolean) true)
													: BurntModBlocks.SOOTY_CHERRY_SLAB.method_9564();
											class_2680 _bso = world.method_8320(_bp);
											_bs = BurntBlockUtil.copyProperties(_bso, _bs);
											world.method_8652(_bp, _bs, 3);
										}
										{
											class_2338 _pos = class_2338.method_49637(x, y, z);
											class_2680 _bs = world.method_8320(_pos);
											class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
											if (_property instanceof class_2746 _booleanProp)
												world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
										}
									} else {
										// Unlike the branches above, this one identifies the slab
										// through BurntVanilla.is with the name "pale_oak_slab"
										// instead of comparing against a block constant.
										if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_slab")) {
											{
												class_2338 _bp = class_2338.method_49637(x, y, z);
												class_2680 _bs = BurntModBlocks.SOOTY_PALE_OAK_SLAB.method_9595().method_11663("hot") instanceof class_2746 _iobp
														? BurntModBlocks.SOOTY_PALE_OAK_SLAB.method_9564().method_11657(_iobp, (boolean) true)
														: BurntModBlocks.SOOTY_PALE_OAK_SLAB.method_9564();
												class_2680 _bso = world.method_8320(_bp);
												_bs = BurntBlockUtil.copyProperties(_bso, _bs);
												world.method_8652(_bp, _bs, 3);
											}
											{
												class_2338 _pos = class_2338.method_49637(x, y, z);
												class_2680 _bs = world.method_8320(_pos);
												class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
												if (_property instanceof class_2746 _booleanProp)
													world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
											}
										} else {
											// Fallback for all other slabs: a block passes if it
											// is in either burnable tag and is not in the
											// fire-resistant tag. A slab tagged both wooden and
											// fire-resistant is skipped.
											if ((world.method_8320(class_2338.method_49637(x, y, z))
													.method_26164(BurntTags.BLOCK_MC_WOODEN_SLABS)
													|| world.method_8320(class_2338.method_49637(x, y, z))
															.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_SLABS))
													&& !world.method_8320(class_2338.method_49637(x, y, z))
															.method_26164(BurntTags.BLOCK_FIRE_RESISTANT)) {
												{
													// The block is captured now so the delayed work can
													// tell whether the position changed in the meantime.
													final class_2248 _origBlock = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
													// The delay is drawn from 1 to 200 with the world's
													// random source. Nothing is written now; all changes
													// happen inside the queued work.
													BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
														// Skip if the slab was replaced while waiting
														if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == _origBlock) {
															{
																class_2338 _bp = class_2338.method_49637(x, y, z);
																// The smoldering slab starts at stage 1 when its
																// "stage" property allows that value; if not, its
																// default state is used.
																class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_SLAB.method_9564(), "stage", 1);
																class_2680 _bso = world.method_8320(_bp);
																_bs = BurntBlockUtil.copyProperties(_bso, _bs);
																world.method_8652(_bp, _bs, 3);
															}
															{
																// As in the direct branches, waterlogged is cleared
																// after the copied state is written.
																class_2338 _pos = class_2338.method_49637(x, y, z);
																class_2680 _bs = world.method_8320(_pos);
																class_2769<?> _property = _bs.method_26204().method_9595().method_11663("waterlogged");
																if (_property instanceof class_2746 _booleanProp)
																	world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
															}
														}
													});
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns a copy of blockState with an integer property set, but only when the block declares
	 * an integer property of that name whose allowed values include the given value. In every
	 * other case the state comes back unchanged. For example, asking for "stage" 1 on a block
	 * without "stage" returns blockState as given.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String propertyName, int value) {
		class_2769<?> property = blockState.method_26204().method_9595().method_11663(propertyName);
		if (property instanceof class_2758 intProperty && intProperty.method_11898().contains(value))
			return blockState.method_11657(intProperty, value);
		return blockState;
	}
}
