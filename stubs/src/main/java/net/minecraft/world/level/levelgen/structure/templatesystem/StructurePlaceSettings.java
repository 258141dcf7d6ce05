// Stand-in for Minecraft's StructurePlaceSettings (net.minecraft.world.level.levelgen.structure.templatesystem): how a template is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private BlockPos rotationPivot = BlockPos.ZERO;
    private boolean ignoreEntities;
    private final List<StructureProcessor> processors = new ArrayList<>();

    public StructurePlaceSettings setMirror(Mirror mirror) {
        this.mirror = mirror;
        return this;
    }

    public StructurePlaceSettings setRotation(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public StructurePlaceSettings setRotationPivot(BlockPos rotationPivot) {
        this.rotationPivot = rotationPivot;
        return this;
    }

    public StructurePlaceSettings setIgnoreEntities(boolean ignoreEntities) {
        this.ignoreEntities = ignoreEntities;
        return this;
    }

    public StructurePlaceSettings addProcessor(StructureProcessor processor) {
        processors.add(processor);
        return this;
    }

    public StructurePlaceSettings clearProcessors() {
        processors.clear();
        return this;
    }

    public Mirror getMirror() {
        return mirror;
    }

    public Rotation getRotation() {
        return rotation;
    }

    public BlockPos getRotationPivot() {
        return rotationPivot;
    }

    public boolean isIgnoreEntities() {
        return ignoreEntities;
    }

    public List<StructureProcessor> getProcessors() {
        return processors;
    }
}
