/*
 * Builds each block declared here and registers it under the burnt_additions namespace while this
 * class initialises. Each public static field builds a settings chain and a block instance and
 * passes them to the private register helper, which adds the block to the class_7923.field_41175
 * registry and returns it for the field to keep. Static fields and the static block run top to
 * bottom, so a field that reads another field (stairs reading planks, SOUL_FIRES reading the eight
 * fires) must come after it. Three helper methods build settings shared by groups of blocks.
 * Calling the public no-argument register() only logs, but that first static call is what makes
 * the JVM run all of these initialisers.
 */
package net.belvilia.burntadditions.init;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2440;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8177;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.belvilia.burnt.block.SplashBlock;
import net.belvilia.burntadditions.BurntAdditions;
import net.belvilia.burntadditions.block.BlackIceActiveBlock;
import net.belvilia.burntadditions.block.BlackIceBlock;
import net.belvilia.burntadditions.block.BlazeBarrelActiveBlock;
import net.belvilia.burntadditions.block.BlazeBarrelBlastBlockBlock;
import net.belvilia.burntadditions.block.BlazeBarrelBlock;
import net.belvilia.burntadditions.block.BurntSoulLeavesBlock;
import net.belvilia.burntadditions.block.DevilFlamesBlock;
import net.belvilia.burntadditions.block.DevilGrassFireBlock;
import net.belvilia.burntadditions.block.EruptionBlock;
import net.belvilia.burntadditions.block.FlamingTarBlock;
import net.belvilia.burntadditions.block.FlareBlock;
import net.belvilia.burntadditions.block.FragileMagmaBlock;
import net.belvilia.burntadditions.block.GeyserWaterBlock;
import net.belvilia.burntadditions.block.HotBasaltBlock;
import net.belvilia.burntadditions.block.LiquidMagmaBlock;
import net.belvilia.burntadditions.block.NetherWeaveBlock;
import net.belvilia.burntadditions.block.PitchBlock;
import net.belvilia.burntadditions.block.SmolderingSoulFenceBlock;
import net.belvilia.burntadditions.block.SmolderingSoulFenceGateBlock;
import net.belvilia.burntadditions.block.SmolderingSoulLogBlock;
import net.belvilia.burntadditions.block.SmolderingSoulPlanksBlock;
import net.belvilia.burntadditions.block.SmolderingSoulSlabBlock;
import net.belvilia.burntadditions.block.SmolderingSoulStairsBlock;
import net.belvilia.burntadditions.block.SmolderingSoulStemBlock;
import net.belvilia.burntadditions.block.SmolderingSoulWartBlock;
import net.belvilia.burntadditions.block.SoulFireBlock;
import net.belvilia.burntadditions.block.SoulFireSetBlock;
import net.belvilia.burntadditions.block.SoulFlamesGroundBlock;
import net.belvilia.burntadditions.block.SoulIceActiveBlock;
import net.belvilia.burntadditions.block.SoulIceBlock;
import net.belvilia.burntadditions.block.SoulLeavesBlock;
import net.belvilia.burntadditions.block.SoulTemperedLogBlock;
import net.belvilia.burntadditions.block.SoulTemperedPlanksBlock;
import net.belvilia.burntadditions.block.SulphurOreBlock;
import net.belvilia.burntadditions.block.SulphurTrailBlock;
import net.belvilia.burntadditions.block.TarBarrelBlock;
import net.belvilia.burntadditions.block.TarCauldronBlock;
import net.belvilia.burntadditions.block.TarFluidBlock;

public class BurntAdditionsBlocks {
    /**
     * The two black ice blocks use the same chain except for the value passed to method_9631: 3
     * here and 8 for the active form. Keep the other settings in step if either one changes.
     */
    public static final class_2248 BLACK_ICE = register("black_ice", new BlackIceBlock(class_4970.class_2251.method_9637()
            .method_9629(-1.0f, 3.6e6f)
            .method_9626(class_2498.field_11537)
            .method_9631(state -> 3)
            .method_9628(1f)
            .method_22488()
            .method_50012(class_3619.field_15975)
            .method_42327()
    ));

