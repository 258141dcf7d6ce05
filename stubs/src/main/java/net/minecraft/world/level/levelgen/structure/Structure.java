// Stand-in for Minecraft's Structure (net.minecraft.world.level.levelgen.structure): a kind of generated structure and where it may start.
package net.minecraft.world.level.levelgen.structure;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.util.RandomSource;

public abstract class Structure {
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    /** The settings field of a structure's record codec. */
    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> settingsCodec(RecordCodecBuilder.Instance<S> instance) {
        return StructureSettings.CODEC.forGetter(structure -> structure.settings);
    }

    public HolderSet<Biome> biomes() {
        return settings.biomes();
    }

    public GenerationStep.Decoration step() {
        return settings.step();
    }

    /** Where a start of this structure would be in the context's chunk, if anywhere. */
    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    public abstract StructureType<?> type();

    /** A start at the chunk's centre, on the column's first free height as the heightmap type counts it. */
    protected static Optional<GenerationStub> onTopOfChunkCenter(GenerationContext context, Heightmap.Types type,
            Consumer<StructurePiecesBuilder> generator) {
        int x = context.chunkPos().getMinBlockX() + 8;
        int z = context.chunkPos().getMinBlockZ() + 8;
        // Minecraft puts the start on the first occupied height, the top counted block itself, one
        // below this stub's first free height.
        int y = context.chunkGenerator().getFirstFreeHeight(x, z, type, context.heightAccessor(), context.randomState());
        return Optional.of(new GenerationStub(new BlockPos(x, y, z), generator));
    }

    /** The biomes a structure may start in and the step it is placed in. */
    public record StructureSettings(HolderSet<Biome> biomes, GenerationStep.Decoration step) {
        public static final MapCodec<StructureSettings> CODEC = MapCodec.assumeMapUnsafe(Codec.of(settings -> {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("biomes", Biome.LIST_CODEC.encode(settings.biomes()));
            map.put("step", GenerationStep.Decoration.CODEC.encode(settings.step()));
            return map;
        }, data -> {
            Map<?, ?> map = (Map<?, ?>) data;
            return new StructureSettings(Biome.LIST_CODEC.decode(map.get("biomes")),
                    GenerationStep.Decoration.CODEC.decode(map.get("step")));
        }));
    }

    /** What finding a start reads. */
    public record GenerationContext(RegistryAccess registryAccess, ChunkGenerator chunkGenerator, BiomeSource biomeSource,
            RandomState randomState, StructureTemplateManager structureTemplateManager, RandomSource random, long seed,
            ChunkPos chunkPos, LevelHeightAccessor heightAccessor, Predicate<Holder<Biome>> validBiome) {
    }

    /** A found start: its position and how its pieces are made. */
    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
        public StructurePiecesBuilder getPiecesBuilder() {
            StructurePiecesBuilder builder = new StructurePiecesBuilder();
            generator.accept(builder);
            return builder;
        }
    }
}
