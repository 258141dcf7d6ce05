// Stand-in for Minecraft's BlockSetType (net.minecraft.world.level.block.state.properties): the rules of a set of doors, trapdoors, buttons and plates.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.SoundType;

/**
 * Minecraft's record also carries the set's door, trapdoor, pressure plate and button sounds.
 */
public record BlockSetType(String name, boolean canOpenByHand, boolean canOpenByWindCharge, boolean canButtonBeActivatedByArrows,
        PressurePlateSensitivity pressurePlateSensitivity, SoundType soundType) {
    public static final BlockSetType IRON = new BlockSetType("iron", false, false, false, PressurePlateSensitivity.EVERYTHING, SoundType.METAL);
    public static final BlockSetType STONE = new BlockSetType("stone", true, true, false, PressurePlateSensitivity.MOBS, SoundType.STONE);
    public static final BlockSetType OAK = wood("oak");
    public static final BlockSetType SPRUCE = wood("spruce");
    public static final BlockSetType BIRCH = wood("birch");
    public static final BlockSetType ACACIA = wood("acacia");
    /**
     * Cherry gets SoundType.WOOD here; Minecraft's cherry set uses SoundType.CHERRY_WOOD.
     */
    public static final BlockSetType CHERRY = wood("cherry");
    public static final BlockSetType JUNGLE = wood("jungle");
    public static final BlockSetType DARK_OAK = wood("dark_oak");
    public static final BlockSetType MANGROVE = wood("mangrove");
    public static final BlockSetType BAMBOO = new BlockSetType("bamboo", true, true, true, PressurePlateSensitivity.EVERYTHING, SoundType.BAMBOO_WOOD);

    public BlockSetType(String name) {
        this(name, true, true, true, PressurePlateSensitivity.EVERYTHING, SoundType.WOOD);
    }

    private static BlockSetType wood(String name) {
        return new BlockSetType(name);
    }

    /** What a pressure plate of the set counts: every entity, or living ones only. */
    public enum PressurePlateSensitivity {
        EVERYTHING,
        MOBS
    }
}
