/*
 * Command handler that stores the double "speed" argument as windSpeed and sets windSpeedLock,
 * then calls markSyncDirty. WindResetCommandProcedure clears that lock while keeping the stored
 * speed.
 */
package net.belvilia.burnt.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_1936;
import net.minecraft.class_2168;
import net.belvilia.burnt.network.BurntModVariables;

public class WindSpeedCommandProcedure {
	public static void execute(class_1936 world, CommandContext<class_2168> arguments) {
		(BurntModVariables.MapVariables.get(world)).windSpeed = (double) DoubleArgumentType.getDouble(arguments, "speed");
		(BurntModVariables.MapVariables.get(world)).windSpeedLock = (boolean) true;
		BurntModVariables.MapVariables.get(world).markSyncDirty();
	}
}
