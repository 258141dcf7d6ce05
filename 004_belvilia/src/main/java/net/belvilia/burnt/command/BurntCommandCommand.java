/*
 * Registers the /burnt command tree with Brigadier through Fabric's registration callback;
 * register only adds the listener, and the nodes are built when the callback fires. Each
 * subcommand reads its arguments from the command context and hands the work to a procedure or to
 * BurntNoBurnRegions, which holds the no-burn boxes. The whole tree needs permission level 1, and
 * the noburn branch adds a level 2 requirement on top.
 */
package net.belvilia.burnt.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.belvilia.burnt.procedures.FireOutCommandProcedure;
import net.belvilia.burnt.procedures.WindAngleCommandProcedure;
import net.belvilia.burnt.procedures.WindResetCommandProcedure;
import net.belvilia.burnt.procedures.WindSpeedCommandProcedure;
import net.belvilia.burnt.util.BurntNoBurnRegions;

public class BurntCommandCommand {

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, buildContext, environment) ->
        dispatcher.register(class_2170.method_9247("burnt")
            .requires(source -> source.method_9259(1))

            // KILLFIRE
            .then(class_2170.method_9247("killFire").executes(arguments -> {
                // killFire passes the caller's exact position as doubles rather than a block
                // position, and always reports success with 1.
                class_1937 world = arguments.getSource().method_9225();
                double x = arguments.getSource().method_9222().method_10216();
                double y = arguments.getSource().method_9222().method_10214();
                double z = arguments.getSource().method_9222().method_10215();
                FireOutCommandProcedure.execute(world, x, y, z);
                return 1;
            }))

            // NOBURN
            .then(class_2170.method_9247("noburn")
                .requires(source -> source.method_9259(2))

                // add <from> <to>
                .then(class_2170.method_9247("add")
                    .then(class_2170.method_9244("from", class_2262.method_9698())
                    .then(class_2170.method_9244("to", class_2262.method_9698()).executes(arguments -> {
                        // Both corners come from block position arguments; add receives them with
                        // the caller's level and returns the new region total shown in the
                        // message.
                        class_2338 a = class_2262.method_9696(arguments, "from");
                        class_2338 b = class_2262.method_9696(arguments, "to");
                        int n = BurntNoBurnRegions.add(arguments.getSource().method_9225(), a, b);
                        // Passing true also broadcasts this change feedback to operators; list
                        // passes false so only the caller sees it.
                        arguments.getSource().method_9226(() -> class_2561.method_43470("Burnt fire is now blocked in that box (" + n + " region(s) total)."), true);
                        return 1;
                    }))))

                // here
                .then(class_2170.method_9247("here").executes(arguments -> {
                    class_3218 level = arguments.getSource().method_9225();
                    class_2338 p = class_2338.method_49638(arguments.getSource().method_9222());

                    // Shifting by 4 gives the chunk index and shifting back gives its first block,
                    // e.g. x = -17 gives cx = -2 and a span of -32 to -17, because >> rounds
                    // toward negative infinity.
                    int cx = p.method_10263() >> 4;
                    int cz = p.method_10260() >> 4;

                    // The box covers the full chunk column, running vertically from the level's
                    // bottom y to its top y.
                    class_2338 a = new class_2338(cx << 4, level.method_31607(), cz << 4);
                    class_2338 b = new class_2338((cx << 4) + 15, level.method_31600(), (cz << 4) + 15);

                    int n = BurntNoBurnRegions.add(level, a, b);
                    arguments.getSource().method_9226(() -> class_2561.method_43470("Burnt fire is now blocked in this chunk (" + n + " region(s) total)."), true);
                    return 1;
                }))

                // list
                .then(class_2170.method_9247("list").executes(arguments -> {
                    // Unlike add, the list, remove and clear subcommands pass the server instead
                    // of a level.
                    List<String> lines = BurntNoBurnRegions.list(arguments.getSource().method_9211());
                    if (lines.isEmpty()) {
                        arguments.getSource().method_9226(() -> class_2561.method_43470("No no-burn regions defined."), false);
                    } else {
                        arguments.getSource().method_9226(() -> class_2561.method_43470("No-burn regions:\n" + String.join("\n", lines)), false);
                    }
                    // The command result is the number of regions listed, 0 when none exist.
                    return lines.size();
                }))

                // remove <index>
                .then(class_2170.method_9247("remove")
                    .then(class_2170.method_9244("index", IntegerArgumentType.integer(1)).executes(arguments -> {
                        // The argument enforces a minimum of 1 at parse time, so i is never below
                        // 1 here.
                        int i = IntegerArgumentType.getInteger(arguments, "index");
                        boolean ok = BurntNoBurnRegions.remove(arguments.getSource().method_9211(), i);
                        arguments.getSource().method_9226(() -> class_2561.method_43470(ok ? "Removed no-burn region " + i + "." : "No no-burn region with index " + i + "."), true);
                        // The result is 1 when a region was removed and 0 when the index matched
                        // none.
                        return ok ? 1 : 0;
                    })))

                // clear
                .then(class_2170.method_9247("clear").executes(arguments -> {
                    // The count of removed regions becomes the command result.
                    int n = BurntNoBurnRegions.clear(arguments.getSource().method_9211());
                    arguments.getSource().method_9226(() -> class_2561.method_43470("Cleared " + n + " no-burn region(s)."), true);
                    return n;
                }))
            )

            // WIND
            .then(class_2170.method_9247("wind")
                // wind reset
                .then(class_2170.method_9247("reset").executes(arguments -> {
					class_1937 world = arguments.getSource().method_9225();
					WindResetCommandProcedure.execute(world);
					// The wind subcommands return 0 whatever their procedure does.
					return 0;
                }))
                .then(class_2170.method_9247("set")
                    // wind set strength <speed>
                    .then(class_2170.method_9247("strength")
                        .then(class_2170.method_9244("speed", DoubleArgumentType.doubleArg(0, 100))
						.executes(arguments -> {
							class_1937 world = arguments.getSource().method_9225();
							WindSpeedCommandProcedure.execute(world, arguments);
							return 0;
						})
                    ))
                    // wind set angle <angle>
                    .then(class_2170.method_9247("angle")
                        .then(class_2170.method_9244("angle", DoubleArgumentType.doubleArg(1, 360)).executes(arguments -> {
							class_1937 world = arguments.getSource().method_9225();
							WindAngleCommandProcedure.execute(world, arguments);
							return 0;
						})
                    ))
                )
            )
        ));
    }
}
