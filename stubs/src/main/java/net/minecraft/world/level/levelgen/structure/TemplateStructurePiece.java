// Stand-in for Minecraft's TemplateStructurePiece (net.minecraft.world.level.levelgen.structure): a piece that places a structure template.
package net.minecraft.world.level.levelgen.structure;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class TemplateStructurePiece extends StructurePiece {
    protected final String templateName;
    protected StructureTemplate template;
    protected StructurePlaceSettings placeSettings;
    protected BlockPos templatePosition;

    public TemplateStructurePiece(StructurePieceType type, int genDepth, StructureTemplateManager templateManager,
            ResourceLocation location, String templateName, StructurePlaceSettings placeSettings, BlockPos templatePosition) {
        // The box ignores the settings' rotation and mirror, while the game sizes it from the
        // template as placed.
        super(type, genDepth, boxOf(templateManager.getOrCreate(location), templatePosition));
        this.templateName = templateName;
        this.templatePosition = templatePosition;
        this.template = templateManager.getOrCreate(location);
        this.placeSettings = placeSettings;
    }

    /** A saved piece: the template by its "Template" name, placed at "TPX", "TPY", "TPZ". */
    public TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager templateManager,
            Function<ResourceLocation, StructurePlaceSettings> settingsFactory) {
        super(type, tag);
        this.templateName = tag.getString("Template");
        this.templatePosition = new BlockPos(tag.getInt("TPX"), tag.getInt("TPY"), tag.getInt("TPZ"));
        ResourceLocation location = ResourceLocation.parse(templateName);
        this.template = templateManager.getOrCreate(location);
        this.placeSettings = settingsFactory.apply(location);
        this.boundingBox = boxOf(template, templatePosition);
    }

    private static BoundingBox boxOf(StructureTemplate template, BlockPos pos) {
        return new BoundingBox(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + Math.max(template.getSize().getX() - 1, 0),
                pos.getY() + Math.max(template.getSize().getY() - 1, 0), pos.getZ() + Math.max(template.getSize().getZ() - 1, 0));
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.putInt("TPX", templatePosition.getX());
        tag.putInt("TPY", templatePosition.getY());
        tag.putInt("TPZ", templatePosition.getZ());
        tag.putString("Template", templateName);
    }

    /** Places the template at its position (blocks set with flags 2). */
    @Override
    public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
            RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot) {
        // Unlike the game, this does not set the chunk box on the settings, so placing is not
        // clipped to this chunk, and data markers never reach handleDataMarker.
        template.placeInWorld(level, templatePosition, pivot, placeSettings, random, 2);
    }

    protected abstract void handleDataMarker(String name, BlockPos pos, ServerLevelAccessor level, RandomSource random,
            BoundingBox box);
}
