// Stand-in for Fabric API's ClientPlayNetworking (net.fabricmc.fabric.api.client.networking.v1): the client's receivers of play payloads.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * One receiver per payload type (a second registration for the same type is refused, as Fabric
 * does). The stand-in server delivers payloads through {@link #receive}.
 */
public final class ClientPlayNetworking {
    private static final Map<ResourceLocation, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();
    /**
     * Kept but never called in this stub; Fabric delivers payloads on such channels.
     */
    private static final Map<ResourceLocation, PlayChannelHandler> CHANNEL_RECEIVERS = new LinkedHashMap<>();

    private ClientPlayNetworking() {
    }

    public static synchronized <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    /** The channel form of earlier Fabric API versions: the handler reads the raw buffer. */
    public static synchronized boolean registerGlobalReceiver(ResourceLocation channel, PlayChannelHandler handler) {
        return CHANNEL_RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    /** Host side: hands a payload that reached the client to its receiver; false when none is registered. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> boolean receive(CustomPacketPayload.Type<?> type, T payload) {
        PlayPayloadHandler<T> handler;
        synchronized (ClientPlayNetworking.class) {
            handler = (PlayPayloadHandler<T>) RECEIVERS.get(type.id());
        }
        if (handler == null) {
            return false;
        }
        Minecraft client = Minecraft.getInstance();
        // Runs on the caller's thread here; Fabric runs this handler on the client thread.
        handler.receive(payload, new Context() {
            @Override
            public Minecraft client() {
                return client;
            }

            @Override
            public LocalPlayer player() {
                return client.player;
            }

            @Override
            public PacketSender responseSender() {
                // Payloads from the stand-in client to the server are dropped.
                return response -> { };
            }
        });
        return true;
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(Minecraft client, ClientPacketListener handler, FriendlyByteBuf buf, PacketSender responseSender);
    }

    public interface Context {
        Minecraft client();

        LocalPlayer player();

        PacketSender responseSender();
    }
}
