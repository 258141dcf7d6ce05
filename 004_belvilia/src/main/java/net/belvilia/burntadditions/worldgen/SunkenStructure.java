/*
 * Decides where one templated piece may go and returns a generation stub for it. m_214086_ applies
 * its checks in order: the config gate, a floor or surface height at the footprint centre, and the
 * biome test. Optional corner biome checks, footprint flatness, a rare-biome draw and an altitude
 * draw follow, and then one SunkenStructurePiece is built at the resulting corner and height.
 * Heights come either from findNetherFloor or from the worldgen heightmaps read through height.
 * All settings arrive through CODEC, and m_213658_ ties the class to its registered type.
 */
package net.belvilia.burntadditions.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;

/**
 * Config-gated single-template structure. Placement can be limited by footprint
 * flatness, an altitude band, a rarer biome, a nether floor search and a config gate.
 */
public class SunkenStructure extends Structure {

    /**
     * Defaults are flatness 3, footprint 7, rotate and blend off, both chances 1.0, and an
     * altitude band of 0 to 0, which switches the altitude draw off. flat_footprint 0 means the
     * whole footprint; template and y_offset have no default.
     */
    public static final MapCodec<SunkenStructure> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Structure.m_226567_(instance),
            ResourceLocation.f_135803_.fieldOf("template").forGetter(s -> s.template),
            Codec.INT.fieldOf("y_offset").forGetter(s -> s.yOffset),
            Codec.INT.optionalFieldOf("flatness", 3).forGetter(s -> s.flatness),
            Codec.INT.optionalFieldOf("footprint", 7).forGetter(s -> s.footprint),
            Codec.BOOL.optionalFieldOf("rotate", false).forGetter(s -> s.rotate),
            Codec.BOOL.optionalFieldOf("blend", false).forGetter(s -> s.blend),
            Codec.INT.optionalFieldOf("altitude_low", 0).forGetter(s -> s.altitudeLow),
            Codec.INT.optionalFieldOf("altitude_high", 0).forGetter(s -> s.altitudeHigh),
            Codec.DOUBLE.optionalFieldOf("altitude_low_chance", 1.0).forGetter(s -> s.altitudeLowChance),
            Codec.INT.optionalFieldOf("flat_footprint", 0).forGetter(s -> s.flatFootprint),
            ResourceLocation.f_135803_.optionalFieldOf("fill_below").forGetter(s -> s.fillBelow),
            ResourceLocation.f_135803_.optionalFieldOf("rare_biome").forGetter(s -> s.rareBiome),
            Codec.DOUBLE.optionalFieldOf("rare_biome_chance", 1.0).forGetter(s -> s.rareBiomeChance),
            Codec.BOOL.optionalFieldOf("nether_floor", false).forGetter(s -> s.netherFloor),
            Codec.STRING.optionalFieldOf("gate", "").forGetter(s -> s.gate)
    ).apply(instance, SunkenStructure::new));

    private final ResourceLocation template;
    private final int yOffset;
    private final int flatness;
    private final int footprint;
    private final boolean rotate;
    private final boolean blend;
    private final int altitudeLow;
    private final int altitudeHigh;
    private final double altitudeLowChance;
    private final int flatFootprint;
    /**
     * Block id handed to the piece; when absent it is passed on as null.
     */
    private final Optional<ResourceLocation> fillBelow;
    private final Optional<ResourceLocation> rareBiome;
    private final double rareBiomeChance;
    private final boolean netherFloor;
    private final String gate;

    /**
     * Highest floor findNetherFloor accepts; a gap whose floor opens above this is passed over.
     */
    private static final int NETHER_MAX_FLOOR = 100;

    protected SunkenStructure(Structure.StructureSettings config,
                              ResourceLocation template,
                              int yOffset,
                              int flatness,
                              int footprint,
                              boolean rotate,
                              boolean blend,
                              int altitudeLow,
                              int altitudeHigh,
                              double altitudeLowChance,
                              int flatFootprint,
                              Optional<ResourceLocation> fillBelow,
                              Optional<ResourceLocation> rareBiome,
                              double rareBiomeChance,
                              boolean netherFloor,
                              String gate) {
        super(config);
        this.rareBiome = rareBiome;
        this.rareBiomeChance = rareBiomeChance;
        this.netherFloor = netherFloor;
        this.template = template;
        this.yOffset = yOffset;
        this.flatness = flatness;
        this.footprint = footprint;
        this.rotate = rotate;
        this.blend = blend;
        this.altitudeLow = altitudeLow;
        this.altitudeHigh = altitudeHigh;
        this.altitudeLowChance = altitudeLowChance;
        this.flatFootprint = flatFootprint;
        this.fillBelow = fillBelow;
        this.gate = gate;
    }

    /**
     * A null or empty gate, and any name other than the three listed, lets the structure generate;
     * the three read their flags from BurntAdditionsConfig each time a placement is tried.
     */
    private boolean gateEnabled() {
        if (gate == null || gate.isEmpty()) {
            return true;
        }
        var cfg = BurntAdditionsConfig.get();
        return switch (gate) {
            case "overworld_volcano" -> cfg.overworldVolcanoGeneration;
            case "nether_volcano" -> cfg.netherVolcanoGeneration;
            case "geyser" -> cfg.geyserGeneration;
            default -> true;
        };
    }

    @Override
    protected Optional<Structure.GenerationStub> m_214086_(Structure.GenerationContext context) {
        if (!gateEnabled()) {
            return Optional.empty();
        }
        // x and z are the corner the footprint grows from toward +x and +z; every check below
        // samples relative to them.
        int x = context.f_226628_().m_45604_();
        int z = context.f_226628_().m_45605_();
        // Centre of the footprint: with footprint 7, cx is x + 3.
        int cx = x + footprint / 2;
        int cz = z + footprint / 2;
        int min;
        Holder<Biome> biome;
        if (netherFloor) {
            min = findNetherFloor(context, cx, cz);
            // MIN_VALUE is findNetherFloor's signal that no floor was found.
            if (min == Integer.MIN_VALUE) {
                return Optional.empty();
            }
            // Biome lookups take block coordinates shifted right by 2, that is, quarter
            // resolution.
            biome = context.f_226623_().m_203407_(cx >> 2, min >> 2, cz >> 2, context.f_226624_().m_224579_());
            if (!context.f_226630_().test(biome)) {
                return Optional.empty();
            }
        } else {
            int cy = height(context, cx, cz, Heightmap.Types.WORLD_SURFACE_WG);
            biome = context.f_226623_().m_203407_(cx >> 2, cy >> 2, cz >> 2, context.f_226624_().m_224579_());
            if (!context.f_226630_().test(biome)) {
                return Optional.empty();
            }
            // Only the overworld_volcano gate also requires the four corners and the centre to
            // pass the biome test.
            if ("overworld_volcano".equals(gate) && !footprintInBiome(context, x, z)) {
                return Optional.empty();
            }
            // Flatness is checked on a centred square: footprint 7 with flat_footprint 3 gives
            // flatFp 3 and flatOff 2, so dx and dz run from 2 to 4, while flat_footprint 0 or 9
            // checks all 7.
            int flatFp = flatFootprint > 0 ? Math.min(flatFootprint, footprint) : footprint;
            int flatOff = (footprint - flatFp) / 2;
            // min ends as the lowest surface in the square and becomes the base height for
            // placement.
            min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int dx = flatOff; dx < flatOff + flatFp; dx++) {
                for (int dz = flatOff; dz < flatOff + flatFp; dz++) {
                    int surface = height(context, x + dx, z + dz, Heightmap.Types.WORLD_SURFACE_WG);
                    int floor = height(context, x + dx, z + dz, Heightmap.Types.OCEAN_FLOOR_WG);
                    // A column where the surface and ocean-floor heightmaps disagree rejects the
                    // site.
                    if (surface != floor) {
                        return Optional.empty();
                    }
                    min = Math.min(min, surface);
                    max = Math.max(max, surface);
                    // Stops early: with flatness 3, surfaces of 64, 66 and then 68 give a spread
                    // of 4 and reject.
                    if (max - min > flatness) {
                        return Optional.empty();
                    }
                }
            }
        }
        // In the rare biome a candidate survives only when the random draw falls below
        // rareBiomeChance, so a lower chance makes it rarer there; other biomes skip the draw.
        if (rareBiome.isPresent()
                && biome.m_203565_(ResourceKey.m_135785_(Registries.f_256952_, rareBiome.get()))
                && context.f_226626_().m_188501_() >= rareBiomeChance) {
            return Optional.empty();
        }
        // The band applies only when altitudeHigh exceeds altitudeLow. With a band of 60 to 100,
        // min 80 gives t 0.5 and min 50 clamps to 0; keep is derived from t with altitudeLowChance
        // and 1.0 as its bounds, and the draw must fall below it.
        if (altitudeHigh > altitudeLow) {
            double t = Mth.m_14008_((double) (min - altitudeLow) / (altitudeHigh - altitudeLow), 0.0, 1.0);
            double keep = Mth.m_14139_(t, altitudeLowChance, 1.0);
            if (context.f_226626_().m_188501_() >= keep) {
                return Optional.empty();
            }
        }
        // y_offset is subtracted from the base, so min 64 with y_offset 3 puts the piece origin at
        // 61.
        int originY = min - yOffset;
        // A random rotation is drawn only when rotate is set, using the same random source as the
        // draws above and after them.
        Rotation rotation = rotate ? Rotation.m_221990_(context.f_226626_()) : Rotation.NONE;
        // The stub holds one SunkenStructurePiece anchored at the footprint corner rather than the
        // centre.
        return m_226585_(
                context,
                Heightmap.Types.WORLD_SURFACE_WG,
                builder -> builder.m_142679_(new SunkenStructurePiece(
                        context.f_226625_(),
                        template,
                        new BlockPos(x, originY, z),
                        rotation,
                        footprint,
                        blend,
                        fillBelow.orElse(null))));
    }

    /**
     * Shared column-height read, so every check passes the same context arguments.
     */
    private int height(GenerationContext context, int x, int z, Heightmap.Types type) {
        return context.f_226622_().m_223221_(x, z, type, context.f_226629_(), context.f_226624_());
    }

    private boolean footprintInBiome(GenerationContext context, int x, int z) {
        // Samples five columns: for footprint 7 the corners sit at x and x + 6 on each axis, plus
        // the centre at x + 3.
        int last = footprint - 1;
        int[][] pts = {{x, z}, {x + last, z}, {x, z + last}, {x + last, z + last}, {x + footprint / 2, z + footprint / 2}};
        var sampler = context.f_226624_().m_224579_();
        for (int[] p : pts) {
            int y = height(context, p[0], p[1], Heightmap.Types.WORLD_SURFACE_WG);
            // Each column's biome is taken at that column's own surface height, and any failure
            // rejects the whole footprint.
            if (!context.f_226630_().test(context.f_226623_().m_203407_(p[0] >> 2, y >> 2, p[1] >> 2, sampler))) {
                return false;
            }
        }
        return true;
    }

    // Scans down from the top: past the ceiling, through open space, to the first solid floor
    // at or below NETHER_MAX_FLOOR. Fluid in the open space rejects the column.
    private int findNetherFloor(GenerationContext context, int x, int z) {
        var column = context.f_226622_().m_214184_(x, z, context.f_226629_(), context.f_226624_());
        // State 0 is above the ceiling, 1 is inside the ceiling or a rejected floor, and 2 is the
        // open space below it.
        int state = 0;
        // Runs from one below m_151558_ down to one above m_141937_; the bottom bound itself is
        // never read.
        for (int y = context.f_226629_().m_151558_() - 1; y > context.f_226629_().m_141937_(); y--) {
            BlockState s = column.m_183556_(y);
            boolean fluid = !s.m_60819_().m_76178_();
            // A block counts as solid only when it holds no fluid and m_60795_ is false; anything
            // else is open space.
            boolean solid = !s.m_60795_() && !fluid;
            switch (state) {
                case 0:
                    if (solid) {
                        state = 1;
                    }
                    break;
                case 1:
                    if (!solid) {
                        state = 2;
                    }
                    break;
                case 2:
                    if (fluid) {
                        return Integer.MIN_VALUE;
                    }
                    if (solid) {
                        // y + 1 is the first open block above this solid one. Example: solid at
                        // 120 gives 121, which is above 100, so the block is treated as a new
                        // ceiling; a later solid at 70 below an open gap returns 71.
                        if (y + 1 > NETHER_MAX_FLOOR) {
                            state = 1;
                        } else {
                            return y + 1;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Reaching the bottom without an accepted floor returns the same no-floor signal.
        return Integer.MIN_VALUE;
    }

    /**
     * Returns the instance registered under burnt_additions:sunken.
     */
    @Override
    public StructureType<?> m_213658_() {
        return BurntAdditionsStructures.SUNKEN_STRUCTURE;
    }
}
