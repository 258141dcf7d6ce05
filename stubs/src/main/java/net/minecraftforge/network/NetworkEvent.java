// Stand-in for Forge's NetworkEvent (net.minecraftforge.network): the context a message handler gets.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;
import org.jetbrains.annotations.Nullable;

public class NetworkEvent {
    public static class Context {
        private final boolean toClient;
        @Nullable
        private final ServerPlayer sender;
        private final List<Runnable> work = new ArrayList<>();
        private boolean packetHandled;

        public Context(boolean toClient, @Nullable ServerPlayer sender) {
            this.toClient = toClient;
            this.sender = sender;
        }

        /** Whether the message travels to the client (else to the server). */
        public boolean isToClient() {
            return toClient;
        }

        /** The player who sent a message to the server; null on the client. */
        @Nullable
        public ServerPlayer getSender() {
            return sender;
        }

        /** Work for the receiving side's main thread: runs once the handler returns. */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            CompletableFuture<Void> done = new CompletableFuture<>();
            work.add(() -> {
                runnable.run();
                done.complete(null);
            });
            return done;
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

        public boolean getPacketHandled() {
            return packetHandled;
        }

        /** Called by the channel after the handler. */
        public void runQueuedWork() {
            work.forEach(Runnable::run);
            work.clear();
        }
    }
}
