/*
 * Lets a log whose "fragile" boolean property is true disappear over time and sometimes leave a
 * sapling. It first breaks BURNT_LEAVES directly above. Then it needs air-tagged space above or
 * below; when that holds the log is always broken. A sapling is placed only when there is air
 * above, soil below, no BLOCK_CRAFTABLES block beside or beneath, and the FOREST_REPLANT_CHANCE
 * roll passes. The sapling state comes from the block's WoodSpecies, or from saplingForBiome when
 * the species is UNKNOWN.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.WoodSpecies;

public class BurntLogOnTickUpdateProcedure {
    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        if (world.method_8608()) return;
        if (!BurntBasicConfigConfiguration.FOREST_RECOVERY.get()) return;
        double _speed = BurntBasicConfigConfiguration.FOREST_RECOVER_SPEED.get();
        // FOREST_RECOVER_SPEED only acts as a gate here: zero or less stops the method, and any
        // positive value gives the same behaviour.
        if (_speed <= 0.0) return;

        // Blocks without a class_2746 "fragile" property, or with it set to false, are left alone.
        if (!(blockstate.method_26204().method_9595().method_11663("fragile") instanceof class_2746 fragileProp)) return;
        if (!blockstate.method_11654(fragileProp)) return;

        class_2338 here = class_2338.method_49637(x, y, z);
        class_2338 above = here.method_10084();
        class_2338 below = here.method_10074();

        // aboveState is read after this break, so airAbove reflects the space once the leaves are
        // gone.
        if (world.method_8320(above).method_26204() == BurntModBlocks.BURNT_LEAVES) {
            world.method_22352(above, false);
        }

        class_2680 aboveState = world.method_8320(above);
        class_2680 belowState = world.method_8320(below);

        boolean airAbove = aboveState.method_26164(BurntTags.BLOCK_AIR);
        boolean airBelow = belowState.method_26164(BurntTags.BLOCK_AIR);
        // Needs air-tagged space on at least one vertical side; a log covered both above and below
        // stays in place.
        if (!airAbove && !airBelow) {
            return;
        }

        // Only BURNT_DIRT or class_2246.field_10566 count as soil, and both are tested on the
        // state read before below is changed.
        boolean soil = belowState.method_26204() == BurntModBlocks.BURNT_DIRT || belowState.method_26204() == class_2246.field_10566;
        boolean nextToStructure =
                world.method_8320(here.method_10078()).method_26164(BurntTags.BLOCK_CRAFTABLES) ||
                world.method_8320(here.method_10067()).method_26164(BurntTags.BLOCK_CRAFTABLES) ||
                world.method_8320(here.method_10095()).method_26164(BurntTags.BLOCK_CRAFTABLES) ||
                world.method_8320(here.method_10072()).method_26164(BurntTags.BLOCK_CRAFTABLES) ||
                belowState.method_26164(BurntTags.BLOCK_CRAFTABLES);

        double _chance = BurntBasicConfigConfiguration.FOREST_REPLANT_CHANCE.get() / 100.0;
        // For example, FOREST_REPLANT_CHANCE 20 gives 0.2, which passes on about one call in five.
        // The roll is the last operand, so Java's short-circuit && skips it when an earlier
        // condition fails.
        boolean willReplant = airAbove && soil && !nextToStructure && Math.random() < _chance;

        if (willReplant) {
            // ALWAYS use our exact species if known
            WoodSpecies species = WoodSpecies.readFrom(blockstate);
            // saplingForBiome can return class_2246.field_10124's default state, and the
            // method_26215() check before placement decides whether anything is set.
            class_2680 sapling = (species != WoodSpecies.UNKNOWN) ? species.getSaplingState() : saplingForBiome(world, here);

            // The log is broken before below and here are rewritten, so the sapling is set into
            // the cleared position.
            world.method_22352(here, false); // eat the burnt log
            // below becomes class_2246.field_10566's default state, keeping any old below-state
            // properties it also declares, through copyMatchingProps.
            world.method_8652(below, copyMatchingProps(belowState, class_2246.field_10566.method_9564()), 3); // ensure DIRT under where the sapling will live
            if (!sapling.method_26215()) world.method_8652(here, sapling, 3); // place sapling
        } else {
            // simply eat it
            world.method_22352(here, false);
        }
    }

    /**
     * Picks by the id from method_60654. The three jungle ids give field_10276, and dark_forest
     * gives field_10276 or field_10124 at even odds. The savanna ids give field_10385 and the
     * taiga ids give field_10217. Any other biome gives field_10394 or field_10575 at even odds.
     */
    private static class_2680 saplingForBiome(class_1936 world, class_2338 pos) {
        class_6880<class_1959> biome = world.method_23753(pos);

        if (biome.method_40226(class_2960.method_60654("jungle"))
         || biome.method_40226(class_2960.method_60654("bamboo_jungle"))
         || biome.method_40226(class_2960.method_60654("sparse_jungle"))) {
            return class_2246.field_10276.method_9564();
        } else if (biome.method_40226(class_2960.method_60654("dark_forest"))) {
            return (Math.random() < 0.5) ? class_2246.field_10276.method_9564() : class_2246.field_10124.method_9564();
        } else if (biome.method_40226(class_2960.method_60654("savanna"))
                || biome.method_40226(class_2960.method_60654("savanna_plateau"))
                || biome.method_40226(class_2960.method_60654("windswept_savanna"))) {
            return class_2246.field_10385.method_9564();
        } else if (biome.method_40226(class_2960.method_60654("taiga"))
                || biome.method_40226(class_2960.method_60654("old_growth_spruce_taiga"))
                || biome.method_40226(class_2960.method_60654("old_growth_pine_taiga"))) {
            return class_2246.field_10217.method_9564();
        } else {
            return (Math.random() < 0.5) ? class_2246.field_10394.method_9564() : class_2246.field_10575.method_9564();
        }
    }

    // Only copies properties that actually exist on target
    private static class_2680 copyMatchingProps(class_2680 src, class_2680 dst) {
        // For each property on src, finds a property with the same name on dst's block and copies
        // src's value into it. Any exception from that set is swallowed, leaving that property as
        // it was on dst.
        for (class_2769<?> p : src.method_28501()) {
            @SuppressWarnings("rawtypes")
            class_2769 target = dst.method_26204().method_9595().method_11663(p.method_11899());
            if (target != null && dst.method_11654(target) != null) {
                try {
                    @SuppressWarnings("unchecked")
                    class_2680 tmp = dst.method_11657(target, src.method_11654(p));
                    dst = tmp;
                } catch (Exception ignored) {}
            }
        }
        return dst;
    }
}