    public static final class_2248 BLACK_ICE_ACTIVE = register("black_ice_active", new BlackIceActiveBlock(class_4970.class_2251.method_9637()
            .method_9629(-1.0f, 3.6e6f)
            .method_9626(class_2498.field_11537)
            .method_9631(state -> 8)
            .method_9628(1f)
            .method_22488()
            .method_50012(class_3619.field_15975)
            .method_42327()
    ));

    public static final class_2248 NETHER_WEAVE = register("nether_weave", new NetherWeaveBlock(class_4970.class_2251.method_9637()
            .method_36557(0.8f)
            .method_36558(10f)
            .method_9626(class_2498.field_11543)
    ));

    public static final class_2248 SULPHUR_ORE = register("sulphur_ore", new SulphurOreBlock(class_4970.class_2251.method_9637()
            .method_36557(0.6f)
            .method_36558(0.6f)
            .method_9626(class_2498.field_22143)
            .method_29292()
            .method_9628(0.6f)
    ));

    /**
     * The sulphur trail is the only block here whose method_9631 function depends on a property of
     * the state rather than returning a constant.
     */
    public static final class_2248 SULPHUR_TRAIL = register("sulphur_trail", new SulphurTrailBlock(class_4970.class_2251.method_9637()
            .method_9634()
            .method_9618()
            .method_9626(class_2498.field_11526)
            .method_50012(class_3619.field_15971)
            .method_9631(state -> {
                // The lambda is called with each block state, so it reads that state's SHAPE_STATE
                // and the light value can differ between states of the same block.
                int ss = state.method_11654(SulphurTrailBlock.SHAPE_STATE);
                // The range is inclusive at both ends. For example, SHAPE_STATE 5, 7 or 9 gives
                // 10, while 4 or 10 gives 0.
                return ss >= 5 && ss <= 9 ? 10 : 0;
            })
    ));

    /**
     * In this section the smoldering logs and stems give 10, the smoldering planks give 8, and
     * every soul tempered log, stem and plank gives 5.
     */
    public static final class_2248 SMOLDERING_SOUL_LOG = register("smoldering_soul_log", new SmolderingSoulLogBlock(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
            .method_9631(state -> 10)
    ));

