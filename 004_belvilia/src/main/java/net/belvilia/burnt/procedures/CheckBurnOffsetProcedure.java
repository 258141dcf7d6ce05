/*
 * Offsets a base position by dx, dy, dz. If that block is loaded and tagged BLOCK_WILL_BURN, it
 * hands the block to WillitburnProcedure.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.util.BurntTags;

public class CheckBurnOffsetProcedure {
	public static void execute(class_1936 world, double baseX, double baseY, double baseZ, double dx, double dy, double dz) {
		double nx = 0;
		double ny = 0;
		double nz = 0;
		nx = baseX + dx;
		ny = baseY + dy;
		nz = baseZ + dz;
		// The loaded check comes first, so the state is never read from an unloaded chunk.
		if (world.method_22340(class_2338.method_49637(nx, ny, nz))) {
			if (world.method_8320(class_2338.method_49637(nx, ny, nz)).method_26164(BurntTags.BLOCK_WILL_BURN)) {
				WillitburnProcedure.execute(world, nx, ny, nz);
			}
		}
	}
}
