/*
 * A sooty pale oak wood block whose state holds an AXIS and a HOT flag, oriented from the clicked
 * face when placed, and running a self-repeating tick. Once placed, method_9615 queues the first
 * tick with delay 12 and calls FlamesPlacementProcedure at the block's coordinates. Each
 * method_9588 call then passes the current state to WoodStarterTickProcedure and queues the next
 * tick with the same delay, so the procedure keeps running at a fixed period.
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
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FlamesPlacementProcedure;
import net.belvilia.burnt.procedures.WoodStarterTickProcedure;
import net.belvilia.burnt.util.BurntVanilla;

public class SootyPaleOakWoodBlock extends class_2248 {

	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * Boolean flag named "hot". Every state this class builds for itself sets it to false.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyPaleOakWoodBlock() {
		super(class_4970.class_2251.method_9637()
				.method_9626(class_2498.field_11547)
				.method_9632(2f)
				.method_50013()
				.method_51368(class_2766.field_12651)
		);
		// The default state lies along field_11052 with HOT off. This works only because the
		// superclass constructor has already built the state container from method_9515.
		this.method_9590(this.field_10647.method_11664()
				.method_11657(AXIS, class_2350.class_2351.field_11052)
				.method_11657(HOT, false)
		);
	}

	// Fully blocks light passing through
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Both properties must be registered here. Setting an unregistered property in the
		// constructor or in method_9605 would throw at runtime.
		builder.method_11667(AXIS, HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The axis comes from the clicked face, so clicking the top or bottom of a block gives a
		// vertical log and clicking a side gives a horizontal one. A freshly placed block is never
		// hot.
		return super.method_9605(context)
				.method_11657(AXIS, context.method_8038().method_10166())
				.method_11657(HOT, false);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Rotation goes through class_2465's static helper, so AXIS turns the same way it does for
		// that class.
		return class_2465.method_36377(state, rot);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// The pick item is the vanilla "pale_oak_wood" item, looked up by name through
		// BurntVanilla, not this block's own item.
		return BurntVanilla.itemOf("pale_oak_wood");
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The first tick is queued before the flames are spawned, and method_9588 re-queues with
		// the same delay of 12, which keeps the loop alive.
		world.method_39279(pos, this, 12);
		FlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure receives the state given to this tick, so it sees the current HOT and AXIS
		// values.
		WoodStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 12);
	}
}
