/*
 * Defines a door block built on class_8177.field_42823 that runs BirchDoorTickProcedure on a
 * 60-tick loop. method_9615 starts the loop, and each method_9588 call requests the next run. Its
 * drops are the inherited list passed through BurntAshDrops.applyBurntDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8177;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BirchDoorTickProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingBirchDoorBlock extends class_2323 {
   
    public SmolderingBirchDoorBlock() {
        // Settings match the other smoldering blocks in kind, with method_9632 at 3f, method_9631
        // returning 15 and method_50012 set to class_3619.field_15971.
        super(class_8177.field_42823,
            class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16002)
            .method_9626(class_2498.field_11547)
            .method_9632(3f)
            .method_9631(s-> 15)
            .method_22488()
            .method_50013()
            .method_26247((bs, br, bp) -> true)
            .method_26249((bs, br, bp) -> true)
            .method_26236((bs, br, bp) -> false)
            .method_51368(class_2766.field_12651)
            .method_50012(class_3619.field_15971)
        );
        
    }
    
    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        // Fixed at 10 for every state and position, where the stalk and beetroot blocks return 0.
        return 10;
    }


    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
        // Gives the BURNT_BIRCH_DOOR item rather than this block's own.
        return new class_1799(BurntModBlocks.BURNT_BIRCH_DOOR);
    }

    @Override
    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // Each position where this block is added starts its own loop; 60 is three times the
        // trapdoor's delay of 20.
        world.method_39279(pos, this, 60);
    }

    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        BirchDoorTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
        world.method_39279(pos, this, 60);}

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) { 
        // applyBurntDrops receives this same list object together with the builder, and that
        // object is what gets returned; if the helper adds or removes entries in place, the list
        // from super has to accept those changes.
        List<class_1799> drops = super.method_9560(state, builder);
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops; 
    }

}
