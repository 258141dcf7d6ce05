/*
 * Block that hands its reactions to neighbour changes, explosions, entity contact and item use to
 * procedures, passing the world and the block's x, y and z. A neighbour update runs the redstone
 * procedure only while the position receives power above zero, then always runs the neighbour
 * procedure. Using flint and steel or a fire charge runs that same redstone procedure, plays a
 * sound and uses up the item. Collisions and stepping on the block both go to one shared collision
 * procedure.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.belvilia.burnt.procedures.FireBarrelBlastProcedure;
import net.belvilia.burnt.procedures.FireBarrelEntityCollidesProcedure;
import net.belvilia.burnt.procedures.FireBarrelNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.FireBarrelRedstoneOnProcedure;

public class FireBarrelBlock extends class_2248 {
	public FireBarrelBlock() {
		// Hardness 1.8 and blast resistance 10 are set through method_9629, chained with the other
		// settings.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_25702).method_9626(class_2498.field_11547).method_9629(1.8f, 10f).method_50013().method_51368(class_2766.field_12651));
	}

	/**
	 * Returns 15 for every state and position, so light is fully blocked.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		// The power check comes before the neighbour procedure, so on a powered update the
		// redstone procedure always runs first.
		if (world.method_49804(pos) > 0) {
			FireBarrelRedstoneOnProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		}
		FireBarrelNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9586(class_1937 world, class_2338 pos, class_1927 e) {
		super.method_9586(world, pos, e);
		FireBarrelBlastProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	/**
	 * Returns false for any explosion, so a blast drops no items, while the explosion hook above
	 * still runs the blast procedure.
	 */
	public boolean method_9533(class_1927 explosion) {
		return false;
	}

	@Override
	protected class_9062 method_55765(class_1799 itemStack, class_2680 blockState, class_1937 level, class_2338 pos, class_1657 entity, class_1268 hand, class_3965 hit) {

		// Only flint and steel or a fire charge lights the barrel
		boolean usedFlintOrFireCharge = itemStack.method_31574(class_1802.field_8884) || itemStack.method_31574(class_1802.field_8814);
		if (!usedFlintOrFireCharge) {
			return super.method_55765(itemStack, blockState, level, pos, entity, hand, hit);
		}
		FireBarrelRedstoneOnProcedure.execute(level, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// The fire charge and flint and steel each get their own sound. Pitch is a random float in
		// [0, 1) times 0.4 plus 0.8, so a roll of 0.5 gives 1.0 and the pitch stays in [0.8, 1.2).
		level.method_8396(entity, pos, itemStack.method_31574(class_1802.field_8814) ? class_3417.field_15013 : class_3417.field_15145, class_3419.field_15245, 1, (float) (level.method_8409().method_43057() * 0.4F + 0.8F));

		// Creative players keep the item unchanged, while everyone else pays for the use.
		if (!entity.method_7337()) {
			if (itemStack.method_31574(class_1802.field_8884)) {
				// Flint and steel loses one point of durability, charged to the slot of the hand
				// that used it; otherwise the fire charge stack drops by one.
				itemStack.method_7970(1, entity, class_1309.method_56079(hand));
			} else {
				itemStack.method_57008(1, entity);
			}
		}
		// The item-used statistic sits outside the creative check, so it counts in every game
		// mode.
		entity.method_7259(class_3468.field_15372.method_14956(itemStack.method_7909()));

		// Success is built from the world's client flag, so client and server get matching
		// results.
		return class_9062.method_55644(level.field_9236);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// The entity is passed to the same collision procedure that the stepped-on handler below
		// uses.
		FireBarrelEntityCollidesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		FireBarrelEntityCollidesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
