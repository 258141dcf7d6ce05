// Stand-in for Create's MovementBehaviour (com.simibubi.create.api.behaviour.movement): what a block does while a contraption moves it.
package com.simibubi.create.api.behaviour.movement;

import com.simibubi.create.api.registry.SimpleRegistry;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import net.minecraft.world.level.block.Block;

public interface MovementBehaviour {
    SimpleRegistry<Block, MovementBehaviour> REGISTRY = SimpleRegistry.create();

    /** Called every tick for each moving block of this kind. */
    default void tick(MovementContext context) {
    }
}
