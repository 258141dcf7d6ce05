/*
 * Collapses leaves around (x, y, z) when the COLLAPSE config flag is on and
 * BurntCollapseBudget.hasHeadroom(world) returns true. It visits a 10×24×10 box of 2,400 cells.
 * Each cell tagged BLOCK_MC_LEAVES is turned into BURNT_LEAVES, handed to
 * BurntBlockUtil.fallNoDrop as BLAST_LEAVES, or replaced with class_2246.field_10124 plus
 * particles. Nothing runs when world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntCollapseBudget;
import net.belvilia.burnt.util.BurntTags;

public class LeavesCollapseProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double particleRadius = 0;
		double particleAmount = 0;
		if (!world.method_8608()) {
			if (BurntBasicConfigConfiguration.COLLAPSE.get().booleanValue() == true) {
				// The budget is checked once before the loops. Nothing within the loops consults
				// it again, so a call that starts always finishes the whole box.
				if (!BurntCollapseBudget.hasHeadroom(world)) return;
				{
					// Each loop starts at its negative bound and steps by 1, so sx and sz cover -5
					// to 4 and sy covers -12 to 11. The box is therefore one cell larger on the
					// negative side of each axis.
					sx = -5;
					for (int index0 = 0; index0 < 10; index0++) {
						{
							sy = -12;
							for (int index1 = 0; index1 < 24; index1++) {
								{
									sz = -5;
									for (int index2 = 0; index2 < 10; index2++) {
										{
											class_2338 cell = class_2338.method_49637(x + sx, y + sy, z + sz);
											// method_22340 is tested before the state is read, so
											// cells where it returns false are skipped without a
											// state lookup.
											if (world.method_22340(cell)
													&& world.method_8320(cell).method_26164(BurntTags.BLOCK_MC_LEAVES)) {
												// The Math.random() draws are separate and chained.
												// BURNT_LEAVES gets 0.2, fallNoDrop gets 0.8 × 0.2 =
												// 0.16, and clearing gets 0.8 × 0.8 × 0.5 = 0.32.
												// The remaining 0.32 leaves the cell unchanged.
												if (Math.random() <= 0.2) {
													class_2680 newState = BurntModBlocks.BURNT_LEAVES.method_9564();
													newState = BurntBlockUtil.copyProperties(world.method_8320(cell), newState);
													// After the properties are copied,
													// class_2741.field_12508 is forced to false wherever
													// the new state has it.
													if (newState.method_28498(class_2741.field_12508)) {
														newState = newState.method_11657(class_2741.field_12508, false);
													}
													world.method_8652(cell, newState, 3);
												} else if (Math.random() <= 0.2) {
													// fallNoDrop and the particle calls below need a
													// class_3218, so with any other class_1936 those
													// steps are skipped. Writing the cell still happens.
													if (world instanceof class_3218 sl) {
														BurntBlockUtil.fallNoDrop(sl, cell,
																BurntModBlocks.BLAST_LEAVES.method_9564());
													}
												} else if (Math.random() <= 0.5) {
													world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz),
															class_2246.field_10124.method_9564(), 3);
													if (world instanceof class_3218 _level) {
														_level.method_14199(
																BurntModParticleTypes.BURNT_LEAVES_PARTICLE, x + sx, y + sy,
																z + sz, 1, 1, 1, 1, 0.15);
													}
													if (world instanceof class_3218 _level) {
														_level.method_14199(
																BurntModParticleTypes.SMOLDER_LEAVES_PARTICLE, x + sx, y + sy,
																z + sz, 2, 1, 1, 1, 0.2);
													}
												}
											}
										}
										sz = sz + 1;
									}
								}
								sy = sy + 1;
							}
						}
						sx = sx + 1;
					}
				}
			}
		}
	}
}