    public static final class_2248 SOUL_TEMPERED_LOG = register("soul_tempered_log", new SoulTemperedLogBlock(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
            .method_9631(state -> 5)
    ));
    /**
     * The tempered crimson and warped stems reuse SoulTemperedLogBlock, so they behave like the
     * tempered log apart from their registry name.
     */
    public static final class_2248 SOUL_TEMPERED_CRIMSON_STEM = register("soul_tempered_crimson_stem", new SoulTemperedLogBlock(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
            .method_9631(state -> 5)
    ));
    /**
     * The supplier reads the static field SOUL_TEMPERED_CRIMSON_STEM each time it is called, not
     * once when this block is constructed. Whenever the block invokes it after initialisation, it
     * gets the registered tempered stem.
     */
    public static final class_2248 SMOLDERING_SOUL_CRIMSON_STEM = register("smoldering_soul_crimson_stem", new SmolderingSoulStemBlock(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
            .method_9631(state -> 10),
            () -> BurntAdditionsBlocks.SOUL_TEMPERED_CRIMSON_STEM
    ));
    public static final class_2248 SOUL_TEMPERED_WARPED_STEM = register("soul_tempered_warped_stem", new SoulTemperedLogBlock(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
            .method_9631(state -> 5)
    ));
    /**
     * Pairs with SOUL_TEMPERED_WARPED_STEM through the same lazy supplier as the crimson stem.
     */
    public static final class_2248 SMOLDERING_SOUL_WARPED_STEM = register("smoldering_soul_warped_stem", new SmolderingSoulStemBlock(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
            .method_9631(state -> 10),
            () -> BurntAdditionsBlocks.SOUL_TEMPERED_WARPED_STEM
    ));
    public static final class_2248 SMOLDERING_SOUL_PLANKS = register("smoldering_soul_planks", new SmolderingSoulPlanksBlock(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
            .method_9631(state -> 8)
    ));
    public static final class_2248 SOUL_TEMPERED_PLANKS = register("soul_tempered_planks", new SoulTemperedPlanksBlock(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
            .method_9631(state -> 5)
    ));
    /**
     * The tempered slab, stairs, fence and gate use library block classes and set no method_9631
     * function, unlike their smoldering counterparts below.
     */
    public static final class_2248 SOUL_TEMPERED_PLANKS_SLAB = register("soul_tempered_planks_slab", new class_2482(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
    ));
    /**
     * This field reads SOUL_TEMPERED_PLANKS, so it must stay below the planks field. If it were
     * moved above, that field would still be null here, and calling method_9564 on it would throw
     * a NullPointerException during class initialisation, which fails every block after it.
     */
    public static final class_2248 SOUL_TEMPERED_PLANKS_STAIRS = register("soul_tempered_planks_stairs", new class_2510(SOUL_TEMPERED_PLANKS.method_9564(), class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
    ));
    public static final class_2248 SOUL_TEMPERED_FENCE = register("soul_tempered_fence", new class_2354(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547)
    ));
    /**
     * This constructor takes the settings first and class_4719.field_21676 second, the reverse of
     * the argument order SmolderingSoulFenceGateBlock uses.
     */
    public static final class_2248 SOUL_TEMPERED_FENCE_GATE = register("soul_tempered_fence_gate", new class_2349(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11547), class_4719.field_21676));

    /**
     * Returns a new settings object on each call, so the four smoldering shape blocks below never
     * share one instance. Its light value of 8 matches SMOLDERING_SOUL_PLANKS. Field initialisers
     * may call it even though it sits among them, because method order does not matter in Java.
     */
    private static class_4970.class_2251 smolderingShapeSettings() {
        return class_4970.class_2251.method_9637()
                .method_36557(2.0f)
                .method_36558(2.0f)
                .method_9626(class_2498.field_11547)
                .method_9631(state -> 8);
    }

    public static final class_2248 SMOLDERING_SOUL_SLAB = register("smoldering_soul_slab", new SmolderingSoulSlabBlock(smolderingShapeSettings()));
    /**
     * Reads SMOLDERING_SOUL_PLANKS, so it has the same ordering rule as the tempered stairs: the
     * planks field must be declared above this line.
     */
    public static final class_2248 SMOLDERING_SOUL_STAIRS = register("smoldering_soul_stairs", new SmolderingSoulStairsBlock(SMOLDERING_SOUL_PLANKS.method_9564(), smolderingShapeSettings()));
    public static final class_2248 SMOLDERING_SOUL_FENCE = register("smoldering_soul_fence", new SmolderingSoulFenceBlock(smolderingShapeSettings()));
    public static final class_2248 SMOLDERING_SOUL_FENCE_GATE = register("smoldering_soul_fence_gate", new SmolderingSoulFenceGateBlock(class_4719.field_21676, smolderingShapeSettings()));
    /**
     * The tempered pressure plate and button both take class_8177.field_42823 and set the same
     * four settings calls.
     */
    public static final class_2248 SOUL_TEMPERED_PRESSURE_PLATE = register("soul_tempered_pressure_plate", new class_2440(class_2440.class_2441.field_11361, class_4970.class_2251.method_9637()
            .method_9634()
            .method_9632(0.5f)
            .method_9626(class_2498.field_11547)
            .method_50012(class_3619.field_15971), class_8177.field_42823));
    public static final class_2248 SOUL_TEMPERED_BUTTON = register("soul_tempered_button", new class_2269(class_4970.class_2251.method_9637()
            .method_9634()
            .method_9632(0.5f)
            .method_9626(class_2498.field_11547)
            .method_50012(class_3619.field_15971), class_8177.field_42823, 30, true));
    /**
     * All eight soul leaves blocks use this identical chain. The two predicates given to
     * method_26243 and method_26245 return false for every state, world and position, so nothing
     * about the location can change their answer.
     */
    public static final class_2248 SOUL_OAK_LEAVES = register("soul_oak_leaves", new SoulLeavesBlock(class_4970.class_2251.method_9637()
            .method_9632(0.2f)
            .method_9626(class_2498.field_11535)
            .method_22488()
            .method_26243((state, world, pos) -> false)
            .method_26245((state, world, pos) -> false)
    ));
    public static final class_2248 SOUL_BIRCH_LEAVES = register("soul_birch_leaves", new SoulLeavesBlock(class_4970.class_2251.method_9637()
            .method_9632(0.2f)
            .method_9626(class_2498.field_11535)
            .method_22488()
            .method_26243((state, world, pos) -> false)
            .method_26245((state, world, pos) -> false)
    ));
    public static final class_2248 SOUL_SPRUCE_LEAVES = register("soul_spruce_leaves", new SoulLeavesBlock(class_4970.class_2251.method_9637()
            .method_9632(0.2f)
            .method_9626(class_2498.field_11535)
            .method_22488()
            .method_26243((state, world, pos) -> false)
            .method_26245((state, world, pos) -> false)
    ));
    public static final class_2248 SOUL_ACACIA_LEAVES = register("soul_acacia_leaves", new SoulLeavesBlock(class_4970.class_2251.method_9637()
            .method_9632(0.2f)
            .method_9626(class_2498.field_11535)
            .method_22488()
            .method_26243((state, world, pos) -> false)
            .method_26245((state, world, pos) -> false)
    ));
    public static final class_2248 SOUL_CHERRY_LEAVES = register("soul_cherry_leaves", new SoulLeavesBlock(class_4970.class_2251.method_9637()
            .method_9632(0.2f)
            .method_9626(class_2498.field_11535)
            .method_22488()
            .method_26243((state, world, pos) -> false)
            .method_26245((state, world, pos) -> false)
    ));
    public static final class_2248 SOUL_JUNGLE_LEAVES = register("soul_jungle_leaves", new SoulLeavesBlock(class_4970.class_2251.method_9637()
            .method_9632(0.2f)
            .method_9626(class_2498.field_11535)
            .method_22488()
            .method_26243((state, world, pos) -> false)
            .method_26245((state, world, pos) -> false)
    ));
    public static final class_2248 SOUL_MANGROVE_LEAVES = register("soul_mangrove_leaves", new SoulLeavesBlock(class_4970.class_2251.method_9637()
            .method_9632(0.2f)
            .method_9626(class_2498.field_11535)
            .method_22488()
            .method_26243((state, world, pos) -> false)
            .method_26245((state, world, pos) -> false)
    ));
    public static final class_2248 SOUL_AZALEA_LEAVES = register("soul_azalea_leaves", new SoulLeavesBlock(class_4970.class_2251.method_9637()
            .method_9632(0.2f)
            .method_9626(class_2498.field_11535)
            .method_22488()
            .method_26243((state, world, pos) -> false)
            .method_26245((state, world, pos) -> false)
    ));
    /**
     * The same chain as the soul leaves, with one extra call, method_9640, and a different block
     * class.
     */
    public static final class_2248 BURNT_SOUL_LEAVES = register("burnt_soul_leaves", new BurntSoulLeavesBlock(class_4970.class_2251.method_9637()
            .method_9632(0.2f)
            .method_9626(class_2498.field_11535)
            .method_22488()
            .method_9640()
            .method_26243((state, world, pos) -> false)
            .method_26245((state, world, pos) -> false)
    ));
    /**
     * The two smoldering wart blocks give 5 from method_9631. SOUL_WART between them sets no such
     * function.
     */
    public static final class_2248 SMOLDERING_SOUL_WART = register("smoldering_soul_wart", new SmolderingSoulWartBlock(class_4970.class_2251.method_9637()
            .method_36557(1.0f)
            .method_36558(1.0f)
            .method_9626(class_2498.field_11535)
            .method_9631(state -> 5)
    ));
    /**
     * A plain class_2248 with no subclass, so it has only the behaviour the base class gives from
     * these settings.
     */
    public static final class_2248 SOUL_WART = register("soul_wart", new class_2248(class_4970.class_2251.method_9637()
            .method_36557(1.0f)
            .method_36558(1.0f)
            .method_9626(class_2498.field_11535)
    ));
    public static final class_2248 SMOLDERING_SOUL_WARPED_WART = register("smoldering_soul_warped_wart", new SmolderingSoulWartBlock(class_4970.class_2251.method_9637()
            .method_36557(1.0f)
            .method_36558(1.0f)
            .method_9626(class_2498.field_11535)
            .method_9631(state -> 5)
    ));

    // Shared settings for the soul fire blocks, differing only in light level
    private static class_4970.class_2251 soulFireSettings(int light) {
        // The light argument is captured by the lambda, so every state of a block built from these
        // settings returns the same value. A new chain is built per call, so the ten blocks using
        // this helper each get their own settings object.
        return class_4970.class_2251.method_9637()
                .method_9634()
                .method_9618()
                .method_51371()
                .method_22488()
                .method_9626(class_2498.field_11543)
                .method_50012(class_3619.field_15971)
                .method_9631(state -> light)
                .method_42327();
    }

    /**
     * SOUL_FIRE_SET_BLOCK and the eight numbered fires use 15; only SOUL_FLAMES_GROUND uses 10.
     */
    public static final class_2248 SOUL_FIRE_SET_BLOCK = register("soul_fire_set_block", new SoulFireSetBlock(soulFireSettings(15)));
    public static final class_2248 SOUL_FLAMES_GROUND = register("soul_flames_ground", new SoulFlamesGroundBlock(soulFireSettings(10)));
    public static final class_2248 SOUL_FIRE_1 = register("soul_fire_1", new SoulFireBlock(soulFireSettings(15)));
    public static final class_2248 SOUL_FIRE_2 = register("soul_fire_2", new SoulFireBlock(soulFireSettings(15)));
    public static final class_2248 SOUL_FIRE_3 = register("soul_fire_3", new SoulFireBlock(soulFireSettings(15)));
    public static final class_2248 SOUL_FIRE_4 = register("soul_fire_4", new SoulFireBlock(soulFireSettings(15)));
    public static final class_2248 SOUL_FIRE_5 = register("soul_fire_5", new SoulFireBlock(soulFireSettings(15)));
    public static final class_2248 SOUL_FIRE_6 = register("soul_fire_6", new SoulFireBlock(soulFireSettings(15)));
    public static final class_2248 SOUL_FIRE_7 = register("soul_fire_7", new SoulFireBlock(soulFireSettings(15)));
    public static final class_2248 SOUL_FIRE_8 = register("soul_fire_8", new SoulFireBlock(soulFireSettings(15)));

    /**
     * Indexed from zero, so SOUL_FIRES[0] is SOUL_FIRE_1 and SOUL_FIRES[7] is SOUL_FIRE_8. The
     * array copies the field values when it is built, so it must stay below all eight fields, or
     * the matching slots would hold null.
     */
    public static final class_2248[] SOUL_FIRES = new class_2248[]{
            SOUL_FIRE_1,
            SOUL_FIRE_2,
            SOUL_FIRE_3,
            SOUL_FIRE_4,
            SOUL_FIRE_5,
            SOUL_FIRE_6,
            SOUL_FIRE_7,
            SOUL_FIRE_8

    };

    public static final class_2248 PITCH_BLOCK = register("pitch_block", new PitchBlock(class_4970.class_2251.method_9637()
            .method_36557(1.5f)
            .method_36558(6.0f)
            .method_9626(class_2498.field_11545)
    ));
    public static final class_2248 TAR_CAULDRON = register("tar_cauldron", new TarCauldronBlock(class_4970.class_2251.method_9637()
            .method_36557(2.0f)
            .method_36558(2.0f)
            .method_9626(class_2498.field_11544)
            .method_22488()
    ));

    /**
     * The plain barrel sets no method_9631 function; the active barrel below is the same chain
     * with 5 added.
     */
    public static final class_2248 BLAZE_BARREL = register("blaze_barrel", new BlazeBarrelBlock(class_4970.class_2251.method_9637()
            .method_36557(1.8f)
            .method_36558(10.0f)
            .method_9626(class_2498.field_11547)
    ));

    public static final class_2248 BLAZE_BARREL_ACTIVE = register("blaze_barrel_active", new BlazeBarrelActiveBlock(class_4970.class_2251.method_9637()
            .method_36557(1.8f)
            .method_36558(10.0f)
            .method_9626(class_2498.field_11547)
            .method_9631(s -> 5)
    ));

    /**
     * Uses method_9632(100.0f) in place of the separate method_36557 and method_36558 calls, and
     * gives the maximum value of 15 used anywhere in this class.
     */
    public static final class_2248 BLAZE_BARREL_BLAST_BLOCK = register("blaze_barrel_blast_block", new BlazeBarrelBlastBlockBlock(class_4970.class_2251.method_9637()
            .method_9634()
            .method_9632(100.0f)
            .method_51371()
            .method_9631(s -> 15)
            .method_50012(class_3619.field_15971)
            .method_42327()
    ));
    public static final class_2248 TAR_BARREL = register("tar_barrel", new TarBarrelBlock(class_4970.class_2251.method_9637()
            .method_36557(1.0f)
            .method_36558(10.0f)
            .method_9626(class_2498.field_11547)
            .method_50012(class_3619.field_15971)
    ));
    public static final class_2248 DEVIL_GRASS_FIRE = register("devil_grass_fire", new DevilGrassFireBlock(class_4970.class_2251.method_9637()
            .method_9634()
            .method_9618()
            .method_9626(class_2498.field_11543)
            .method_50012(class_3619.field_15971)
            .method_9631(state -> 10)
            .method_42327()
    ));

    public static final class_2248 DEVIL_FLAMES = register("devil_flames", new DevilFlamesBlock(class_4970.class_2251.method_9637()
            .method_9634()
            .method_9618()
            .method_51371()
            .method_9626(class_2498.field_11543)
            .method_50012(class_3619.field_15971)
            .method_9631(state -> 12)
            .method_42327()
    ));

    /**
     * Reading BurntAdditionsFluids.TAR_STILL runs that class's static initialisers if they have
     * not run yet. The fluid passed in is whatever that field holds at this point of
     * initialisation.
     */
    public static final class_2248 TAR_FLUID = register("tar_fluid", new TarFluidBlock(BurntAdditionsFluids.TAR_STILL, class_4970.class_2251.method_9637()
            .method_51371()
            .method_9634()
            .method_9632(100.0f)
            .method_50012(class_3619.field_15971)
            .method_51177()
            .method_42327()
    ));
    /**
     * The flaming tar chain is the tar chain plus method_9640 and a constant light value of 15.
     */
    public static final class_2248 FLAMING_TAR_FLUID = register("flaming_tar_fluid", new FlamingTarBlock(BurntAdditionsFluids.FLAMING_TAR_STILL, class_4970.class_2251.method_9637()
            .method_51371()
            .method_9634()
            .method_9632(100.0f)
            .method_50012(class_3619.field_15971)
            .method_51177()
            .method_9640()
            .method_9631(state -> 15)
            .method_42327()
    ));

    /**
     * The same chain as the flaming tar without method_9640, paired with
     * BurntAdditionsFluids.LIQUID_MAGMA_STILL.
     */
    public static final class_2248 LIQUID_MAGMA = register("liquid_magma", new LiquidMagmaBlock(BurntAdditionsFluids.LIQUID_MAGMA_STILL, class_4970.class_2251.method_9637()
            .method_51371()
            .method_9634()
            .method_9632(100.0f)
            .method_50012(class_3619.field_15971)
            .method_51177()
            .method_9631(state -> 15)
            .method_42327()
    ));

    /**
     * The sound settings come from the static FragileMagmaBlock.MAGMA_SOUNDS, which is read here
     * while this class initialises, not from the class_2498 constants used elsewhere.
     */
    public static final class_2248 FRAGILE_MAGMA = register("fragile_magma", new FragileMagmaBlock(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16012)
            .method_9629(1.0f, 10.0f)
            .method_9631(state -> 12)
            .method_50012(class_3619.field_15971)
            .method_9626(FragileMagmaBlock.MAGMA_SOUNDS)
    ));

    /**
     * Unlike the fluids, this block uses method_9632(0.0f). It also combines method_22488,
     * method_51371 and method_9640 with the maximum light value of 15.
     */
    public static final class_2248 ERUPTION_BLOCK = register("eruption_block", new EruptionBlock(class_4970.class_2251.method_9637()
            .method_9634()
            .method_9632(0.0f)
            .method_9631(state -> 15)
            .method_22488()
            .method_51371()
            .method_50012(class_3619.field_15971)
            .method_9640()
            .method_42327()
    ));

    /**
     * Sets class_3620.field_16019 through method_31710 and has no method_9631 function, unlike the
     * magma blocks around it.
     */
    public static final class_2248 GEYSER_WATER = register("geyser_water", new GeyserWaterBlock(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16019)
            .method_51371()
            .method_9634()
            .method_9632(100.0f)
            .method_22488()
            .method_50012(class_3619.field_15971)
            .method_9640()
            .method_42327()
    ));

    /**
     * The only block built with a no-argument constructor. Its settings come from SplashBlock
     * itself, which lives in the net.belvilia.burnt.block package rather than this mod's block
     * package.
     */
    public static final class_2248 SPLASH = register("splash", new SplashBlock());

    /**
     * Besides the magma blocks, this is one of the few blocks here to set method_31710; it also
     * adds method_29292 and a constant light value of 3.
     */
    public static final class_2248 HOT_BASALT = register("hot_basalt", new HotBasaltBlock(
            class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16009)
                    .method_29292()
                    .method_9629(1.25F, 4.2F)
                    .method_9626(class_2498.field_22143)
                    .method_9631(state -> 3)
    ));

    /**
     * Soul ice and the short-lived active form it turns into when soul fire touches it; both
     * share the same ice settings.
     */
    public static final Block SOUL_ICE = register("soul_ice", new SoulIceBlock(soulIceSettings()));
    /**
     * soulIceSettings is called again here rather than reused, so each soul ice block gets its own
     * Properties object.
     */
    public static final Block SOUL_ICE_ACTIVE = register("soul_ice_active", new SoulIceActiveBlock(soulIceSettings()));

    /**
     * Each call returns a new Properties object. Java allows the two field initialisers above to
     * call it before its declaration, because only fields, not methods, depend on source order.
     */
    private static BlockBehaviour.Properties soulIceSettings() {
        return BlockBehaviour.Properties.of()
                .strength(0.5f)
                .friction(0.98f)
                .sound(SoundType.GLASS)
                .noOcclusion();
    }

    /**
     * One placeable hand flare per dye colour, registered as {@code <colour>_hand_flare}; the
     * colour is also the colour of its smoke.
     */
    public static final Map<DyeColor, Block> HAND_FLARES = new EnumMap<>(DyeColor.class);

    static {
        // This block runs after HAND_FLARES is assigned, because static initialisers run in source
        // order; placed above the field, put would be called on null. DyeColor.values() yields
        // each colour once, so no entry in the map is overwritten, and the EnumMap iterates in the
        // same enum order.
        for (DyeColor colour : DyeColor.values()) {
            // A colour whose getName() is red yields the id burnt_additions:red_hand_flare. The
            // same colour object becomes the map key and is passed into FlareBlock, and each flare
            // gets its own Properties.
            HAND_FLARES.put(colour, register(colour.getName() + "_hand_flare", new FlareBlock(
                    BlockBehaviour.Properties.of().instabreak().noOcclusion(), colour)));
        }
    }

    /**
     * Combines the fixed namespace burnt_additions with the given path, so soul_fire_3 becomes
     * burnt_additions:soul_fire_3. It passes that and the block to class_2378.method_10230 for
     * class_7923.field_41175 and returns that call's result, which is what each field stores.
     */
    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("burnt_additions", name), block);
    }

    /**
     * Registers nothing itself. The static initialisers do the registering, and the JVM runs them
     * on this method's first call or on any earlier use of the class. Later calls only log again.
     */
    public static void register() {
        BurntAdditions.LOGGER.info("Registering Burnt Additions blocks...");
    }
}
