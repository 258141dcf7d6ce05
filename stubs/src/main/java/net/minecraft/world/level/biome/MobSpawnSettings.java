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
        /** As data: {"type": entity id, "weight", "minCount", "maxCount"}. */
        public static final com.mojang.serialization.Codec<SpawnerData> CODEC = com.mojang.serialization.Codec.of(data -> {
            Map<String, Object> map = new java.util.LinkedHashMap<>();
            map.put("type", String.valueOf(net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getKey(data.type)));
            map.put("weight", data.weight);
            map.put("minCount", data.minCount);
            map.put("maxCount", data.maxCount);
            return map;
        }, data -> {
            Map<?, ?> map = (Map<?, ?>) data;
            // This decoder accepts a minCount above maxCount, which Minecraft's codec rejects.
            return new SpawnerData(net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.get(
                    net.minecraft.resources.ResourceLocation.parse((String) map.get("type"))),
                    ((Number) map.get("weight")).intValue(), ((Number) map.get("minCount")).intValue(),
                    ((Number) map.get("maxCount")).intValue());
        });
        public final EntityType<?> type;
        public final int weight;
        public final int minCount;
        public final int maxCount;

        /**
         * This stub keeps any type, unlike Minecraft, which swaps a type of the misc category for
         * the pig.
         */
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
