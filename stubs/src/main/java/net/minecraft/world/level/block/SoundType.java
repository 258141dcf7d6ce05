// Stand-in for Minecraft's SoundType (net.minecraft.world.level.block): the sound set of a block, kept by name.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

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
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType BAMBOO_WOOD = new SoundType("bamboo_wood");
    public static final SoundType CHERRY_WOOD = new SoundType("cherry_wood");
    public static final SoundType NETHER_WOOD = new SoundType("nether_wood");
    public static final SoundType STEM = new SoundType("stem");
    public static final SoundType NYLIUM = new SoundType("nylium");
    public static final SoundType MOSS = new SoundType("moss");
    public static final SoundType ROOTED_DIRT = new SoundType("rooted_dirt");
    public static final SoundType SOUL_SAND = new SoundType("soul_sand");
    public static final SoundType SOUL_SOIL = new SoundType("soul_soil");
    public static final SoundType NETHERRACK = new SoundType("netherrack");
    public static final SoundType WART_BLOCK = new SoundType("wart_block");
    public static final SoundType LADDER = new SoundType("ladder");
    public static final SoundType CHAIN = new SoundType("chain");
    public static final SoundType TUFF = new SoundType("tuff");
    public static final SoundType SNOW = new SoundType("snow");
    public static final SoundType VINE = new SoundType("vine");
    public static final SoundType SWEET_BERRY_BUSH = new SoundType("sweet_berry_bush");

    private final String name;

    /**
     * Each constant here gets volume and pitch 1 and five events named block.<name>.<action>, such
     * as block.wood.step; Minecraft builds each constant from its own registered sound events,
     * which do not all follow this pattern.
     */
    SoundType(String name) {
        this.name = name;
        this.volume = 1.0F;
        this.pitch = 1.0F;
        this.breakSound = blockSound(name, "break");
        this.stepSound = blockSound(name, "step");
        this.placeSound = blockSound(name, "place");
        this.hitSound = blockSound(name, "hit");
        this.fallSound = blockSound(name, "fall");
    }

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound,
            SoundEvent hitSound, SoundEvent fallSound) {
        this.name = String.valueOf(breakSound);
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private final float volume;
    private final float pitch;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    private static SoundEvent blockSound(String name, String action) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + name + "." + action));
    }

    public float getVolume() {
        return volume;
    }

    public float getPitch() {
        return pitch;
    }

    public SoundEvent getBreakSound() {
        return breakSound;
    }

    public SoundEvent getStepSound() {
        return stepSound;
    }

    public SoundEvent getPlaceSound() {
        return placeSound;
    }

    public SoundEvent getHitSound() {
        return hitSound;
    }

    public SoundEvent getFallSound() {
        return fallSound;
    }

    @Override
    public String toString() {
        return "SoundType[" + name + "]";
    }
}
