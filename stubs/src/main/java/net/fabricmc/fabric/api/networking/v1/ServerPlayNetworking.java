// Stand-in for Fabric API's ServerPlayNetworking (net.fabricmc.fabric.api.networking.v1): sends play payloads to a player's client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/**
 * A payload is written with the codec registered in {@link PayloadTypeRegistry#playS2C()} (an
 * unregistered type is refused, as Fabric does). The stand-in keeps what each player was sent; the
 * player of the in-process client (same UUID as the client's user) receives it at once: the bytes
 * are read back and handed to the client's receiver for that type.
 */
public final class ServerPlayNetworking {
    private static final Map<ServerPlayer, List<CustomPacketPayload>> SENT = new WeakHashMap<>();

    private ServerPlayNetworking() {
    }

    @SuppressWarnings("unchecked")
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload> codec =
                (StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload>) PayloadTypeRegistry.playS2C().get(payload.type().id());
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + payload.type().id() + " is not registered for play s2c");
        }
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, payload);
        synchronized (SENT) {
            SENT.computeIfAbsent(player, p -> new ArrayList<>()).add(payload);
        }
        Minecraft client = Minecraft.getInstance();
        if (client != null && isClientPlayer(client, player.getUUID())) {
            ClientPlayNetworking.receive(payload.type(), codec.decode(buf));
        }
    }

    /** Host side: the payloads sent to a player so far, oldest first. */
    public static List<CustomPacketPayload> sentTo(ServerPlayer player) {
        synchronized (SENT) {
            return List.copyOf(SENT.getOrDefault(player, List.of()));
        }
    }

    private static boolean isClientPlayer(Minecraft client, UUID id) {
        return client.getUser() != null && id.equals(client.getUser().getProfileId());
    }
}
