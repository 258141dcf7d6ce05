// The stand-in host's part for Fabric API: fires its lifecycle, tick and render events where the game would.
package standin.host;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;

final class FabricHooks {
    private FabricHooks() {
    }

    /**
     * A server starts: mods add their commands to its command tree, then its data packs are loaded
     * (server-data reload listeners run).
     */
    static void serverStarting(MinecraftServer server, boolean integrated) {
        // Only command registration fires here. Fabric's SERVER_STARTING and SERVER_STARTED events
        // are not invoked by this hook.
        CommandRegistrationCallback.EVENT.invoker().register(server.getCommands().getDispatcher(), new CommandBuildContext() { },
                integrated ? Commands.CommandSelection.INTEGRATED : Commands.CommandSelection.DEDICATED);
        server.reloadResources(List.of()).join();
    }

    static void endServerTick(MinecraftServer server) {
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
    }

    static void endClientTick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(Minecraft.getInstance());
    }

    /** One frame of a shown level, before its entities are drawn. */
    static void renderWorld(ClientLevel level) {
        WorldRenderEvents.BEFORE_ENTITIES.invoker().beforeEntities(() -> level);
    }

    static void serverStopping(MinecraftServer server) {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
    }

    static void serverStopped(MinecraftServer server) {
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server);
    }
}
