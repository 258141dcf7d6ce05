/*
 * Burnable wooden pillar block with an AXIS and a HOT flag that keeps itself on an 18-tick
 * scheduled loop. Being added to the world schedules the first tick and runs
 * FlamesPlacementProcedure at its coordinates; each tick runs LogStarterTickProcedure with the
 * current state, then schedules the next. Pick-block returns the item BurntVanilla.itemOf gives
 * for pale_oak_log.
 */
package net.belvilia.burnt.block;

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
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FlamesPlacementProcedure;
import net.belvilia.burnt.procedures.LogStarterTickProcedure;
import net.belvilia.burnt.util.BurntVanilla;

public class SootyPaleOakLogBlock extends class_2248 
{
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * Static so it already exists when the superclass constructor calls method_9515; an instance
	 * field would still be null at that point.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");
	
	public SootyPaleOakLogBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9632(2f).method_50013().method_51368(class_2766.field_12651));
		
		// New instances default to the Y axis with HOT false.
		method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(HOT, false));		
	}
	
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos)
	{
	  return 15;
	}
	
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
	{
	  super.method_9515(builder);
	  // Without these, the method_11657 calls on AXIS or HOT would throw for an unknown property.
	  builder.method_11667(new class_2769[]
	  {
	    AXIS,	    (class_2769)HOT
	  });
	}
	
	public class_2680 method_9605(class_1750 context)
	{
	  // The axis comes from the clicked face: the top face gives Y, an east or west face gives X;
	  // HOT always starts false.
	  return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(HOT, false);
	}
	
	public class_2680 method_9598(class_2680 state, class_2470 rot)
	{
	  // A quarter turn swaps X and Z, so AXIS X becomes Z, while Y stays unchanged.
	  return class_2465.method_36377(state, rot);
	}
	
    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) 
	{
        return BurntVanilla.itemOf("pale_oak_log");
    }
	
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving)
	{
	  super.method_9615(blockstate, world, pos, oldState, moving);
	    world.method_39279(pos, this, 18);
	    FlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
	
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random)
	{
	  super.method_9588(blockstate, world, pos, random);
	  LogStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	  // Rebooked after the procedure on every tick, which keeps the 18-tick loop running.
	  world.method_39279(pos, this, 18);
	}
}
