/*
 * Randomly collapses burnt and sooty-looking blocks near a point that have air directly beneath
 * them, turning each into a falling entity. It does nothing on the client side, when the COLLAPSE
 * option is off, or when a random roll against COLLAPSE_CHANCE fails. Otherwise it scans a 6×6×6
 * box of positions around the point and clears each matching block that passes its own chance
 * roll.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1540;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.util.BurntTags;

public class RandomCollapseProcedure {
	/**
	 * The coordinates can be fractional; each probe position is built from offset doubles and
	 * turned into a block position.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean foundAir = false;
		double fallX = 0;
		double fallY = 0;
		double fallZ = 0;
		if (!world.method_8608()) {
			if ((BurntBasicConfigConfiguration.COLLAPSE.get())) {
				// The configured chance is divided by 500, so a value of 5 gives 5/500 = 0.01,
				// which is a 1% chance per call that any scan happens at all.
				if ((Math.random()) <= (BurntBasicConfigConfiguration.COLLAPSE_CHANCE.get()) / 500.0) {
					// checks for air under blocks that can collapse
					fallX = -3;
					// Each offset starts at -3 and is raised by one six times, so it covers -3 to
					// +2. The box is therefore off-centre, from x-3 to x+2 and likewise on the
					// other axes, giving 216 positions.
					for (int index0 = 0; index0 < 6; index0++) {
						fallY = -3;
						for (int index1 = 0; index1 < 6; index1++) {
							fallZ = -3;
							for (int index2 = 0; index2 < 6; index2++) {
								// Only blocks resting on air collapse. Because y rises in the
								// middle loop, clearing a block lets the block directly above it
								// collapse in the same call, so whole columns can fall at once.
								if ((world.method_8320(class_2338.method_49637(x + (fallX), y + (fallY) - 1, z + (fallZ)))).method_26204() == class_2246.field_10124) {
									// Plain burnt planks always fall.
									if ((world.method_8320(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)))).method_26204() == BurntModBlocks.BURNT_PLANKS) {
										world.method_8652(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), class_2246.field_10124.method_9564(), 3);
										if (world instanceof class_3218 _level) {
											// The spawn y of -0.5 is floored, so for a
											// whole-number y it lands in the air block below, just
											// as the stairs and slab cases do with -1.
											BurntModEntities.FALLING_SLAB.method_47821(_level, class_2338.method_49637(x + (fallX), y + (fallY) - 0.5, z + (fallZ)), class_3730.field_16471);
										}
									} else if ((world.method_8320(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)))).method_26164(BurntTags.BLOCK_BURNING_PLANKS)) {
										// Blocks carrying the burning-planks tag fall only 30% of
										// the time.
										if (Math.random() <= 0.3) {
											world.method_8652(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), class_2246.field_10124.method_9564(), 3);
											if (world instanceof class_3218 _level) {
												BurntModEntities.FALLING_SLAB.method_47821(_level, class_2338.method_49637(x + (fallX), y + (fallY) - 0.5, z + (fallZ)), class_3730.field_16471);
											}
										}
									} else if ((world.method_8320(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)))).method_26204() == class_2246.field_10445) {
										// The three stone-type blocks always fall, but they are
										// dropped as falling blocks of their sooty counterparts at
										// the same position rather than as slab entities.
										world.method_8652(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), class_2246.field_10124.method_9564(), 3);
										if (world instanceof class_3218 _level) {
											class_1540.method_40005(_level, class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), BurntModBlocks.SOOTY_COBBLESTONE.method_9564());
										}
									} else if ((world.method_8320(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)))).method_26204() == class_2246.field_10056) {
										world.method_8652(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), class_2246.field_10124.method_9564(), 3);
										if (world instanceof class_3218 _level) {
											class_1540.method_40005(_level, class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), BurntModBlocks.SOOTY_STONE_BRICKS.method_9564());
										}
									} else if ((world.method_8320(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)))).method_26204() == class_2246.field_10104) {
										world.method_8652(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), class_2246.field_10124.method_9564(), 3);
										if (world instanceof class_3218 _level) {
											class_1540.method_40005(_level, class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), BurntModBlocks.SOOTY_BRICKS.method_9564());
										}
									} else if ((world.method_8320(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)))).method_26204() == BurntModBlocks.BURNT_STAIRS) {
										// Burnt stairs fall 30% of the time and falling burnt
										// slabs fall 20% of the time. In both cases the slab
										// entity is spawned one block lower.
										if (Math.random() <= 0.3) {
											world.method_8652(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), class_2246.field_10124.method_9564(), 3);
											if (world instanceof class_3218 _level) {
												BurntModEntities.FALLING_SLAB.method_47821(_level, class_2338.method_49637(x + (fallX), y + (fallY) - 1, z + (fallZ)), class_3730.field_16471);
											}
										}
									} else if ((world.method_8320(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)))).method_26204() == BurntModBlocks.FALLING_BURNT_SLAB) {
										if (Math.random() <= 0.2) {
											world.method_8652(class_2338.method_49637(x + (fallX), y + (fallY), z + (fallZ)), class_2246.field_10124.method_9564(), 3);
											if (world instanceof class_3218 _level) {
												BurntModEntities.FALLING_SLAB.method_47821(_level, class_2338.method_49637(x + (fallX), y + (fallY) - 1, z + (fallZ)), class_3730.field_16471);
											}
										}
									}
								}
								// The offset advances whether or not anything collapsed, so every
								// one of the 216 positions is probed exactly once.
								fallZ = fallZ + 1;
							}
							fallY = fallY + 1;
						}
						fallX = fallX + 1;
					}
				}
			}
		}
	}
}
