/*
 * Only runs when world is a class_3218. It visits every level of the server and each chunk holder
 * that yields a chunk, and replaces every block tagged BLOCK_ACTIVE_FIRE with
 * class_2246.field_10124's default state. It then raises BurntMod.killFire and BurntMod.forceRain,
 * and queued server work lowers both flags again later.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1923;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.util.BurntTags;

public class FireOutCommandProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world instanceof class_3218 serverLevel) {
			serverLevel.method_8503().method_3738().forEach(level -> {
				// remove active fire blocks from every ticking chunk of each level
				level.method_14178().field_17254.method_17264().forEach(chunkHolder -> {
					class_2818 chunk = chunkHolder.method_16144();
					// Holders without a chunk are skipped. This return ends only the current
					// lambda call, not the whole sweep.
					if (chunk == null) return;
					class_1923 cp = chunk.method_12004();
					int x0 = cp.method_8326();
					int z0 = cp.method_8328();
					// The scan covers the whole 16 by 16 column from method_31607 up to, but not
					// including, method_31600. For example, bounds of -64 and 320 mean 16*16*384 =
					// 98,304 state reads per chunk.
					int minY = level.method_31607();
					int maxY = level.method_31600();
					for (int bx = x0; bx < x0 + 16; bx++)
						for (int bz = z0; bz < z0 + 16; bz++)
							for (int by = minY; by < maxY; by++) {
								class_2338 pos = new class_2338(bx, by, bz);
								class_2680 state = chunk.method_8320(pos);

								// The method_26215 test runs first, so the tag lookup is skipped
								// for states where it returns true.
								if (!state.method_26215() && state.method_26164(BurntTags.BLOCK_ACTIVE_FIRE)) {
									level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
								}
							}
				});
			});
			BurntMod.killFire = true;
			// The delay passed for resetting killFire is 60 * 20 = 1200.
			BurntMod.queueServerWork(60 * 20, () -> BurntMod.killFire = false);
			class_3218 overworld = serverLevel.method_8503().method_30002();
			// The rain state is read before forceRain is raised so the queued task knows what to
			// undo. If it was already raining, only the flag is reset after 40. Otherwise
			// method_27910(0, 40, true, false) runs now, and after 40 the flag is reset and
			// method_27910(6000, 0, false, false) runs.
			boolean alreadyRaining = overworld.method_8401().method_156();
			BurntMod.forceRain = true;
			if (alreadyRaining) {
				BurntMod.queueServerWork(40, () -> BurntMod.forceRain = false);
			} else {
				overworld.method_27910(0, 40, true, false);
				BurntMod.queueServerWork(40, () -> {
					BurntMod.forceRain = false;
					overworld.method_27910(6000, 0, false, false);
				});
			}
		}
	}
}
