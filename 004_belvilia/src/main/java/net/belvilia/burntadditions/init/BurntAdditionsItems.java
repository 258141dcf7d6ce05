/*
 * Builds the mod's items and adds each to the item registry under the burnt_additions namespace as
 * this class's static fields initialise, in declaration order. Each armor material is declared
 * above the items that read it. Most block items come from registerBlock with default settings.
 * The rest go through register with their own settings. The static block then adds one flare item
 * per entry of BurntAdditionsBlocks.HAND_FLARES. After that, registerDispenserBehaviors hooks the
 * tar bucket and soul charge into dispensers, and fillTab adds a chosen set of these items to a
 * creative tab event in a fixed order.
 */
package net.belvilia.burntadditions.init;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1747;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1813;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.belvilia.burnt.init.BurntModSounds;
import net.belvilia.burntadditions.BurntAdditions;
import net.belvilia.burntadditions.entity.SoulFireballEntity;
import net.belvilia.burntadditions.item.BurntArmorMaterial;
import net.belvilia.burntadditions.item.FlareItem;
import net.belvilia.burntadditions.item.FlintBowItem;
import net.belvilia.burntadditions.item.LiquidMagmaBucketItem;
import net.belvilia.burntadditions.item.LitMolotovItem;
import net.belvilia.burntadditions.item.MatchItem;
import net.belvilia.burntadditions.item.MolotovItem;
import net.belvilia.burntadditions.item.NetherWeaveArmorItem;
import net.belvilia.burntadditions.item.RainStickItem;
import net.belvilia.burntadditions.item.SoulChargeItem;
import net.belvilia.burntadditions.item.SulphurDustItem;
import net.belvilia.burntadditions.item.TarBottleItem;
import net.belvilia.burntadditions.item.TarBucketItem;

/**
 * Registers every item in the BurntAdditions mod.
 *
 * <p>Each constant holds the item (or block item) returned by its {@code register}
 * call, so other classes can reference it directly. Items are added to the
 * BurntAdditions creative tab from here via a single {@code modifyEntriesEvent} callback.
 */
public class BurntAdditionsItems {

