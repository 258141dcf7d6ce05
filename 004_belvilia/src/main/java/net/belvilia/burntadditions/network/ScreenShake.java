/*
 * Sends camera-shake payloads from the server to players near a point, but only if the config
 * allows it. register must be called before send so that payload id 0 is known on the channel.
 * send walks the level's players, drops those beyond the radius, scales the intensity down
 * linearly with distance, and sends each remaining player its own payload. The BlockPos overload
 * centers the point on the block and delegates.
 */
package net.belvilia.burntadditions.network;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;

/** Server-side: fan a camera-shake trigger out to all players near a world position. */
public final class ScreenShake {

    /**
     * Both sides accept only an exact match, so client and server must carry the same string.
     */
    private static final String PROTOCOL = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("burnt_additions", "shake"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals);

    /** Registers the shake payload on the channel. */
    public static void register() {
        CHANNEL.registerMessage(0, EruptionShakePayload.class,
                EruptionShakePayload::encode, EruptionShakePayload::decode,
                EruptionShakePayload::handle);
    }

    private ScreenShake() {}

    /** Shake nearby players around {@code (x, y, z)}, intensity falling off with distance. */
    public static void send(ServerLevel world, double x, double y, double z,
                            float intensity, int duration, double radius) {
        if (!BurntAdditionsConfig.get().eruptionCameraShake) return;
        Vec3 center = new Vec3(x, y, z);
        for (ServerPlayer p : world.m_6907_()) {
            double distance = p.m_20182_().m_82554_(center);
            if (distance > radius) continue;
            // Example: intensity 1.0, radius 32 and distance 24 give 1.0 × (1 − 24/32) = 0.25.
            float scaled = intensity * (float) (1.0 - distance / radius);
            // Very faint shakes are not sent: in the same example a player at distance 31.5 gets
            // about 0.016 and is skipped.
            if (scaled <= 0.02F) continue;
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> p),
                    new EruptionShakePayload(scaled, duration));
        }
    }

    public static void send(ServerLevel world, BlockPos pos,
                            float intensity, int duration, double radius) {
        // Adding 0.5 to each coordinate puts the center in the middle of the block rather than at
        // its corner.
        send(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                intensity, duration, radius);
    }
}
