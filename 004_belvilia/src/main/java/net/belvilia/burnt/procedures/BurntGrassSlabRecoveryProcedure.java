/*
 * Server-side step that lets a burnt grass slab start growing back as a recovering grass slab. A
 * state with a true "hot" property is only cooled on that call. Otherwise it needs recovery on
 * with a positive speed, method_8530 true, a clear top and at least one grass seed among twelve
 * nearby positions.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.belvilia.burnt.compat.TerrainSlabsBridge;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class BurntGrassSlabRecoveryProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) return;
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get()) return;
		if (BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get() <= 0) return;

		boolean isHot = blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _bp
				&& blockstate.method_11654(_bp);
		if (isHot) {
			// A hot slab only cools down on this tick
			class_2338 pos = class_2338.method_49637(x, y, z);
			// Re-reads the world rather than using the passed state, so the flag is cleared on
			// whatever is at the position now.
			class_2680 bs = world.method_8320(pos);
			if (bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hp)
				world.method_8652(pos, bs.method_11657(_hp, Boolean.valueOf(false)), 3);
			return;
		}

		if (world instanceof class_1937 _lvl) {
			// An accessor that is not a class_1937 never recovers.
			if (!_lvl.method_8530()) return;
		} else {
			return;
		}

		if (!isRecoveryTopClear(world, x, y + 1, z)) return;

		// The twelve positions are the four side neighbours plus the same four one block up and
		// one block down; the blocks straight above and below do not count.
		boolean seedNeighbour =
				isRecoverySeed(world, x + 1, y,     z) ||
				isRecoverySeed(world, x - 1, y,     z) ||
				isRecoverySeed(world, x,     y,     z - 1) ||
				isRecoverySeed(world, x,     y,     z + 1) ||
				isRecoverySeed(world, x + 1, y + 1, z) ||
				isRecoverySeed(world, x - 1, y + 1, z) ||
				isRecoverySeed(world, x + 1, y - 1, z) ||
				isRecoverySeed(world, x - 1, y - 1, z) ||
				isRecoverySeed(world, x,     y + 1, z + 1) ||
				isRecoverySeed(world, x,     y + 1, z - 1) ||
				isRecoverySeed(world, x,     y - 1, z + 1) ||
				isRecoverySeed(world, x,     y - 1, z - 1);
		if (!seedNeighbour) return;

		world.method_8652(class_2338.method_49637(x, y, z),
				BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)),
						BurntModBlocks.RECOVERING_GRASS_SLAB.method_9564()), 3);
	}

	/**
	 * A seed is field_10219, either recovering grass block, or the grass slab from
	 * TerrainSlabsBridge when that returns non-null.
	 */
	private static boolean isRecoverySeed(class_1936 world, double x, double y, double z) {
		class_2248 b = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
		class_2248 living = TerrainSlabsBridge.grassSlab();
		return (living != null && b == living)
				|| b == BurntModBlocks.RECOVERING_GRASS_SLAB
				|| b == class_2246.field_10219
				|| b == BurntModBlocks.RECOVERING_GRASS;
	}

	private static boolean isRecoveryTopClear(class_1936 world, double x, double y, double z) {
		class_2680 above = world.method_8320(class_2338.method_49637(x, y, z));
		// Air passes; method_26225 states and blocks tagged on fire fail; anything else passes
		// only if its registry namespace is "burnt".
		if (above.method_26215()) return true;
		if (above.method_26225()) return false;
		if (above.method_26164(BurntTags.BLOCK_ON_FIRE)) return false;
		class_2960 rl = class_7923.field_41175.method_10221(above.method_26204());
		return rl != null && "burnt".equals(rl.method_12836());
	}
}
