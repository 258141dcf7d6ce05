/*
 * Burnable stair block with an added HOT flag, run on a repeating 22-tick scheduled loop. When
 * added to the world it schedules its first tick and runs StairsFlamesPlacementProcedure; each
 * tick passes the current state to StairsStarterTickProcedure, then books the next tick 22 ticks
 * on. Pick-block gives the item BurntVanilla.itemOf returns for pale_oak_stairs.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.StairsFlamesPlacementProcedure;
import net.belvilia.burnt.procedures.StairsStarterTickProcedure;
import net.belvilia.burnt.util.BurntVanilla;

public class SootyPaleOakStairsBlock extends class_2510 
{
	/**
	 * Static so it is ready when the parent constructor builds the state definition through
	 * method_9515.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");
	
	public SootyPaleOakStairsBlock() 
	{
		super(class_2246.field_10124.method_9564(), class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2f, 3f).method_50013().method_51368(class_2766.field_12651));
		
		// Builds on method_9564 rather than a fresh state-manager default, so the stair property
		// values the parent constructor set are kept and only HOT is added.
		method_9590(this.method_9564().method_11657(HOT, false));
	}
	
	public float method_9520()
	{
	  // Fixed at 3, the same figure passed as the second method_9629 argument above.
	  return 3;
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
	{
	  super.method_9515(builder);
	  builder.method_11667(new class_2769[]
	  {
	    (class_2769)HOT
	  });
	}
	
	public class_2680 method_9605(class_1750 context)
	{
	  // Keeps the facing, half and shape that the stair placement computed, and clears HOT.
	  return(class_2680)super.method_9605(context).method_11657(HOT, false);
	}
	
    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) 
	{
        return BurntVanilla.itemOf("pale_oak_stairs");
    }
	
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving)
	{
	  super.method_9615(blockstate, world, pos, oldState, moving);
	  world.method_39279(pos, this, 22);
	  StairsFlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
	
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random)
	{
	  super.method_9588(blockstate, world, pos, random);
	  StairsStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	  // Rebooked after the procedure on every tick, keeping the 22-tick loop alive.
	  world.method_39279(pos, this, 22);
	}
}
