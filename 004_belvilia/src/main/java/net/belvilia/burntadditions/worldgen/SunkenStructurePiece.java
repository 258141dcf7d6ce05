/*
 * Places one structure template as a world-generation piece, then fills the air beneath it down to
 * solid ground with a chosen block. Both constructors build their placement settings with one
 * static helper, so a freshly generated piece and one reloaded from saved data get the same
 * settings from rotation, footprint and blend. The save override writes those values and the fill
 * id under fixed keys that the loading constructor reads back. During placement the superclass
 * places the template first; only after that are the columns inside the current chunk scanned and
 * filled.
 */
package net.belvilia.burntadditions.worldgen;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class SunkenStructurePiece extends TemplateStructurePiece {

    /**
     * Side length used to centre the template; together with blend and rotation it fully
     * determines the placement settings.
     */
    private final int footprint;
    private final boolean blend;
    /**
     * Block id used to fill gaps under the piece; null turns filling off.
     */
    private final ResourceLocation fillBelow;

    public SunkenStructurePiece(StructureTemplateManager templateManager, ResourceLocation template,
                                BlockPos pos, Rotation rotation, int footprint, boolean underwaterBlend,
                                ResourceLocation fillBelow) {
        super(BurntAdditionsStructures.SUNKEN_PIECE, 0, templateManager, template,
                template.toString(), placement(rotation, footprint, underwaterBlend), pos);
        this.footprint = footprint;
        this.blend = underwaterBlend;
        this.fillBelow = fillBelow;
    }

    /**
     * Reads the keys written by the save override; "Rot" must hold an enum constant name or
     * valueOf throws, and an empty "Fill" leaves fillBelow null.
     */
    public SunkenStructurePiece(StructureTemplateManager templateManager, CompoundTag nbt) {
        super(BurntAdditionsStructures.SUNKEN_PIECE, nbt, templateManager, id ->
                placement(Rotation.valueOf(nbt.m_128461_("Rot")), nbt.m_128451_("Fp"), nbt.m_128471_("Blend")));
        this.footprint = nbt.m_128451_("Fp");
        this.blend = nbt.m_128471_("Blend");
        String fill = nbt.m_128461_("Fill");
        this.fillBelow = fill.isEmpty() ? null : new ResourceLocation(fill);
    }

    /**
     * Both modes add an ignore processor; the non-blend list of three blocks is a subset of the
     * blend list, which adds two more. The position built from footprint uses integer division, so
     * footprint 15 gives (7, 0, 7) and 16 gives (8, 0, 8).
     */
    private static StructurePlaceSettings placement(Rotation rotation, int footprint, boolean blend) {
        StructurePlaceSettings data = new StructurePlaceSettings()
                .m_74379_(rotation)
                .m_74377_(Mirror.NONE)
                .m_74385_(new BlockPos(footprint / 2, 0, footprint / 2));
        if (blend) {
            data.m_74383_(new BlockIgnoreProcessor(
                    List.of(Blocks.f_50016_, Blocks.f_50677_, Blocks.f_49992_,
                            Blocks.f_50440_, Blocks.f_50108_)));
        } else {
            data.m_74383_(new BlockIgnoreProcessor(
                    List.of(Blocks.f_50677_, Blocks.f_50108_, Blocks.f_49992_)));
        }
        return data;
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag nbt) {
        super.m_183620_(context, nbt);
        // Rotation is read back from the current placement settings rather than kept in a field of
        // its own.
        nbt.m_128359_("Rot", this.f_73657_.m_74404_().name());
        nbt.m_128405_("Fp", this.footprint);
        nbt.m_128379_("Blend", this.blend);
        // Null is stored as an empty string because the loading constructor maps an empty string
        // back to null.
        nbt.m_128359_("Fill", this.fillBelow == null ? "" : this.fillBelow.toString());
    }

    @Override
    public void m_213694_(WorldGenLevel world, StructureManager structureAccessor,
                          ChunkGenerator chunkGenerator, RandomSource random,
                          BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot) {
        // The template must already be in the world before scanning, since the fill searches for
        // the piece's own blocks.
        super.m_213694_(world, structureAccessor, chunkGenerator, random, chunkBox, chunkPos, pivot);
        if (this.fillBelow == null) {
            return;
        }
        BlockState fill = BuiltInRegistries.f_256975_.m_7745_(fillBelow).m_49966_();
        BoundingBox box = this.f_73383_;
        // Intersecting with the chunk box keeps writes inside the chunk being generated; a piece
        // spanning several chunks is filled column by column as each chunk runs.
        int x0 = Math.max(box.m_162395_(), chunkBox.m_162395_());
        int x1 = Math.min(box.m_162399_(), chunkBox.m_162399_());
        int z0 = Math.max(box.m_162398_(), chunkBox.m_162398_());
        int z1 = Math.min(box.m_162401_(), chunkBox.m_162401_());
        int bottom = world.m_141937_();
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int wx = x0; wx <= x1; wx++) {
            for (int wz = z0; wz <= z1; wz++) {
                // Lowest non-air block of the piece in this column
                int baseY = Integer.MIN_VALUE;
                for (int wy = box.m_162396_(); wy <= box.m_162400_(); wy++) {
                    p.m_122178_(wx, wy, wz);
                    if (!world.m_8055_(p).m_60795_()) {
                        baseY = wy;
                        break;
                    }
                }
                // Columns where the piece left only air get no fill.
                if (baseY == Integer.MIN_VALUE) {
                    continue;
                }
                // Fill the air gap beneath it down to the first solid block
                for (int wy = baseY - 1; wy > bottom; wy--) {
                    p.m_122178_(wx, wy, wz);
                    if (!world.m_8055_(p).m_60795_()) {
                        break;
                    }
                    world.m_7731_(p, fill, 2);
                }
            }
        }
    }

    /**
     * Data markers in the template get no handling; the body is empty.
     */
    @Override
    protected void m_213704_(String metadata, BlockPos pos, ServerLevelAccessor world,
                             RandomSource random, BoundingBox box) {
    }
}
