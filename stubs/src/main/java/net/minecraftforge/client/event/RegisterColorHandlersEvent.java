// Stand-in for Forge's RegisterColorHandlersEvent (net.minecraftforge.client.event): block and item tints, on the mod bus.
package net.minecraftforge.client.event;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.client.color.block.BlockColor;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
    /** Block tints; they go to the client's tint table (which the Fabric registry stand-in keeps). */
    public static class Block extends RegisterColorHandlersEvent {
        public void register(BlockColor blockColor, net.minecraft.world.level.block.Block... blocks) {
            ColorProviderRegistry.BLOCK.register(blockColor, blocks);
        }
    }
}
