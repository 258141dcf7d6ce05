// Stand-in for Fabric API's WorldRenderContext (net.fabricmc.fabric.api.client.rendering.v1): what a world render event sees.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.multiplayer.ClientLevel;

public interface WorldRenderContext {
    ClientLevel world();
}
