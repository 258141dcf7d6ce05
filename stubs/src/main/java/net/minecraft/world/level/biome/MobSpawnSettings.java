// Stand-in for Minecraft's MobSpawnSettings (net.minecraft.world.level.biome): which mobs a biome spawns, per category.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners;

    MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners) {
        this.spawners = spawners;
    }

    public List<SpawnerData> getMobs(MobCategory category) {
        return spawners.getOrDefault(category, List.of());
    }

    public static class SpawnerData {
        /** Data form: {"type": entity type id, "weight", "minCount", "maxCount"} (added by start). */
        public static final com.mojang.serialization.Codec<SpawnerData> CODEC = com.mojang.serialization.codecs.RecordCodecBuilder.create(b -> b.group(
                com.mojang.serialization.Codec.STRING.<EntityType<?>>xmap(id -> net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.get(net.minecraft.resources.ResourceLocation.parse(id)),
                        type -> net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getKey(type).toString()).fieldOf("type").forGetter(d -> d.type),
                com.mojang.serialization.Codec.INT.fieldOf("weight").forGetter(d -> d.weight),
                com.mojang.serialization.Codec.INT.fieldOf("minCount").forGetter(d -> d.minCount),
                com.mojang.serialization.Codec.INT.fieldOf("maxCount").forGetter(d -> d.maxCount)
        ).apply(b, SpawnerData::new));
        public final EntityType<?> type;
        public final int weight;
        public final int minCount;
        public final int maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.type = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }
    }

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

        public Builder addSpawn(MobCategory category, SpawnerData data) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }

        public MobSpawnSettings build() {
            return new MobSpawnSettings(spawners);
        }
    }
}
