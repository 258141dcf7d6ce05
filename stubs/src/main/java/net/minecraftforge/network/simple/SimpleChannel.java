// Stand-in for Forge's SimpleChannel (net.minecraftforge.network.simple): messages by class, encoded, delivered to their handler.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    private final Map<Integer, Class<?>> ids = new HashMap<>();
    /** Every message sent to a client, in order: the player and the message as the client decoded it. */
    public final List<Sent> sent = new ArrayList<>();

    public record Sent(ServerPlayer player, Object message) {
    }

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (ids.putIfAbsent(index, messageType) != null) {
            throw new IllegalArgumentException("Message index " + index + " is taken on channel " + name);
        }
        messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
    }

    /**
     * Sends to each target player: the message is encoded and decoded as over the wire and recorded; on a
     * host with a client side (standin.host.Host on CLIENT) the client's handler then runs it.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        for (ServerPlayer player : target.players()) {
            Object received = transfer(message);
            sent.add(new Sent(player, received));
            standin.host.Host host = standin.host.Host.get();
            if (host != null && host.side().isClient()) {
                handle(received, new NetworkEvent.Context(true, null));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <M> M transfer(M message) {
        Message<M> type = (Message<M>) messages.get(message.getClass());
        if (type == null) {
            throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on channel " + name);
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        type.encoder().accept(message, buf);
        return type.decoder().apply(buf);
    }

    @SuppressWarnings("unchecked")
    private <M> void handle(M message, NetworkEvent.Context context) {
        ((Message<M>) messages.get(message.getClass())).handler().accept(message, () -> context);
        // Unlike Forge, queued work runs here, straight after the handler and on the sending
        // thread, not later on the main thread.
        context.runQueuedWork();
    }
}
