/*
 * Defines two BiomeModifier records decoded from data by their codecs: one adds placed features at
 * a chosen generation step, the other adds mob spawners. Each checks the phase, its biome set and
 * its gate inside modify, so the gate is read when biomes are modified, not when the data is
 * decoded. register puts both codecs into Forge's biome modifier serializer registry under the
 * names that data files refer to.
 */
package net.belvilia.burntadditions.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.belvilia.burntadditions.util.GenerationGates;

/**
 * Config-gated biome-modifier types.
 *
 * Two serializers, same shape: the modifier adds its features or spawns to the
 * listed biomes only when the matching GenerationGates flag is open.
 */
public final class ConfigGatedBiomeModifiers {

    private ConfigGatedBiomeModifiers() {}

    /**
     * Both records go through this one method to test a gate name against GenerationGates.
     */
    private static boolean gateOpen(String gate) {
        return GenerationGates.open(gate);
    }

    public record GatedFeatures(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features,
                                GenerationStep.Decoration step, String gate) implements BiomeModifier {

        /**
         * gate is optional; when it is absent, the default is handed to GenerationGates.open like
         * any other name.
         */
        public static final Codec<GatedFeatures> CODEC = RecordCodecBuilder.create(b -> b.group(
                Biome.f_47432_.fieldOf("biomes").forGetter(GatedFeatures::biomes),
                PlacedFeature.f_191774_.fieldOf("features").forGetter(GatedFeatures::features),
                GenerationStep.Decoration.f_224188_.fieldOf("step").forGetter(GatedFeatures::step),
                Codec.STRING.optionalFieldOf("gate", "").forGetter(GatedFeatures::gate)
        ).apply(b, GatedFeatures::new));

        @Override
        public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
            // Work happens only in the ADD phase and only for biomes in the set; the gate is
            // tested last, so it is not read for other biomes or phases.
            if (phase != Phase.ADD || !biomes.m_203333_(biome) || !gateOpen(gate)) {
                return;
            }
            // Every feature in the set goes to the single configured step.
            for (Holder<PlacedFeature> feature : features) {
                builder.getGenerationSettings().m_255419_(step, feature);
            }
        }

        /**
         * Must return the same codec that register files under gated_features.
         */
        @Override
        public Codec<? extends BiomeModifier> codec() {
            return CODEC;
        }
    }

    public record GatedSpawns(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners,
                              String gate) implements BiomeModifier {

        /**
         * spawners is a required list; an empty list still decodes and makes modify add nothing.
         */
        public static final Codec<GatedSpawns> CODEC = RecordCodecBuilder.create(b -> b.group(
                Biome.f_47432_.fieldOf("biomes").forGetter(GatedSpawns::biomes),
                MobSpawnSettings.SpawnerData.f_48403_.listOf().fieldOf("spawners").forGetter(GatedSpawns::spawners),
                Codec.STRING.optionalFieldOf("gate", "").forGetter(GatedSpawns::gate)
        ).apply(b, GatedSpawns::new));

        @Override
        public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
            if (phase != Phase.ADD || !biomes.m_203333_(biome) || !gateOpen(gate)) {
                return;
            }
            for (MobSpawnSettings.SpawnerData spawner : spawners) {
                // Each spawner is filed under the category read from its own f_48404_ entry, so
                // one modifier can feed several categories.
                builder.getMobSpawnSettings().m_48376_(spawner.f_48404_.m_20674_(), spawner);
            }
        }

        @Override
        public Codec<? extends BiomeModifier> codec() {
            return CODEC;
        }
    }

    /**
     * These names are the type ids that data files use; renaming either one breaks existing
     * modifier files.
     */
    public static void register(RegisterEvent event) {
        event.register(
                ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS,
                new ResourceLocation("burnt_additions", "gated_features"),
                () -> GatedFeatures.CODEC);
        event.register(
                ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS,
                new ResourceLocation("burnt_additions", "gated_spawns"),
                () -> GatedSpawns.CODEC);
    }
}
