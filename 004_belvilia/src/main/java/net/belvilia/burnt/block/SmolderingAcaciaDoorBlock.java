/*
 * A door that glows at full brightness, renders as emissive, blocks most light, and breaks instead
 * of being pushed by pistons. Once placed it re-arms a scheduled tick every 60 game ticks, and
 * each tick runs AcaciaDoorTickProcedure. Pick-block gives the burnt acacia door, and each normal
 * drop list is passed through BurntAshDrops before it is returned.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.AcaciaDoorTickProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingAcaciaDoorBlock extends DoorBlock {
   
    public SmolderingAcaciaDoorBlock() {
        // BlockSetType.OAK supplies the open and close sounds and lets the door be opened by hand,
        // as an oak door is. pushReaction DESTROY breaks the door when a piston pushes it.
        super(BlockSetType.OAK,
            BlockBehaviour.Properties.of()
            .mapColor(MapColor.FIRE)
            .sound(SoundType.WOOD)
            .strength(3f)
            .lightLevel(s-> 15)
            .noOcclusion()
            .ignitedByLava()
            .hasPostProcess((bs, br, bp) -> true)
            .emissiveRendering((bs, br, bp) -> true)
            .isRedstoneConductor((bs, br, bp) -> false)
            .instrument(NoteBlockInstrument.BASS)
            .pushReaction(PushReaction.DESTROY)
        );
        
    }
    
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // The door blocks 10 of the 15 light levels passing through it, even though it emits level
        // 15 itself.
        return 10;
    }

    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // Pick-block gives the burnt door item, not this smoldering variant.
        return new ItemStack(BurntModBlocks.BURNT_ACACIA_DOOR);
    }

    @Override
    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);
        // The first tick comes 60 game ticks after placement, and tick keeps the same interval.
        world.scheduleTick(pos, this, 60);
    }

    @Override
    public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.tick(blockstate, world, pos, random);
        AcaciaDoorTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
        // The procedure runs before the next tick is scheduled. Without the scheduling call, the
        // loop would stop after one run.
        world.scheduleTick(pos, this, 60);}

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) { 
        List<ItemStack> drops = super.getDrops(state, builder);
        // The same list is returned, so any change applyBurntDrops makes to it reaches the caller,
        // and the call's own result is not used.
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops; 
    }

}
