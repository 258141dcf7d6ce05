// Stand-in for Create's AllBlocks (com.simibubi.create): the Create blocks the code needs, with their items.
package com.simibubi.create;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllBlocks {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, Create.ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, Create.ID);

    /**
     * TRACK is a plain Block with default properties here; Create's is a TrackBlock registered
     * through Registrate.
     */
    public static final DeferredHolder<Block, Block> TRACK = BLOCKS.register("track", () -> new Block(BlockBehaviour.Properties.of()));

    static {
        ITEMS.register("track", () -> new BlockItem(TRACK.get(), new Item.Properties()));
    }

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
    }
}
