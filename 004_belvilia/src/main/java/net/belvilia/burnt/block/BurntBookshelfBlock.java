/*
 * Defines a burnt bookshelf block that fully blocks light and emits ash particles on the client
 * display tick. Its loot-table drops pass through the shared ash-drop helper before they are
 * returned.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.LootParams;
import net.belvilia.burnt.procedures.AshParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntBookshelfBlock extends Block {
    public BurntBookshelfBlock() {
        // Hardness is 1.5 and explosion resistance is 2, and lava can ignite it.
        super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.WOOD).strength(1.5f, 2f).ignitedByLava()
                    .instrument(NoteBlockInstrument.BASS));
    }

    public int getLightBlock(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
        // 15 lets no light through, the same as a solid cube.
        return 15;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
        super.animateTick(blockstate, world, pos, random);

        // Runs only from the client display tick, so the particle procedure never runs on the
        // server.
        AshParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public List<ItemStack> getDrops(BlockState blockState, LootParams.Builder builder) {
        List<ItemStack> drops = super.getDrops(blockState, builder);
        // The helper receives the loot list and the builder, and whatever it leaves in that list
        // is what drops.
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }

}
