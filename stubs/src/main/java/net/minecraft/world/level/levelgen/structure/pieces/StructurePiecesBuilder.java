// Stand-in for Minecraft's StructurePiecesBuilder (net.minecraft.world.level.levelgen.structure.pieces): gathers a structure start's pieces.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.levelgen.structure.StructurePiece;

public class StructurePiecesBuilder {
    private final List<StructurePiece> pieces = new ArrayList<>();

    public void addPiece(StructurePiece piece) {
        pieces.add(piece);
    }

    public boolean isEmpty() {
        return pieces.isEmpty();
    }

    public List<StructurePiece> pieces() {
        return pieces;
    }
}
