// Stand-in for Minecraft's Blocks (net.minecraft.world.level.block).
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().noCollission().air()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F)));

    public static final Block OAK_SAPLING = register("oak_sapling", new Block(BlockBehaviour.Properties.of().noCollission()));
    public static final Block BIRCH_SAPLING = register("birch_sapling", new Block(BlockBehaviour.Properties.of().noCollission()));
    public static final Block SPRUCE_SAPLING = register("spruce_sapling", new Block(BlockBehaviour.Properties.of().noCollission()));
    public static final Block JUNGLE_SAPLING = register("jungle_sapling", new Block(BlockBehaviour.Properties.of().noCollission()));
    public static final Block DARK_OAK_SAPLING = register("dark_oak_sapling", new Block(BlockBehaviour.Properties.of().noCollission()));
    public static final Block ACACIA_SAPLING = register("acacia_sapling", new Block(BlockBehaviour.Properties.of().noCollission()));
    public static final Block CHERRY_SAPLING = register("cherry_sapling", new Block(BlockBehaviour.Properties.of().noCollission()));
    public static final Block MANGROVE_PROPAGULE = register("mangrove_propagule", new Block(BlockBehaviour.Properties.of().noCollission()));
    public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of()));
    public static final Block SAND = register("sand", new Block(BlockBehaviour.Properties.of()));
    public static final Block ANDESITE = register("andesite", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F)));
    public static final Block FARMLAND = register("farmland", new Block(BlockBehaviour.Properties.of()));
    public static final Block BAMBOO = register("bamboo", new Block(BlockBehaviour.Properties.of()));
    public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.of().noCollission().liquid()));
    public static final Block FIRE = register("fire", new Block(BlockBehaviour.Properties.of().noCollission().instabreak()));
    public static final Block SNOW = register("snow", new Block(BlockBehaviour.Properties.of()));
    private Blocks() {
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, name, block);
    }
}
