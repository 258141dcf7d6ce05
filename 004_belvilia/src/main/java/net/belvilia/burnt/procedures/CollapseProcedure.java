/*
 * Makes unsupported blocks near a point fall. It scans an 8 by 8 by 8 block of positions around x,
 * y, z. For each block of a listed kind that has field_10124 directly below it in a loaded chunk,
 * it clears the position to field_10124 and passes a replacement state to
 * BurntBlockUtil.fallNoDrop. The scan is skipped when world.method_8608() is true, when the
 * COLLAPSE config value is false, or when BurntCollapseBudget.hasHeadroom returns false. The
 * replacement depends on the block's tags or exact block, tested in a fixed order, and stairs and
 * slabs only fall on a random roll.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntCollapseBudget;
import net.belvilia.burnt.util.BurntTags;

public class CollapseProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (world.method_8608())
			return;
		if (!(BurntBasicConfigConfiguration.COLLAPSE.get()))
			return;
		// Headroom is checked once before the scan, not per block, so a call that passes it may
		// clear any number of the 512 positions.
		if (!BurntCollapseBudget.hasHeadroom(world))
			return;
		// Each offset starts at -4 and gains 1 on each of eight passes, so it takes the values -4
		// through 3. The scan therefore reaches one block further on the negative side; for
		// example, x = 10 covers x 6 to 13.
		sx = -4;
		for (int index0 = 0; index0 < 8; index0++) {
			sy = -4;
			for (int index1 = 0; index1 < 8; index1++) {
				sz = -4;
				for (int index2 = 0; index2 < 8; index2++) {
					// Only blocks resting on plain air in a loaded chunk collapse
					if (world.method_22340(class_2338.method_49637(x + sx, y + sy - 1, z + sz))
							&& world.method_8320(class_2338.method_49637(x + sx, y + sy - 1, z + sz)).method_26204() == class_2246.field_10124) {
						// The tests form one chain and only the first match acts, so a block in
						// the planks tag is handled here even if it would also pass a later test.
						// Every branch clears the position before calling fallNoDrop.
						if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26164(BurntTags.BLOCK_MC_PLANKS)) {
							{
								class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
								class_2680 _bs = class_2246.field_10124.method_9564();
								world.method_8652(_bp, _bs, 3);
							}
							// The replacement is only handed on when world is a class_3218; for
							// any other world type the block is removed and this method puts
							// nothing in its place.
							if (world instanceof class_3218 _level)
								BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.EMBER_PLANKS.method_9564());
						} else if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26204() == class_2246.field_10445) {
							{
								class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
								class_2680 _bs = class_2246.field_10124.method_9564();
								world.method_8652(_bp, _bs, 3);
							}
							if (world instanceof class_3218 _level)
								BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SOOTY_COBBLESTONE_SLAB.method_9564());
						} else {
							if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26164(BurntTags.BLOCK_MC_LOGS)) {
								{
									class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
									class_2680 _bs = class_2246.field_10124.method_9564();
									world.method_8652(_bp, _bs, 3);
								}
								if (world instanceof class_3218 _level)
									BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.EMBER_LOG.method_9564());
							} else if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26164(BurntTags.BLOCK_MC_WOODEN_STAIRS)) {
								// Math.random() returns a value in [0, 1), so <= 0.3 passes about
								// 30% of the time. A stair that fails the roll stays put and is
								// only tried again on a later call.
								if (Math.random() <= 0.3) {
									{
										class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
										class_2680 _bs = class_2246.field_10124.method_9564();
										world.method_8652(_bp, _bs, 3);
									}
									if (world instanceof class_3218 _level)
										BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.FALLING_BURNT_SLAB.method_9564());
								}
							} else if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26164(BurntTags.BLOCK_MC_WOODEN_SLABS)) {
								// Slabs pass about 20% of the time; for example, a roll of 0.25
								// keeps the slab. Stairs and slabs both become FALLING_BURNT_SLAB.
								if (Math.random() <= 0.2) {
									{
										class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
										class_2680 _bs = class_2246.field_10124.method_9564();
										world.method_8652(_bp, _bs, 3);
									}
									if (world instanceof class_3218 _level)
										BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.FALLING_BURNT_SLAB.method_9564());
								}
							} else {
								// From here each test compares method_26204() by identity rather
								// than by tag. field_10596 and field_10351 share
								// SOOTY_COBBLESTONE_SLAB with field_10445 above, and field_10089
								// shares SOOTY_BRICK_SLAB with field_10191 below.
								if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26204() == class_2246.field_10056) {
									{
										class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
										class_2680 _bs = class_2246.field_10124.method_9564();
										world.method_8652(_bp, _bs, 3);
									}
									if (world instanceof class_3218 _level)
										BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SOOTY_STONE_BRICKS.method_9564());
								} else if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26204() == class_2246.field_10104) {
									{
										class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
										class_2680 _bs = class_2246.field_10124.method_9564();
										world.method_8652(_bp, _bs, 3);
									}
									if (world instanceof class_3218 _level)
										BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SOOTY_BRICKS.method_9564());
								} else if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26204() == class_2246.field_10340) {
									{
										class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
										class_2680 _bs = class_2246.field_10124.method_9564();
										world.method_8652(_bp, _bs, 3);
									}
									if (world instanceof class_3218 _level)
										BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SOOTY_STONE.method_9564());
								} else if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26204() == class_2246.field_10596) {
									{
										class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
										class_2680 _bs = class_2246.field_10124.method_9564();
										world.method_8652(_bp, _bs, 3);
									}
									if (world instanceof class_3218 _level)
										BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SOOTY_COBBLESTONE_SLAB.method_9564());
								} else if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26204() == class_2246.field_10089) {
									{
										class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
										class_2680 _bs = class_2246.field_10124.method_9564();
										world.method_8652(_bp, _bs, 3);
									}
									if (world instanceof class_3218 _level)
										BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SOOTY_BRICK_SLAB.method_9564());
								} else if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26204() == class_2246.field_10351) {
									{
										class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
										class_2680 _bs = class_2246.field_10124.method_9564();
										world.method_8652(_bp, _bs, 3);
									}
									if (world instanceof class_3218 _level)
										BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SOOTY_COBBLESTONE_SLAB.method_9564());
								} else {
									if ((world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz))).method_26204() == class_2246.field_10191) {
										{
											class_2338 _bp = class_2338.method_49637(x + sx, y + sy, z + sz);
											class_2680 _bs = class_2246.field_10124.method_9564();
											world.method_8652(_bp, _bs, 3);
										}
										if (world instanceof class_3218 _level)
											BurntBlockUtil.fallNoDrop(_level, class_2338.method_49637(x + sx, y + sy, z + sz), BurntModBlocks.SOOTY_BRICK_SLAB.method_9564());
									}
								}
							}
						}
					}
					// Offsets are advanced by hand at the end of each loop body. Because sy rises
					// within each sx pass, a position cleared above becomes the field_10124
					// support tested for the block one higher later in the same call. A whole
					// column can therefore go in one pass, unless fallNoDrop puts a block back at
					// the cleared spot.
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
	}
}
