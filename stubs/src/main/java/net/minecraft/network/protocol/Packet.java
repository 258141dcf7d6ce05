// Stand-in for Minecraft's Packet (net.minecraft.network.protocol): a message handled by a listener on the other side.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
    /**
     * Only handle is declared here; the game's packets also give their type().
     */
    void handle(T listener);
}
