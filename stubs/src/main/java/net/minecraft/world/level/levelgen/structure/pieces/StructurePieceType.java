// Stand-in for Minecraft's StructurePieceType (net.minecraft.world.level.levelgen.structure.pieces): loads a saved piece of its kind.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

public interface StructurePieceType {
    StructurePiece load(StructurePieceSerializationContext context, CompoundTag tag);
}
