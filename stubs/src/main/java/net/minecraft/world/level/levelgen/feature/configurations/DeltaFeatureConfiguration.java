// Stand-in for Minecraft's DeltaFeatureConfiguration (net.minecraft.world.level.levelgen.feature.configurations): a delta's fill, rim and sizes.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.state.BlockState;

public class DeltaFeatureConfiguration implements FeatureConfiguration {
    /**
     * The settings as data: "contents" and "rim" as block ids (their default states), "size" and
     * "rim_size" as an int or a {"min_inclusive", "max_inclusive"} range.
     */
    public static final Codec<DeltaFeatureConfiguration> CODEC = Codec.of(config -> {
        Map<String, Object> map = new LinkedHashMap<>();
        // Only block ids are written, losing the state properties the game's codec keeps.
        map.put("contents", String.valueOf(BuiltInRegistries.BLOCK.getKey(config.contents.getBlock())));
        map.put("rim", String.valueOf(BuiltInRegistries.BLOCK.getKey(config.rim.getBlock())));
        map.put("size", encode(config.size));
        map.put("rim_size", encode(config.rimSize));
        return map;
    }, data -> {
        Map<?, ?> map = (Map<?, ?>) data;
        return new DeltaFeatureConfiguration(state(map.get("contents")), state(map.get("rim")), decode(map.get("size")),
                decode(map.get("rim_size")));
    });

    private final BlockState contents;
    private final BlockState rim;
    private final IntProvider size;
    private final IntProvider rimSize;

    public DeltaFeatureConfiguration(BlockState contents, BlockState rim, IntProvider size, IntProvider rimSize) {
        this.contents = contents;
        this.rim = rim;
        this.size = size;
        this.rimSize = rimSize;
    }

    public BlockState contents() {
        return contents;
    }

    public BlockState rim() {
        return rim;
    }

    public IntProvider size() {
        return size;
    }

    public IntProvider rimSize() {
        return rimSize;
    }

    private static BlockState state(Object id) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.parse((String) id)).defaultBlockState();
    }

    private static Object encode(IntProvider provider) {
        // A ranged provider is always written as a uniform range, while the game's codec keeps the
        // provider's own type.
        return provider.getMinValue() == provider.getMaxValue() ? (Object) provider.getMinValue()
                : Map.of("min_inclusive", provider.getMinValue(), "max_inclusive", provider.getMaxValue());
    }

    /**
     * No 0 to 16 bound is checked, unlike the game's codec.
     */
    private static IntProvider decode(Object data) {
        if (data instanceof Number n) {
            return ConstantInt.of(n.intValue());
        }
        Map<?, ?> range = (Map<?, ?>) data;
        return UniformInt.of(((Number) range.get("min_inclusive")).intValue(), ((Number) range.get("max_inclusive")).intValue());
    }
}
