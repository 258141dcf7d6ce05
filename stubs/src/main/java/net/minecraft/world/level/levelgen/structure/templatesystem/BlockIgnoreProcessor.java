// Stand-in for Minecraft's BlockIgnoreProcessor (net.minecraft.world.level.levelgen.structure.templatesystem): leaves the listed blocks of a template out.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class BlockIgnoreProcessor extends StructureProcessor {
    private final List<Block> toIgnore;

    public BlockIgnoreProcessor(List<Block> toIgnore) {
        this.toIgnore = List.copyOf(toIgnore);
    }

    @Override
    @Nullable
    public StructureTemplate.StructureBlockInfo processBlock(LevelReader level, BlockPos offset, BlockPos pos,
            StructureTemplate.StructureBlockInfo original, StructureTemplate.StructureBlockInfo relative,
            StructurePlaceSettings settings) {
        return toIgnore.contains(relative.state().getBlock()) ? null : relative;
    }
}
