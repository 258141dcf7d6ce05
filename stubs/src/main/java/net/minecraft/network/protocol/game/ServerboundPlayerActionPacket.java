// Stand-in for Minecraft's ServerboundPlayerActionPacket (net.minecraft.network.protocol.game): only the block-breaking actions a player sends.
package net.minecraft.network.protocol.game;

public class ServerboundPlayerActionPacket {
    /**
     * The game's enum also has drop, release-use and swap actions.
     */
    public enum Action {
        START_DESTROY_BLOCK,
        ABORT_DESTROY_BLOCK,
        STOP_DESTROY_BLOCK
    }
}
