/*
 * Block that runs FireBarrelBlastProcedure once, when it is added to the world, and queues no
 * ticks afterwards. Its pick result is the item form of class_2246.field_10124 rather than itself.
 * method_9634 removes its collision.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.FireBarrelBlastProcedure;

public class FireBarrelBlastBlockBlock extends class_2248 {
	public FireBarrelBlastBlockBlock() {
		// The method_9629 arguments are 10 and 0, and the method_9631 lambda returns 15 for every
		// state.
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_44608).method_9629(10f, 0).method_9631(s -> 15).method_9634().method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_51371());
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Returns true for every state, whereas FallenBurntSlabBlock's answer depends on
		// waterlogging.
		return true;
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10124);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// No tick is scheduled, so this is the block's only call to the procedure, made each time
		// the block is added.
		FireBarrelBlastProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
