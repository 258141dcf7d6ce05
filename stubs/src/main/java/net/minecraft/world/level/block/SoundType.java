// Stand-in for Minecraft's SoundType (net.minecraft.world.level.block): the sound set of a block, kept by name.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType EMPTY = new SoundType("empty");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType SAND = new SoundType("sand");
    public static final SoundType CROP = new SoundType("crop");
    public static final SoundType BAMBOO = new SoundType("bamboo");
    public static final SoundType SCAFFOLDING = new SoundType("scaffolding");
    public static final SoundType BASALT = new SoundType("basalt");
    public static final SoundType SLIME_BLOCK = new SoundType("slime_block");
    public static final SoundType CAVE_VINES = new SoundType("cave_vines");
    public static final SoundType MOSS_CARPET = new SoundType("moss_carpet");
    public static final SoundType AZALEA = new SoundType("azalea");
    public static final SoundType POWDER_SNOW = new SoundType("powder_snow");
    public static final SoundType MANGROVE_ROOTS = new SoundType("mangrove_roots");
    public static final SoundType MUD_BRICKS = new SoundType("mud_bricks");
    public static final SoundType COBWEB = new SoundType("cobweb");

    private final String name;

    SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundType[" + name + "]";
    }
}
