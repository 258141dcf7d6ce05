/*
 * Runs a smoldering slab: a slab with an extra STAGE property, driven by procedures on a 15-tick
 * loop. When the block is added it first converts plants above, then schedules a tick and runs the
 * added procedure. Each scheduled tick runs the slab tick procedure and rebooks itself 15 ticks
 * on. Neighbour changes, client particles and projectile hits each go to their own procedure. Hoes
 * and shovels are checked twice: once in the item-use path by tag or item class, and again in the
 * plain use path against the main-hand stack. A match turns the slab through the farmland or path
 * procedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntDirtSlabNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandHoeProcedure;
import net.belvilia.burnt.procedures.BurntGrassSlabTickProcedure;
import net.belvilia.burnt.procedures.BurntGrassSnowballProcedure;
import net.belvilia.burnt.procedures.GrassFlameParticlesProcedure;
import net.belvilia.burnt.procedures.GrassPathProcedure;
import net.belvilia.burnt.procedures.GrassStartProcedure;
import net.belvilia.burnt.procedures.SmolderingGrassAddedProcedure;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingGrassSlabBlock extends class_2482 {
   /**
    * Ranges 0 to 3. This class writes only 0.
    */
   public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingGrassSlabBlock() {
		// Luminance is 10 for every state, dimmer than the logs' 15.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_25702).method_9626(class_2498.field_11529).method_9632(0.5f).method_9631(s -> 10));
        // Starts from the slab's own default state, so the slab properties keep their defaults and
        // only STAGE is pinned to 0.
        this.method_9590(this.method_9564().method_11657(STAGE, 0));

	}

    /**
     * Returns 15 regardless of slab type or STAGE.
     */
    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 15;
    }
    
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
       // Keeps the slab placement logic of super and only resets STAGE. When a second slab merges
       // into this one to form a double slab, STAGE is reset to 0 as well.
       return super.method_9605(context).method_11657(STAGE, 0);
    }

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_GRASS_SLAB);

	}

    @Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
    	// Plants above are converted before the tick is booked and before the added procedure
    	// runs.
    	GrassStartProcedure.convertPlantsAbove(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
        // 15 ticks is three quarters of a second at 20 ticks per second, a faster loop than the
        // logs' 40.
        world.method_39279(pos, this, 15);
		SmolderingGrassAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),blockstate);
    }
    
    @Override
    public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
    	super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
    	// Runs on every neighbour update after the slab's own handling. Only this block's
    	// coordinates are passed on, not which neighbour changed.
    	BurntDirtSlabNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
    }
    
    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
    	super.method_9588(blockstate, world, pos, random);
		BurntGrassSlabTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        // Rebooked after the tick procedure so the 15-tick loop continues.
        world.method_39279(pos, this, 15);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
    	super.method_9496(blockstate, world, pos, random);
	// Client-side only. The particle procedure gets the position alone, not the state.
	GrassFlameParticlesProcedure.execute(world,pos.method_10263() , pos.method_10264(), pos.method_10260());
    }
    
	public void method_19286(class_1937 world,  class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Uses the hit block's position. The state argument is ignored and super is not called.
		BurntGrassSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);

	}
    
    @Override
	public class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 entity, class_1268 hand, class_3965 hitResult) {
		// The hoe test uses an item tag and runs first, so an item that is both tagged as a hoe
		// and a shovel subclass tills the slab rather than making a path.
		if (stack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;

		} else if (stack.method_7909() instanceof class_1821) {
			// Reached only for shovels. The test is by class, so any subclass of the shovel item
			// counts without needing a tag.
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;

		}
		// Any other item falls through to the plain use method below.
		return class_9062.field_47732;
	}
    
    @Override
    public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		// Only the main hand is read here, whichever hand started the click.
		class_1799 mainHandItem = entity.method_6047();
        if (mainHandItem.method_31573(BurntTags.ITEM_MC_HOES)) {
        	BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);       	
            return class_1269.field_5812;

        } else if (mainHandItem.method_7909() instanceof class_1821) {
        	GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
            return class_1269.field_5812;

		} else {
			// Pass lets the interaction carry on to its default handling.
			return class_1269.field_5811;
		}
	}

}
