// Stand-in for Create's MovementContext (com.simibubi.create.content.contraptions.behaviour): a block moving in a contraption.
package com.simibubi.create.content.contraptions.behaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class MovementContext {
    public Level world;
    public BlockState state;
    public BlockPos localPos;
    /** The block's current position in the world (the contraption moves it). */
    public Vec3 position;
    public Vec3 motion = Vec3.ZERO;

    /**
     * Create builds this from a structure block info and a contraption, not a position and state.
     */
    public MovementContext(Level world, BlockPos localPos, BlockState state) {
        this.world = world;
        this.localPos = localPos;
        this.state = state;
    }
}
