/*
 * Burnable plank block with a HOT flag that runs on a repeating 24-tick scheduled loop. Being
 * added to the world schedules the first tick and runs FlamesPlacementProcedure at its
 * coordinates; each tick calls PlanksStarterTickProcedure with the current state, then books the
 * next tick 24 ticks later. Pick-block gives the item BurntVanilla.itemOf returns for
 * pale_oak_planks.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FlamesPlacementProcedure;
import net.belvilia.burnt.procedures.PlanksStarterTickProcedure;
import net.belvilia.burnt.util.BurntVanilla;

public class SootyPaleOakPlanksBlock extends class_2248 
{
	/**
	 * Static because the superclass constructor reaches it through method_9515 before any instance
	 * field would be set.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");
	
	public SootyPaleOakPlanksBlock() 
	{
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2f, 3f).method_50013().method_51368(class_2766.field_12651));
		
		// Every new default state starts with HOT false.
		method_9590(this.field_10647.method_11664().method_11657(HOT, false));
	}
	
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos)
	{
	  return 15;
	}
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
	{
	  super.method_9515(builder);
	  // Registering HOT here is what lets the constructor and method_9605 set it without an
	  // unknown-property error.
	  builder.method_11667(new class_2769[]
		  {
		    (class_2769)HOT
		  });
	}
	@Override
	
	public class_2680 method_9605(class_1750 context)
	{
	  // Placed blocks always begin with HOT false, whatever the parent computed.
	  return super.method_9605(context).method_11657(HOT, false);
	}
	
    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) 
	{
        return BurntVanilla.itemOf("pale_oak_planks");
    }
	
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos,  class_2680 oldState, boolean moving)
	{
	  super.method_9615(blockstate, world, pos, oldState, moving);

	  world.method_39279(pos, this, 24);
	  FlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
	
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random)
	{
	  super.method_9588(blockstate, world, pos, random);
	  PlanksStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	  // Rescheduling after the procedure on each call keeps the 24-tick loop going.
	  world.method_39279(pos, this, 24);
	}
}
