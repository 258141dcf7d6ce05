// Stand-in for Minecraft's FunctionCallback (net.minecraft.world.level.timers): a timer that runs a function.
package net.minecraft.world.level.timers;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ServerFunctionManager;

public class FunctionCallback implements TimerCallback<MinecraftServer> {
    public final ResourceLocation functionId;

    public FunctionCallback(ResourceLocation functionId) {
        this.functionId = functionId;
    }

    @Override
    public void handle(MinecraftServer server, TimerQueue<MinecraftServer> queue, long gameTime) {
        ServerFunctionManager functions = server.getFunctions();
        functions.get(functionId).ifPresent(function -> functions.execute(function, functions.getGameLoopSender()));
    }
}
