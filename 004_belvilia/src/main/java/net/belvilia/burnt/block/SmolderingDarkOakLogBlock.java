/*
 * Runs a smoldering log as a light-emitting pillar block, with most of its behaviour handed to
 * procedure classes. Placement sets the axis from the clicked face, resets STAGE to 0 and sets
 * SPECIES to UNKNOWN. When the block is added it schedules its first tick. Each scheduled tick
 * runs the tick procedure and books the next one 40 ticks later, so the block keeps itself
 * ticking. Entity contact goes to the fire-damage procedure and projectile hits go to the snowball
 * procedure. Dropped stacks pass through BurntAshDrops before they are returned.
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
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntLogsSnowballProcedure;
import net.belvilia.burnt.procedures.BurntLogsTickProcedure;
import net.belvilia.burnt.procedures.SmolderLogsParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.util.BurntAshDrops;
import net.belvilia.burnt.util.WoodSpecies;

public class SmolderingDarkOakLogBlock extends class_2248 {

   public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
   /**
    * Four values, 0 to 3. This class only ever writes 0, in the default state and on placement,
    * and passes the whole state on to the procedures.
    */
   public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);
    /**
     * Enum-backed property covering the WoodSpecies constants. Placement always writes UNKNOWN.
     */
    public static final class_2754<WoodSpecies> SPECIES = class_2754.method_11850("species", WoodSpecies.class);


	public SmolderingDarkOakLogBlock() {
		// Luminance ignores the state, so every STAGE value glows at 15.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16020).method_9626(class_2498.field_11547).method_9632(2f).method_9631(s -> 15).method_26247((bs, br, bp) -> {
			return true;
		}).method_26249((bs, br, bp) -> {
			return true;
		}).method_50013().method_51368(class_2766.field_12651));
       // The default state pins AXIS to Y and STAGE to 0 but does not set SPECIES, so only
       // placement guarantees UNKNOWN.
       this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(STAGE, 0));
	}

    /**
     * Returns 15 for every state and position, whatever the STAGE or AXIS.
     */
    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 15;
    }
    
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(AXIS, STAGE, SPECIES);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
       // The axis comes from the clicked face. Clicking the top of a block gives face UP and axis
       // Y, and clicking an east face gives axis X, so the log lies along the line it was placed
       // against.
       return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166())
       .method_11657(STAGE, 0).method_11657(SPECIES, WoodSpecies.UNKNOWN);
    }

  public class_2680 method_9598(class_2680 state, class_2470 rot) {
     // Delegates to the pillar helper, so only AXIS turns. A quarter turn swaps X and Z while Y
     // stays as it is, and STAGE and SPECIES carry over unchanged.
     return class_2465.method_36377(state, rot);
  }

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block yields the burnt log item rather than this block, whatever the state.
		return new class_1799(BurntModBlocks.BURNT_LOG);

	}


    @Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// A 40-tick delay is 2 seconds at the normal 20 ticks per second. It is booked before the
		// added procedure runs.
		world.method_39279(pos, this, 40);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),blockstate);
    }
    
    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
    	super.method_9588(blockstate, world, pos, random);
		BurntLogsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        // Rebooking after the procedure keeps the 40-tick loop going. Without this line the block
        // would tick once and stop.
        world.method_39279(pos, this, 40);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
    	super.method_9496(blockstate, world, pos, random);
		// Client-only, so the particle procedure never runs on a dedicated server.
		SmolderLogsParticlesProcedure.execute(world,pos.method_10263() , pos.method_10264(), pos.method_10260(),blockstate);
    }
    
    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
        super.method_9591(world, pos, blockstate, entity);
        // Same procedure as the collision handler below, so standing on the log and being inside
        // its bounds are handled the same way.
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    @Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
        super.method_9548(blockstate, world, pos, entity);
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }
    
	public void method_19286(class_1937 world,  class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Coordinates come from the hit result's block position. Neither the passed state nor
		// super is used.
		BurntLogsSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);

	}

    @Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		
        // The helper receives the list itself and that same list is returned, so whatever it
        // changes in place is what drops.
        BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}

}
