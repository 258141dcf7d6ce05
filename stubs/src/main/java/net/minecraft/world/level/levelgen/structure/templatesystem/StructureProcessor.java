// Stand-in for Minecraft's StructureProcessor (net.minecraft.world.level.levelgen.structure.templatesystem): changes or drops template blocks as they are placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

import org.jetbrains.annotations.Nullable;

public abstract class StructureProcessor {
    /** The block to place instead of {@code relative} (positions in the world), or null to place none. */
    @Nullable
    public StructureTemplate.StructureBlockInfo processBlock(LevelReader level, BlockPos offset, BlockPos pos,
            StructureTemplate.StructureBlockInfo original, StructureTemplate.StructureBlockInfo relative,
            StructurePlaceSettings settings) {
        return relative;
    }
}
