/*
 * Carries a camera-shake request, made of an intensity and a duration, from the server to the
 * client, and starts the shake through EruptionShakeManager once it is received. encode and decode
 * must keep the same field order, with the float first and then the int.
 */
package net.belvilia.burntadditions.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.belvilia.burntadditions.client.EruptionShakeManager;

/** Camera-shake trigger sent from server to client. */
public record EruptionShakePayload(float intensity, int duration) {

    /** Id of the shake channel, the same one {@link ScreenShake#CHANNEL} is opened under. */
    public static final ResourceLocation CHANNEL = new ResourceLocation("burnt_additions", "shake");

    public static void encode(EruptionShakePayload msg, FriendlyByteBuf buf) {
        buf.writeFloat(msg.intensity);
        // The duration is written after the intensity, and decode reads the two in this same
        // order.
        buf.m_130130_(msg.duration);
    }

    public static EruptionShakePayload decode(FriendlyByteBuf buf) {
        return new EruptionShakePayload(buf.readFloat(), buf.m_130242_());
    }

    public static void handle(EruptionShakePayload msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork moves the shake start onto the game's main thread, away from the network
        // thread that decodes the packet.
        ctx.get().enqueueWork(() -> EruptionShakeManager.start(msg.intensity(), msg.duration()));
        // Marks the packet as handled so Forge does not treat it as unprocessed.
        ctx.get().setPacketHandled(true);
    }
}
