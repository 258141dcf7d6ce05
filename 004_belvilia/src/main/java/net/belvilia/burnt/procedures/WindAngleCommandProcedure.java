/*
 * Command handler that stores the double "angle" argument as windAngle in the shared map variables
 * and sets windAngleLock. It then calls markSyncDirty after both writes. WindResetCommandProcedure
 * clears the lock again.
 */
package net.belvilia.burnt.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_1936;
import net.minecraft.class_2168;
import net.belvilia.burnt.network.BurntModVariables;

public class WindAngleCommandProcedure {
	public static void execute(class_1936 world, CommandContext<class_2168> arguments) {

		(BurntModVariables.MapVariables.get(world)).windAngle = (double) DoubleArgumentType.getDouble(arguments, "angle");
		(BurntModVariables.MapVariables.get(world)).windAngleLock = (boolean) true;
		BurntModVariables.MapVariables.get(world).markSyncDirty();
	}
}
