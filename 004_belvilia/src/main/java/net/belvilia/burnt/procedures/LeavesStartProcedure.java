/*
 * Turns the block at a position into a burning variant on the server: recognised leaves become the
 * matching smoldering leaves block, and anything else becomes burnt leaves. The world-properties
 * flag read by method_156 picks one of two copies of the same lookup chain. When that flag is set,
 * IsRainingProcedure must also return false or nothing happens. Both chains skip blocks whose
 * boolean "waterlogged" property is true, and some leaf types convert only on a random roll. Each
 * new state is what BurntBlockUtil.copyProperties returns for the current state and the target
 * block's default state.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

public class LeavesStartProcedure {
	/**
	 * The block at (x, y, z) is read again for every check and every write, so each test sees the
	 * current world state; nothing is returned, and the only result is the change in the world.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		double rand = 0;
		boolean done = false;
		// Client worlds do nothing here; only the server changes blocks.
		if (!world.method_8608()) {
			// With this flag set the first chain runs, otherwise the else branch; the two chains
			// give jungle leaves different chances, 0.5 here against 0.3 there.
			if (world.method_8401().method_156()) {
				// IsRainingProcedure can veto the change: when it returns true, the block is left
				// as it is for this call.
				if (!IsRainingProcedure.execute(world, x, y, z)) {
					done = false;
					// A block counts as waterlogged only if its state manager has a boolean
					// property named "waterlogged" and that value is true; such blocks are never
					// converted, while blocks with no such property go on to the chain.
					if (!((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 booleanProperty
							&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654((class_2769<Boolean>) booleanProperty)))) {
						// Each branch compares the block with one fixed block and writes the
						// matching smoldering block with flag 3, which in Minecraft both updates
						// neighbours and sends the change to clients.
						if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10035) {
							// Math.random() is in [0, 1), so a roll of 0.15 converts the block and
							// 0.35 leaves it untouched.
							if (Math.random() <= 0.2) {
								world.method_8652(class_2338.method_49637(x, y, z),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_DARK_OAK_LEAVES.method_9564()), 3);
							}
							// done is set even when the roll failed, and the else-if chain stops
							// here, so a failed roll never falls through to burnt leaves.
							done = true;
						} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10503) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_OAK_LEAVES.method_9564()), 3);
							done = true;
						} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_9988) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_SPRUCE_LEAVES.method_9564()), 3);
							done = true;
						} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10539) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_BIRCH_LEAVES.method_9564()), 3);
							done = true;
						} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10335) {
							// Half of the rolls pass here: a roll of 0.42 converts, while the else
							// branch uses 0.3, where the same 0.42 would leave the block
							// unchanged.
							if (Math.random() <= 0.5) {
								world.method_8652(class_2338.method_49637(x, y, z),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_JUNGLE_LEAVES.method_9564()), 3);
							}
							done = true;
						} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10098) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_ACACIA_LEAVES.method_9564()), 3);
							done = true;
						} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37551) {
							// This branch uses the same one-in-five roll as the dark oak branch
							// above.
							if (Math.random() <= 0.2) {
								world.method_8652(class_2338.method_49637(x, y, z),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_MANGROVE_LEAVES.method_9564()), 3);
							}
							done = true;
						} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42731) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564()), 3);
							done = true;
						} else if (!done && BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_leaves")) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_PALE_OAK_LEAVES.method_9564()), 3);
							done = true;
						} else if (!done
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_28673) {
							// This branch and the next one also target smoldering cherry leaves.
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564()), 3);
							done = true;
						} else if (!done
								&& (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_28674) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564()), 3);
							done = true;
						} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_LEAVES)
								&& !(world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FIRE_RESISTANT))) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_SPRUCE_LEAVES.method_9564()), 3);
							done = true;
						} else if (class_7923.field_41175.method_10221((world.method_8320(class_2338.method_49637(x, y, z)).method_26204())).toString().equals("the_flesh_that_hates:flesh_foliage")) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564()), 3);
							done = true;
						} else if (!done) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_LEAVES.method_9564()), 3);
							done = true;
						}
					}
				}
			} else {
				// This is the same conversion chain for when the flag is clear, with no
				// IsRainingProcedure check.
				done = false;
				if (!((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 booleanProperty
						&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654((class_2769<Boolean>) booleanProperty)))) {
					if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10503) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_OAK_LEAVES.method_9564()), 3);
						done = true;
					} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_9988) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_SPRUCE_LEAVES.method_9564()), 3);
						done = true;
					} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10539) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_BIRCH_LEAVES.method_9564()), 3);
						done = true;
					} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10335) {
						// Jungle-type leaves convert on 30% of calls here: a roll of 0.25
						// converts, 0.42 does not, and either way done ends the chain.
						if (Math.random() <= 0.3) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_JUNGLE_LEAVES.method_9564()), 3);
						}
						done = true;
					} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10098) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_ACACIA_LEAVES.method_9564()), 3);
						done = true;
					} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10035) {
						if (Math.random() <= 0.2) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_DARK_OAK_LEAVES.method_9564()), 3);
						}
						done = true;
					} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37551) {
						if (Math.random() <= 0.2) {
							world.method_8652(class_2338.method_49637(x, y, z),
									BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_MANGROVE_LEAVES.method_9564()), 3);
						}
						done = true;
					} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42731) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564()), 3);
						done = true;
					} else if (!done && BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_leaves")) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_PALE_OAK_LEAVES.method_9564()), 3);
						done = true;
					} else if (!done && (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_28673) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564()), 3);
						done = true;
					} else if (!done
							&& (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_28674) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564()), 3);
						done = true;
					} else if (!done && world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_LEAVES)
							&& !(world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FIRE_RESISTANT))) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_SPRUCE_LEAVES.method_9564()), 3);
						done = true;
					} else if (class_7923.field_41175.method_10221((world.method_8320(class_2338.method_49637(x, y, z)).method_26204())).toString().equals("the_flesh_that_hates:flesh_foliage")) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564()), 3);
						done = true;
					} else if (!done) {
						world.method_8652(class_2338.method_49637(x, y, z),
								BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_LEAVES.method_9564()), 3);
						done = true;
					}
				}
			}
		}
	}
}
