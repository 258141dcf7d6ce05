// Stand-in for Minecraft's SoundEvents (net.minecraft.sounds): the vanilla sounds, registered by id.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent FLINTANDSTEEL_USE = register("item.flintandsteel.use");
    public static final SoundEvent FIRECHARGE_USE = register("item.firecharge.use");
    public static final SoundEvent FIRE_EXTINGUISH = register("block.fire.extinguish");
    public static final SoundEvent LAVA_POP = register("block.lava.pop");
    public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode");
    public static final SoundEvent BUCKET_FILL_LAVA = register("item.bucket.fill_lava");
    public static final SoundEvent SNOWBALL_THROW = register("entity.snowball.throw");
    public static final SoundEvent FIRE_AMBIENT = register("block.fire.ambient");
    public static final SoundEvent BUCKET_EMPTY_LAVA = register("item.bucket.empty_lava");
    public static final SoundEvent CAMPFIRE_CRACKLE = register("block.campfire.crackle");
    public static final SoundEvent BOTTLE_EMPTY = register("item.bottle.empty");
    public static final SoundEvent ARROW_HIT = register("entity.arrow.hit");
    public static final SoundEvent ARMOR_EQUIP_LEATHER = register("item.armor.equip_leather");
    public static final SoundEvent STRIDER_STEP_LAVA = register("entity.strider.step_lava");
    public static final SoundEvent STONE_BUTTON_CLICK_ON = register("block.stone_button.click_on");
    public static final SoundEvent SPLASH_POTION_BREAK = register("entity.splash_potion.break");
    public static final SoundEvent PHANTOM_FLAP = register("entity.phantom.flap");
    public static final SoundEvent GENERIC_EXTINGUISH_FIRE = register("entity.generic.extinguish_fire");
    public static final SoundEvent BUCKET_FILL = register("item.bucket.fill");
    public static final SoundEvent BUCKET_EMPTY = register("item.bucket.empty");
    public static final SoundEvent BOTTLE_FILL = register("item.bottle.fill");
    public static final SoundEvent BLASTFURNACE_FIRE_CRACKLE = register("block.blastfurnace.fire_crackle");
    public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");
    public static final SoundEvent CROP_PLANTED = register("item.crop.plant");
    public static final SoundEvent AXE_STRIP = register("item.axe.strip");
    public static final SoundEvent EMPTY = register("intentionally_empty");
    public static final SoundEvent HOE_TILL = register("item.hoe.till");
    public static final SoundEvent BRUSH_SAND_COMPLETED = register("item.brush.brushing.sand.complete");
    public static final SoundEvent DRAGON_FIREBALL_EXPLODE = register("entity.dragon_fireball.explode");
    public static final SoundEvent SHOVEL_FLATTEN = register("item.shovel.flatten");
    public static final SoundEvent WATER_AMBIENT = register("block.water.ambient");
    public static final SoundEvent SAND_PLACE = register("block.sand.place");
    public static final SoundEvent GRAVEL_PLACE = register("block.gravel.place");
    public static final SoundEvent BUBBLE_COLUMN_BUBBLE_POP = register("block.bubble_column.bubble_pop");
    public static final SoundEvent BARREL_OPEN = register("block.barrel.open");
    public static final SoundEvent BARREL_CLOSE = register("block.barrel.close");
    // Sounds the code names only by their intermediary or SRG name: registered under that name.
    public static final SoundEvent field_14828 = register("field_14828");
    public static final SoundEvent field_14737 = register("field_14737");
    public static final SoundEvent field_38369 = register("field_38369");
    public static final SoundEvent field_38367 = register("field_38367");
    public static final SoundEvent field_17483 = register("field_17483");
    public static final SoundEvent field_15237 = register("field_15237");
    public static final SoundEvent field_15161 = register("field_15161");
    public static final SoundEvent field_15152 = register("field_15152");
    public static final SoundEvent field_14658 = register("field_14658");
    public static final SoundEvent f_12474_ = register("f_12474_");

    private SoundEvents() {
    }

    private static SoundEvent register(String id) {
        ResourceLocation location = ResourceLocation.withDefaultNamespace(id);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, location, SoundEvent.createVariableRangeEvent(location));
    }
}
