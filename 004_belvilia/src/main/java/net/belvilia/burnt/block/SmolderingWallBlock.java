/*
 * Runs a smoldering wall: a wall with an extra STAGE property that ticks itself every 20 ticks
 * through the wall tick procedure once added. Shape queries swap STAGE for 0 before asking the
 * wall logic, so the extra property never reaches the wall's shape lookup. The other hooks mirror
 * the smoldering logs. Entity contact goes to the log fire-damage procedure, client particles to
 * the planks particle procedure and projectile hits to the slab snowball procedure. Dropped stacks
 * pass through BurntAshDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2544;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntSlabSnowballProcedure;
import net.belvilia.burnt.procedures.BurntWallTickProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingWallBlock extends class_2544 {
	
   /**
    * Ranges 0 to 3. Only 0 is written here, and shape queries ignore it.
    */
   public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingWallBlock() {
		// Hardness 2 and blast resistance 3 are set separately. Luminance is 12 for every state.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2f, 3f).method_9631(s -> 12).method_26247((bs, br, bp) -> {
			return true;
		}).method_26249((bs, br, bp) -> {
			return true;
		}).method_50013().method_51368(class_2766.field_12651));
       // Uses the wall's own default state so its connection properties keep their defaults. Only
       // STAGE is pinned.
       this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Adds STAGE after the wall's own properties, so every state carries both.
        builder.method_11667(STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
       // Wall placement works out the connections first, then STAGE is reset to 0.
       return super.method_9605(context).method_11657(STAGE, 0);
    }

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block gives the burnt wall item.
		return new class_1799(BurntModBlocks.BURNT_WALL);

	}

    @Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
        // The first tick lands 20 ticks after the block is added. It is booked before the added
        // procedure runs.
        world.method_39279(pos, this, 20);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),blockstate);
    }
    
    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
    	super.method_9588(blockstate, world, pos, random);
		BurntWallTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        // Rebooked after each tick so the 20-tick loop continues.
        world.method_39279(pos, this, 20);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
    	super.method_9496(blockstate, world, pos, random);
		// Particles come from the planks procedure, not the log one.
		SmolderingPlanksParticlesProcedure.execute(world,pos.method_10263() , pos.method_10264(), pos.method_10260(),blockstate);
    }
    
    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
        super.method_9591(world, pos, blockstate, entity);
        // Contact damage reuses the log fire-damage procedure, both for stepping on the wall and
        // for collision.
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    @Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
        super.method_9548(blockstate, world, pos, entity);
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }
    
	public void method_19286(class_1937 world,  class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Forwards only the hit block's position and the projectile. The state and super are
		// unused.
		BurntSlabSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
	
	// Shapes are computed as if at stage 0, since the wall's shape cache has no entries for the stage property
	@Override
	public class_265 method_9530(class_2680 blockstate, class_1922 level, class_2338 blockPos, class_3726 context) {
		return super.method_9530(blockstate.method_11657(STAGE, 0), level, blockPos, context);
	}

	@Override
	public class_265 method_9549(class_2680 blockstate, class_1922 level, class_2338 blockPos, class_3726 context) {
		// Collision gets the same stage-0 substitution, so a wall at STAGE 3 blocks movement
		// exactly like one at STAGE 0.
		return super.method_9549(blockstate.method_11657(STAGE, 0), level, blockPos, context);
	}
	
	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		
        // The helper works on super's list directly, and that list is what drops.
        BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}

}
