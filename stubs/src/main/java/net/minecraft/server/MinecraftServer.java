// Stand-in for Minecraft's MinecraftServer (net.minecraft.server).
package net.minecraft.server;

import net.minecraft.commands.Commands;

public class MinecraftServer {
    private final Commands commands = new Commands();
    private final ServerFunctionManager functions =
            new ServerFunctionManager(commands, ServerFunctionLibrary.load(Thread.currentThread().getContextClassLoader()));

    public ServerFunctionManager getFunctions() {
        return functions;
    }

    public Commands getCommands() {
        return commands;
    }
}
