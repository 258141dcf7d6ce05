/*
 * Defines a trapdoor with the oak block set's sounds and behaviour. Pistons destroy it, lava can
 * ignite it, and it adds extra items through BurntAshDrops to its loot-table drops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntOakTrapdoorBlock extends TrapDoorBlock {
    public BurntOakTrapdoorBlock() {
        // BlockSetType.OAK supplies the sounds and hand-opening behaviour. noOcclusion keeps
        // neighbouring faces rendered behind it.
        super(BlockSetType.OAK,
                BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY)
                        .sound(SoundType.WOOD)
                        .strength(3f)
                        .noOcclusion()
                        .pushReaction(PushReaction.DESTROY)
                        .isRedstoneConductor(((state, blockGetter, pos) -> false))
                        .ignitedByLava()
                        .instrument(NoteBlockInstrument.BASS));
    }

    @Override
    public List<ItemStack> getDrops(BlockState blockState, LootParams.Builder builder) {
        // applyBurntDrops receives the list built from the loot table, and that same list is
        // returned. Extra items must therefore be added to it in place.
        List<ItemStack> drops = super.getDrops(blockState, builder);
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }

}
