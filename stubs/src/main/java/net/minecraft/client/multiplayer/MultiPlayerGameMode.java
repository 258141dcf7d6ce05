// Stand-in for Minecraft's MultiPlayerGameMode (net.minecraft.client.multiplayer): client actions sent to the server.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class MultiPlayerGameMode {
    private final List<int[]> sentButtonClicks = new ArrayList<>();

    /** Sends a menu button click to the server; the stand-in has no connection and keeps (container id, button id). */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        sentButtonClicks.add(new int[] {containerId, buttonId});
    }

    public List<int[]> sentButtonClicks() {
        return sentButtonClicks;
    }
}
