// Stand-in for Minecraft's WoodType (net.minecraft.world.level.block.state.properties): a kind of wood and its block set.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.SoundType;

public record WoodType(String name, BlockSetType setType, SoundType soundType) {
    public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK);
    public static final WoodType SPRUCE = new WoodType("spruce", BlockSetType.SPRUCE);
    public static final WoodType BIRCH = new WoodType("birch", BlockSetType.BIRCH);
    public static final WoodType ACACIA = new WoodType("acacia", BlockSetType.ACACIA);
    /**
     * Cherry gets SoundType.WOOD here; Minecraft's cherry wood uses SoundType.CHERRY_WOOD.
     */
    public static final WoodType CHERRY = new WoodType("cherry", BlockSetType.CHERRY);
    public static final WoodType JUNGLE = new WoodType("jungle", BlockSetType.JUNGLE);
    public static final WoodType DARK_OAK = new WoodType("dark_oak", BlockSetType.DARK_OAK);
    public static final WoodType MANGROVE = new WoodType("mangrove", BlockSetType.MANGROVE);
    public static final WoodType BAMBOO = new WoodType("bamboo", BlockSetType.BAMBOO, SoundType.BAMBOO_WOOD);

    public WoodType(String name, BlockSetType setType) {
        this(name, setType, SoundType.WOOD);
    }
}
