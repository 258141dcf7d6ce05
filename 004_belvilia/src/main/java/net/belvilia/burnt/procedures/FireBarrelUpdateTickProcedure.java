/*
 * On the server side, scans a six-by-six-by-six box next to a fire barrel for any block in the
 * blast tag. If one is found, the barrel itself becomes a blast block, so blasts nearby set it
 * off.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class FireBarrelUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double Radius = 0;
		if (world.method_8608() == false && !(world.method_8608())) {
			// Each axis starts at offset -1 and steps six times, covering -1 to 4, so the box
			// reaches 4 blocks in the positive direction and only 1 in the negative.
			sx = -1;
			found = false;
			for (int index0 = 0; index0 < (int) (6); index0++) {
				sy = -1;
				for (int index1 = 0; index1 < (int) (6); index1++) {
					sz = -1;
					for (int index2 = 0; index2 < (int) (6); index2++) {
						if (world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz)).method_26164(BurntTags.BLOCK_BLAST)) {
							found = true;
							// The loop does not stop after a match, so later matches write the
							// same blast state again.
							world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRE_BARREL_BLAST_BLOCK.method_9564(), 3);
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
		}
	}
}
