/*
 * Clears windAngleLock and windSpeedLock in the shared map variables and keeps the current angle
 * and speed values. It then calls markSyncDirty.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.network.BurntModVariables;

public class WindResetCommandProcedure {
	public static void execute(class_1936 world) {
		(BurntModVariables.MapVariables.get(world)).windAngleLock = (boolean) false;
		(BurntModVariables.MapVariables.get(world)).windSpeedLock = (boolean) false;
		BurntModVariables.MapVariables.get(world).markSyncDirty();
	}
}
