/*
 * Spreads fire into leaves by checking the 3×3×3 cube centred on (x, y, z), 27 cells including the
 * centre. Cells whose block has a class_2746 "waterlogged" property that is true are skipped. Each
 * other cell is matched against an ordered else-if chain of leaf blocks, and the first match is
 * the only one tested. A matching cell has a 60% chance of being replaced with a smoldering leaves
 * state. Nothing runs when world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

public class LeafPileCatchProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			{
				// Each offset starts at -1 and rises by 1 after three passes of its loop, so it
				// covers -1, 0 and 1. The offsets are doubles added to the double coordinates
				// before class_2338.method_49637 builds the position.
				sx = -1;
				for (int index0 = 0; index0 < 3; index0++) {
					{
						sy = -1;
						for (int index1 = 0; index1 < 3; index1++) {
							{
								sz = -1;
								for (int index2 = 0; index2 < 3; index2++) {
									// The instanceof pattern requires the property to exist and be
									// a class_2746 before its value is read. Blocks without that
									// property are never skipped.
									if (!(world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _bp
											&& world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_11654(_bp))) {
										// Each branch draws its own Math.random(), so adjacent
										// cells of the same leaf ignite independently. For
										// example, 10 matching cells give about 6 replacements on
										// average.
										if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_10503) {
											if (Math.random() <= 0.6) {
												// Only the SMOLDERING_* method_9564() state is
												// written here. Unlike the
												// BurntBlockUtil.copyProperties path in
												// LeafPileExtinguishProcedure, no properties of the
												// old state are carried over.
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_OAK_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_9988) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_SPRUCE_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_10539) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_BIRCH_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_10335) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_JUNGLE_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_10098) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_ACACIA_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_10035) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_DARK_OAK_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_37551) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_MANGROVE_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_42731) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_28673) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26204() == class_2246.field_28674) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564(), 3);
											}
										} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)), "pale_oak_leaves")) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_PALE_OAK_LEAVES.method_9564(), 3);
											}
										} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)), "azalea_leaves")) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_PALE_OAK_LEAVES.method_9564(), 3);
											}
										} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)), "flowering_azalea_leaves")) {
											if (Math.random() <= 0.6) {
												world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_PALE_OAK_LEAVES.method_9564(), 3);
											}
										} else if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26164(BurntTags.BLOCK_MC_LEAVES)) {
											if (!world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26164(BurntTags.BLOCK_NO_BURN)) {
												if (Math.random() <= 0.6) {
													world.method_8652(class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SMOLDERING_SPRUCE_LEAVES.method_9564(), 3);
												}
											}
										}
									}
									// sz is reset to -1 at the start of each inner loop, so
									// stepping it here walks one column. sy and sx are stepped the
									// same way in their own loops.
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
