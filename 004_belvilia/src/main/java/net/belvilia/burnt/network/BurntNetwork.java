/*
 * Declares one Forge channel and registers four message types whose handlers queue work on the
 * receiving side's main thread, storing each payload's values into static fields or calling the
 * message's own handle method. register must run before any message is sent so both sides hold the
 * same IDs.
 */
package net.belvilia.burnt.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.belvilia.burnt.procedures.SkyProcedure;
import net.belvilia.burnt.procedures.SmokeFogProcedure;

/**
 * Network channel for Burnt custom packets.
 */
public class BurntNetwork {
	/**
	 * Both acceptance predicates compare against this exact string, so a peer with a different
	 * value is refused.
	 */
	private static final String PROTOCOL = "1";

	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
		new ResourceLocation("burnt", "main"),
		() -> PROTOCOL,
		PROTOCOL::equals,
		PROTOCOL::equals
	);

	public static void register() {
		// IDs follow call order from 0, so reordering or inserting a registration shifts every
		// later ID on the wire.
		int id = 0;
		// The packet is marked handled right after queuing, before the queued assignment actually
		// runs.
		CHANNEL.registerMessage(id++, MapVarsSyncPayload.class,
			(msg, buf) -> MapVarsSyncPayload.write(buf, msg), MapVarsSyncPayload::read,
			(msg, ctx) -> { ctx.get().enqueueWork(() -> BurntModVariables.MapVariables.clientSide = msg.data()); ctx.get().setPacketHandled(true); });
		CHANNEL.registerMessage(id++, SmokeFogPayload.class,
			(msg, buf) -> SmokeFogPayload.write(buf, msg), SmokeFogPayload::read,
			(msg, ctx) -> { ctx.get().enqueueWork(() -> SmokeFogProcedure.targetIntensity = msg.intensity()); ctx.get().setPacketHandled(true); });
		CHANNEL.registerMessage(id++, FireSkyPayload.class,
			(msg, buf) -> FireSkyPayload.write(buf, msg), FireSkyPayload::read,
			(msg, ctx) -> { ctx.get().enqueueWork(() -> SkyProcedure.targetIntensity = msg.intensity()); ctx.get().setPacketHandled(true); });
		CHANNEL.registerMessage(id++, MenuStateUpdateMessage.class,
			MenuStateUpdateMessage::encode, MenuStateUpdateMessage::read,
			(msg, ctx) -> { ctx.get().enqueueWork(msg::handle); ctx.get().setPacketHandled(true); });
	}

	/**
	 * Sends to that single player's connection only.
	 */
	public static <T> void sendToPlayer(ServerPlayer player, T msg) {
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), msg);
	}
}
