// Stand-in for Minecraft's ServerFunctionManager (net.minecraft.server): runs the load tag once, the tick tag every server tick.
package net.minecraft.server;

import java.util.Collection;
import java.util.Optional;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.commands.functions.PlainTextFunction;
import net.minecraft.resources.ResourceLocation;

public class ServerFunctionManager {
    private static final ResourceLocation TICK_FUNCTION_TAG = ResourceLocation.withDefaultNamespace("tick");
    private static final ResourceLocation LOAD_FUNCTION_TAG = ResourceLocation.withDefaultNamespace("load");
    private final Commands commands;
    private final CommandSourceStack gameLoopSender = new CommandSourceStack("Server");
    private final ServerFunctionLibrary library;
    private boolean postReload = true;

    public ServerFunctionManager(Commands commands, ServerFunctionLibrary library) {
        this.commands = commands;
        this.library = library;
    }

    /**
     * The load tag runs only on the first tick here, because the library is never replaced; the
     * game runs it again after each data reload.
     */
    public void tick() {
        if (postReload) {
            postReload = false;
            executeTagFunctions(library.getTag(LOAD_FUNCTION_TAG));
        }
        executeTagFunctions(library.getTag(TICK_FUNCTION_TAG));
    }

    private void executeTagFunctions(Collection<CommandFunction<CommandSourceStack>> functions) {
        functions.forEach(function -> execute(function, gameLoopSender));
    }

    public void execute(CommandFunction<CommandSourceStack> function, CommandSourceStack source) {
        if (function instanceof PlainTextFunction<CommandSourceStack> text) {
            text.entries().forEach(line -> commands.performPrefixedCommand(source, line));
        }
    }

    public Optional<CommandFunction<CommandSourceStack>> get(ResourceLocation id) {
        return library.getFunction(id);
    }

    public Collection<CommandFunction<CommandSourceStack>> getTag(ResourceLocation id) {
        return library.getTag(id);
    }

    public CommandSourceStack getGameLoopSender() {
        return gameLoopSender;
    }
}