    /** {@code ArmorMaterial} for the Nether Weave armor, repaired with Nether Weave. */
    public static final class_1741 NETHER_WEAVE_MATERIAL = new BurntArmorMaterial(
            "nether_weave",
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), map -> {
                // Each of the four slot keys gets a value here that equals the number later passed
                // to method_7895 for that slot's piece: 55 for field_41934 (helmet), 80 for
                // field_41935, 75 for field_41936 and 65 for field_41937. If one side changes
                // alone, the two no longer match.
                map.put(class_1738.class_8051.field_41934, 55);
                map.put(class_1738.class_8051.field_41935, 80);
                map.put(class_1738.class_8051.field_41936, 75);
                map.put(class_1738.class_8051.field_41937, 65);
            }),
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), map -> {
                // Second per-slot map over the same four keys, holding 1, 3, 2 and 1. How these
                // are read is decided inside BurntArmorMaterial, which receives both maps.
                map.put(class_1738.class_8051.field_41934, 1);
                map.put(class_1738.class_8051.field_41935, 3);
                map.put(class_1738.class_8051.field_41936, 2);
                map.put(class_1738.class_8051.field_41937, 1);
            }),
            9,
            class_3417.field_14581,
            () -> class_1856.method_8091(new class_1935[]{ BurntAdditionsBlocks.NETHER_WEAVE })
    );

    /** Block item for {@link BurntAdditionsBlocks#BLACK_ICE}. */
    public static final class_1747 BLACK_ICE =
            registerBlock("black_ice", BurntAdditionsBlocks.BLACK_ICE);

    /** Block item for {@link BurntAdditionsBlocks#NETHER_WEAVE}. */
    public static final class_1747 NETHER_WEAVE =
            registerBlock("nether_weave", BurntAdditionsBlocks.NETHER_WEAVE);

    /**
     * Must stay below NETHER_WEAVE_MATERIAL, because static fields initialise in textual order and
     * a material declared beneath this line would still be null here. The material's repair
     * ingredient is a lambda, so BurntAdditionsBlocks.NETHER_WEAVE is read only when that supplier
     * runs, not during this initialisation.
     */
    public static final class_1792 NETHER_WEAVE_HELMET = register(
            "nether_weave_armor_helmet",
            new NetherWeaveArmorItem(
                    NETHER_WEAVE_MATERIAL,
                    class_1738.class_8051.field_41934,
                    new class_1792.class_1793().method_24359().method_7895(55)
            )
    );

    /**
     * Same settings chain as the helmet, changing only the slot key to field_41935 and the value
     * to 80, that key's entry in the first material map.
     */
    public static final class_1792 NETHER_WEAVE_CHESTPLATE = register(
        "nether_weave_armor_chestplate",
        new NetherWeaveArmorItem(
                NETHER_WEAVE_MATERIAL,
                class_1738.class_8051.field_41935,
                new class_1792.class_1793().method_24359().method_7895(80)
        )
    );

    /**
     * Slot key field_41936 with 75, again matching the first material map.
     */
    public static final class_1792 NETHER_WEAVE_LEGGINGS = register(
            "nether_weave_armor_leggings",
            new NetherWeaveArmorItem(
                    NETHER_WEAVE_MATERIAL,
                    class_1738.class_8051.field_41936,
                    new class_1792.class_1793().method_24359().method_7895(75)
            )
    );

    /**
     * Slot key field_41937 with 65, the last of the four map entries.
     */
    public static final class_1792 NETHER_WEAVE_BOOTS = register(
        "nether_weave_armor_boots",
        new NetherWeaveArmorItem(
                NETHER_WEAVE_MATERIAL,
                class_1738.class_8051.field_41937,
                new class_1792.class_1793().method_24359().method_7895(65)
        )
    );

    /**
     * Both maps hold only the field_41934 key, so this material has values for a single slot. What
     * a lookup of the other three keys yields is left to BurntArmorMaterial. The 165 here matches
     * the method_7895(165) given to GAS_MASK, and the repair supplier names a vanilla item rather
     * than one of this mod's blocks.
     */
    public static final class_1741 GAS_MASK_MATERIAL = new BurntArmorMaterial(
            "gas_mask",
            // Only the helmet slot is defined; the mask is a head piece.
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), map ->
                    map.put(class_1738.class_8051.field_41934, 165)),
            // No protection value.
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), map ->
                    map.put(class_1738.class_8051.field_41934, 0)),
            9,
            class_3417.field_14581,
            () -> class_1856.method_8091(new class_1935[]{ class_1802.field_22020 })
    );

    /**
     * Built as a plain class_1738 instead of NetherWeaveArmorItem, and its settings leave out the
     * method_24359 call that all four Nether Weave pieces make. The slot key is the only key
     * GAS_MASK_MATERIAL's maps define.
     */
    public static final class_1792 GAS_MASK = register(
            "gas_mask",
            new class_1738(
                    GAS_MASK_MATERIAL,
                    class_1738.class_8051.field_41934,
                    new class_1792.class_1793().method_7895(165)
            )
    );

    /**
     * Combines the calls seen above: method_7895(64), method_24359, and method_7894 with
     * class_1814.field_8907. That is the same class_1814 constant used by WISPY,
     * BURNT_FOREST_AMBIENCE, the liquid magma bucket and SOUL_CHARGE.
     */
    public static final class_1792 FLINT_BOW = register(
            "flint_bow",
            new FlintBowItem(new class_1792.class_1793()
                    .method_7895(64)
                    .method_24359()
                    .method_7894(class_1814.field_8907))
    );

    public static final class_1792 SULPHUR = register(
            "sulphur",
            new SulphurDustItem(new class_1792.class_1793().method_7889(64))
    );

    public static final class_1747 SULPHUR_ORE =
            registerBlock("sulphur_ore", BurntAdditionsBlocks.SULPHUR_ORE);

    /**
     * Unlike SULPHUR, which also passes 64 to method_7889, this is a bare class_1792 with no
     * subclass of its own.
     */
    public static final class_1792 PITCH_RESIN = register(
        "pitch_resin",
        new class_1792(new class_1792.class_1793().method_7889(64))
    );

    public static final class_1747 PITCH_BLOCK =
            registerBlock("pitch_block", BurntAdditionsBlocks.PITCH_BLOCK);

    /**
     * The only item here given class_1814.field_8904. Every other method_7894 call uses
     * field_8907.
     */
    public static final class_1792 RAIN_STICK = register(
            "rain_stick",
            new RainStickItem(
                    new class_1792.class_1793()
                            .method_7889(1)
                            .method_24359()
                            .method_7894(class_1814.field_8904)
            )
    );

    /**
     * This and BURNT_FOREST_AMBIENCE are class_1813 instances with identical settings and first
     * argument 0. They differ only in their sound and in the final int, which is 27 here and 119
     * below. The sounds come from BurntModSounds in the net.belvilia.burnt package, not from
     * BurntAdditionsSoundEvents.
     */
    public static final class_1792 WISPY = register(
            "wispy",
            new class_1813(
                    0,
                    BurntModSounds.BURNT_EERIE,
                    new class_1792.class_1793()
                            .method_7889(1)
                            .method_7894(class_1814.field_8907),
                    27
            )
    );

    public static final class_1792 BURNT_FOREST_AMBIENCE = register(
            "burnt_forest_ambience",
            new class_1813(
                    0,
                    BurntModSounds.BURNT_AMBIENT,
                    new class_1792.class_1793()
                            .method_7889(1)
                            .method_7894(class_1814.field_8907),
                    119
            )
    );

    /**
     * Declared before TAR_BARREL, but fillTab adds TAR_BARREL first, because the tab follows call
     * order rather than field order.
     */
    public static final class_1747 BLAZE_BARREL =
            registerBlock("blaze_barrel", BurntAdditionsBlocks.BLAZE_BARREL);

    public static final class_1747 TAR_BARREL =
            registerBlock("tar_barrel", BurntAdditionsBlocks.TAR_BARREL);

    public static final class_1792 TAR_BOTTLE = register(
            "tar_bottle",
            new TarBottleItem(new class_1792.class_1793().method_7889(16))
    );

    /**
     * MOLOTOV and LIT_MOLOTOV are separate registry entries with separate classes. fillTab adds
     * MOLOTOV but not LIT_MOLOTOV.
     */
    public static final class_1792 MOLOTOV = register(
            "molotov",
            new MolotovItem(new class_1792.class_1793().method_7889(16))
    );

    public static final class_1792 LIT_MOLOTOV = register(
            "lit_molotov",
            new LitMolotovItem(new class_1792.class_1793().method_7889(16))
    );

    public static final class_1792 MATCH = register(
            "match",
            new MatchItem(new class_1792.class_1793().method_7889(16))
    );

    /**
     * The entity type is read from BurntAdditionsEntities while this class initialises, so that
     * class's fields are set up at this point. The wisp egg below reuses 0x000000, but as its
     * first int, with 0x00BFFF second.
     */
    public static final class_1792 FIRE_DEVIL_SPAWN_EGG = register(
            "fire_devil_spawn_egg",
            new class_1826(
                    BurntAdditionsEntities.FIRE_DEVIL,
                    0xFF6600,
                    0x000000,
                    new class_1792.class_1793()
            )
    );

    public static final class_1792 WISP_SPAWN_EGG = register(
            "wisp_spawn_egg",
            new class_1826(
                    BurntAdditionsEntities.WISP,
                    0x000000,
                    0x00BFFF,
                    new class_1792.class_1793()
            )
    );

    /**
     * method_7896 receives class_1802.field_8550, the same item the tar bucket's dispenser
     * behaviour hands back after a successful placement. TarBucketItem has to be a class_1755,
     * because that dispenser code casts the stack's item to it.
     */
    public static final class_1792 TAR_BUCKET = register(
            "tar_bucket",
            new TarBucketItem(
                    BurntAdditionsFluids.TAR_STILL,
                    new class_1792.class_1793()
                            .method_7896(class_1802.field_8550)
                            .method_7889(1)
            )
    );

    /**
     * Same shape as TAR_BUCKET plus the field_8907 constant. registerDispenserBehaviors gives this
     * bucket no behaviour of its own.
     */
    public static final class_1792 LIQUID_MAGMA_BUCKET = register(
            "liquid_magma_bucket",
            new LiquidMagmaBucketItem(
                    BurntAdditionsFluids.LIQUID_MAGMA_STILL,
                    new class_1792.class_1793()
                            .method_7896(class_1802.field_8550)
                            .method_7889(1)
                            .method_7894(class_1814.field_8907)
            )
    );

    public static final class_1747 FRAGILE_MAGMA =
            registerBlock("fragile_magma", BurntAdditionsBlocks.FRAGILE_MAGMA);

    /**
     * Each smoldering soul block gets a block item here, yet fillTab adds only the soul tempered
     * counterparts.
     */
    public static final class_1747 SMOLDERING_SOUL_LOG =
        registerBlock("smoldering_soul_log", BurntAdditionsBlocks.SMOLDERING_SOUL_LOG);

    public static final class_1747 SOUL_TEMPERED_LOG =
            registerBlock("soul_tempered_log", BurntAdditionsBlocks.SOUL_TEMPERED_LOG);

    public static final class_1747 SMOLDERING_SOUL_CRIMSON_STEM =
        registerBlock("smoldering_soul_crimson_stem", BurntAdditionsBlocks.SMOLDERING_SOUL_CRIMSON_STEM);

    public static final class_1747 SOUL_TEMPERED_CRIMSON_STEM =
        registerBlock("soul_tempered_crimson_stem", BurntAdditionsBlocks.SOUL_TEMPERED_CRIMSON_STEM);

    public static final class_1747 SMOLDERING_SOUL_WARPED_STEM =
        registerBlock("smoldering_soul_warped_stem", BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_STEM);

    public static final class_1747 SOUL_TEMPERED_WARPED_STEM =
        registerBlock("soul_tempered_warped_stem", BurntAdditionsBlocks.SOUL_TEMPERED_WARPED_STEM);

    public static final class_1747 SMOLDERING_SOUL_PLANKS =
        registerBlock("smoldering_soul_planks", BurntAdditionsBlocks.SMOLDERING_SOUL_PLANKS);

    public static final class_1747 SOUL_TEMPERED_PLANKS =
            registerBlock("soul_tempered_planks", BurntAdditionsBlocks.SOUL_TEMPERED_PLANKS);

    public static final class_1747 SOUL_TEMPERED_PLANKS_SLAB =
            registerBlock("soul_tempered_planks_slab", BurntAdditionsBlocks.SOUL_TEMPERED_PLANKS_SLAB);

    public static final class_1747 SOUL_TEMPERED_PLANKS_STAIRS =
            registerBlock("soul_tempered_planks_stairs", BurntAdditionsBlocks.SOUL_TEMPERED_PLANKS_STAIRS);

    public static final class_1747 SOUL_TEMPERED_FENCE =
            registerBlock("soul_tempered_fence", BurntAdditionsBlocks.SOUL_TEMPERED_FENCE);

    public static final class_1747 SOUL_TEMPERED_FENCE_GATE =
            registerBlock("soul_tempered_fence_gate", BurntAdditionsBlocks.SOUL_TEMPERED_FENCE_GATE);

    public static final class_1747 SOUL_TEMPERED_PRESSURE_PLATE =
            registerBlock("soul_tempered_pressure_plate", BurntAdditionsBlocks.SOUL_TEMPERED_PRESSURE_PLATE);

    public static final class_1747 SOUL_TEMPERED_BUTTON =
            registerBlock("soul_tempered_button", BurntAdditionsBlocks.SOUL_TEMPERED_BUTTON);
    /**
     * Of the nine leaf block items registered from here down, fillTab adds only BURNT_SOUL_LEAVES.
     */
    public static final class_1747 SOUL_OAK_LEAVES =
            registerBlock("soul_oak_leaves", BurntAdditionsBlocks.SOUL_OAK_LEAVES);
    public static final class_1747 SOUL_BIRCH_LEAVES =
            registerBlock("soul_birch_leaves", BurntAdditionsBlocks.SOUL_BIRCH_LEAVES);

    public static final class_1747 SOUL_SPRUCE_LEAVES =
            registerBlock("soul_spruce_leaves", BurntAdditionsBlocks.SOUL_SPRUCE_LEAVES);

    public static final class_1747 SOUL_ACACIA_LEAVES =
            registerBlock("soul_acacia_leaves", BurntAdditionsBlocks.SOUL_ACACIA_LEAVES);

    public static final class_1747 SOUL_CHERRY_LEAVES =
            registerBlock("soul_cherry_leaves", BurntAdditionsBlocks.SOUL_CHERRY_LEAVES);

    public static final class_1747 SOUL_JUNGLE_LEAVES =
            registerBlock("soul_jungle_leaves", BurntAdditionsBlocks.SOUL_JUNGLE_LEAVES);

    public static final class_1747 SOUL_MANGROVE_LEAVES =
            registerBlock("soul_mangrove_leaves", BurntAdditionsBlocks.SOUL_MANGROVE_LEAVES);

    public static final class_1747 SOUL_AZALEA_LEAVES =
            registerBlock("soul_azalea_leaves", BurntAdditionsBlocks.SOUL_AZALEA_LEAVES);

    public static final class_1747 BURNT_SOUL_LEAVES =
            registerBlock("burnt_soul_leaves", BurntAdditionsBlocks.BURNT_SOUL_LEAVES);

    /**
     * Neither smoldering wart is added by fillTab. Only SOUL_WART is.
     */
    public static final class_1747 SMOLDERING_SOUL_WART =
            registerBlock("smoldering_soul_wart", BurntAdditionsBlocks.SMOLDERING_SOUL_WART);
    public static final class_1747 SMOLDERING_SOUL_WARPED_WART =
            registerBlock("smoldering_soul_warped_wart", BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_WART);

    public static final class_1747 SOUL_WART =
            registerBlock("soul_wart", BurntAdditionsBlocks.SOUL_WART);

    /**
     * Stacks to 16; the dispenser behavior in registerDispenserBehaviors() fires one per dispense.
     */
    public static final class_1792 SOUL_CHARGE =
            register("soul_charge", new SoulChargeItem(
                    new class_1792.class_1793()
                            .method_7889(16)
                            .method_24359()
                            .method_7894(class_1814.field_8907)
            ));

    /** Block item for {@link BurntAdditionsBlocks#SOUL_ICE}. */
    public static final class_1747 SOUL_ICE =
            registerBlock("soul_ice", BurntAdditionsBlocks.SOUL_ICE);

    /**
     * One hand flare item per dye colour, each placing the flare block of its colour and sharing
     * its registry name.
     */
    public static final Map<DyeColor, Item> HAND_FLARES = new EnumMap<>(DyeColor.class);

    static {
        // Runs after every field above, since static blocks execute in textual order, and
        // HAND_FLARES is already assigned by then. Each flare takes the colour key of its block,
        // so a colour whose getName() is "red" becomes burnt_additions:red_hand_flare. If the
        // block map is empty, no flare is registered and HAND_FLARES stays empty.
        BurntAdditionsBlocks.HAND_FLARES.forEach((colour, block) -> HAND_FLARES.put(colour,
                register(colour.getName() + "_hand_flare",
                        new FlareItem(block, new Item.Properties().stacksTo(FlareItem.STACK_SIZE)))));
    }

    /** Registers a plain item under {@code burnt_additions:<name>}. */
    private static class_1792 register(String name, class_1792 item) {
        // method_10230 returns the value it was given, typed as that value. This lets the
        // constants above keep their subclass-free or class_1747 types straight from the call.
        return class_2378.method_10230(class_7923.field_41178, new class_2960("burnt_additions", name), item);
    }

    /** Registers a {@link class_1747} for an existing block under {@code burnt_additions:<name>}. */
    private static class_1747 registerBlock(String name, class_2248 block) {
        // Each call builds a new default class_1793, so no block item gets the method_7889,
        // method_24359 or other settings the items above use. A block item that needs them has to
        // go through register with its own class_1747.
        return class_2378.method_10230(
                class_7923.field_41178,
                new class_2960("burnt_additions", name),
                new class_1747(block, new class_1792.class_1793())
        );
    }

    /**
     * Called from the mod initializer. The items themselves are registered when this
     * class is first loaded; this method logs the step.
     */
    public static void register() {
        // Calling this static method first runs the class's static initialisation. Every register
        // call above, the flare loop included, has therefore finished before this message is
        // logged. A later call only logs again.
        BurntAdditions.LOGGER.info("Registering Burnt Additions items...");
    }

    /** Registers the dispenser behaviors for the tar bucket and soul charge. */
    public static void registerDispenserBehaviors() {
        // Created once per registerDispenserBehaviors call and captured by the tar bucket lambda
        // as its fallback.
        class_2347 defaultBehavior = new class_2347();
        class_2315.method_10009(TAR_BUCKET, (pointer, stack) -> {
            // The dispenser's facing property selects the neighbouring block as the target, so the
            // bucket acts on that block, not on the dispenser's own position.
            class_2350 facing = pointer.method_10120().method_11654(class_2315.field_10918);
            class_2338 pos    = pointer.method_10122().method_10093(facing);
            // Pass null player — dispensers have no player context
            if (((class_1755) stack.method_7909()).method_7731(null, pointer.method_10207(), pos, null)) {
                // Reached only when method_7731 returns true. The whole tar stack is then replaced
                // by one field_8550 item, the same item TAR_BUCKET names through method_7896.
                return new class_1799(class_1802.field_8550);
            }
            // When method_7731 returns false, the shared default behaviour takes the unchanged
            // stack.
            return defaultBehavior.dispense(pointer, stack);
        });

        // Every dispense spawns one SoulFireballEntity, with no check on what lies in front of the
        // dispenser.
        class_2315.method_10009(SOUL_CHARGE, (pointer, stack) -> {
            class_3218 world = pointer.method_10207();
            class_2350 facing = pointer.method_10120().method_11654(class_2315.field_10918);
            SoulFireballEntity ball = new SoulFireballEntity(BurntAdditionsEntities.SOUL_FIREBALL, world);
            // The spawn point is the dispenser block's centre moved 0.7 along the facing's
            // components. With the dispenser at (10, 64, -3) and components (1, 0, 0), the ball
            // appears at (11.2, 64.5, -2.5), which is 0.2 beyond the block's face.
            ball.method_5814(
                    pointer.method_10122().method_10263() + 0.5 + facing.method_10148() * 0.7,
                    pointer.method_10122().method_10264() + 0.5 + facing.method_10164() * 0.7,
                    pointer.method_10122().method_10260() + 0.5 + facing.method_10165() * 0.7
            );
            // Uses the same three facing components as the spawn offset, so the launch direction
            // and the offset point the same way. They are followed by 1.1f and 6f.
            ball.method_7485(facing.method_10148(), facing.method_10164(), facing.method_10165(), 1.1f, 6f);
            world.method_8649(ball);
            // Played at the dispenser's own position with a null first argument, in category
            // class_3419.field_15245.
            world.method_8396(null, pointer.method_10122(), class_3417.field_15013, class_3419.field_15245, 1f, 1f);
            // Removes one item and returns the same stack object, so the remainder stays in the
            // dispenser. A stack emptied by this call is returned as is.
            stack.method_7934(1);
            return stack;
        });
    }

    /** Adds the items to the BurntAdditions creative tab. */
    public static void fillTab(BuildCreativeModeTabContentsEvent entries) {
        // The tab shows entries in the order of these calls. Registered items not listed here are
        // not added by this method, including LIT_MOLOTOV, SOUL_ICE, the hand flares and the
        // smoldering blocks.
        entries.method_45421(BLACK_ICE);
        entries.method_45421(NETHER_WEAVE);
        entries.method_45421(NETHER_WEAVE_HELMET);
        entries.method_45421(NETHER_WEAVE_CHESTPLATE);
        entries.method_45421(NETHER_WEAVE_LEGGINGS);
        entries.method_45421(NETHER_WEAVE_BOOTS);
        entries.method_45421(GAS_MASK);
        entries.method_45421(FLINT_BOW);
        entries.method_45421(SULPHUR);
        entries.method_45421(SULPHUR_ORE);
        entries.method_45421(TAR_BARREL);
        entries.method_45421(BLAZE_BARREL);
        entries.method_45421(TAR_BUCKET);
        entries.method_45421(LIQUID_MAGMA_BUCKET);
        entries.method_45421(FRAGILE_MAGMA);
        entries.method_45421(TAR_BOTTLE);
        entries.method_45421(MOLOTOV);
        entries.method_45421(MATCH);
        entries.method_45421(FIRE_DEVIL_SPAWN_EGG);
        entries.method_45421(WISP_SPAWN_EGG);
        entries.method_45421(PITCH_RESIN);
        entries.method_45421(PITCH_BLOCK);
        entries.method_45421(RAIN_STICK);
        entries.method_45421(WISPY);
        entries.method_45421(BURNT_FOREST_AMBIENCE);
        entries.method_45421(SOUL_TEMPERED_LOG);
        entries.method_45421(SOUL_TEMPERED_CRIMSON_STEM);
        entries.method_45421(SOUL_TEMPERED_WARPED_STEM);
        entries.method_45421(SOUL_TEMPERED_PLANKS);
        entries.method_45421(SOUL_TEMPERED_PLANKS_SLAB);
        entries.method_45421(SOUL_TEMPERED_PLANKS_STAIRS);
        entries.method_45421(SOUL_TEMPERED_FENCE);
        entries.method_45421(SOUL_TEMPERED_FENCE_GATE);
        entries.method_45421(SOUL_TEMPERED_PRESSURE_PLATE);
        entries.method_45421(SOUL_TEMPERED_BUTTON);
        entries.method_45421(BURNT_SOUL_LEAVES);
        entries.method_45421(SOUL_WART);
        entries.method_45421(SOUL_CHARGE);
    }
}
