// Stand-in for Fabric API's PayloadTypeRegistry (net.fabricmc.fabric.api.networking.v1): the codec of each payload type, by direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Fabric's register returns the type paired with its codec; this stub's returns nothing.
 */
public final class PayloadTypeRegistry<B extends FriendlyByteBuf> {
    private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> PLAY_S2C = new PayloadTypeRegistry<>("play s2c");
    private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> PLAY_C2S = new PayloadTypeRegistry<>("play c2s");

    private final String name;
    private final Map<ResourceLocation, StreamCodec<? super B, ? extends CustomPacketPayload>> codecs = new LinkedHashMap<>();

    private PayloadTypeRegistry(String name) {
        this.name = name;
    }

    /** Payloads the server sends to clients in the play phase. */
    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> playS2C() {
        return PLAY_S2C;
    }

    /** Payloads clients send to the server in the play phase. */
    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> playC2S() {
        return PLAY_C2S;
    }

    /** Registers a payload type once; a second registration of the same id is refused, as Fabric does. */
    public synchronized <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> id, StreamCodec<? super B, T> codec) {
        if (codecs.containsKey(id.id())) {
            throw new IllegalArgumentException("Packet type " + id.id() + " is already registered for " + name);
        }
        codecs.put(id.id(), codec);
    }

    /** The codec registered for a payload type id, or null. */
    public synchronized StreamCodec<? super B, ? extends CustomPacketPayload> get(ResourceLocation id) {
        return codecs.get(id);
    }
}
