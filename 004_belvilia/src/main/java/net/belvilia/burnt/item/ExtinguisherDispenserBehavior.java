/*
 * Drives a repeating spray from a dispenser. The dispense hook adds the dispenser's packed
 * position to a shared set, and only when the key was new does it start a loop that requeues
 * itself through BurntMod.queueServerWork every SPRAY_INTERVAL_TICKS. Each pass checks
 * method_49803 at the position, a class_2601 block entity there, and a slot holding
 * BurntModItems.EXTINGUISHER. A failed check removes the key and ends the loop. A passing pass
 * spawns a SprayEntity and a VisualSprayEntity in front of the dispenser, applies method_7956 to
 * the found stack, plays a sound and queues the next pass.
 */
package net.belvilia.burnt.item;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2601;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.entity.SprayEntity;
import net.belvilia.burnt.entity.VisualSprayEntity;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.init.BurntModItems;

public class ExtinguisherDispenserBehavior extends class_2347 {

	/**
	 * Jitter widths: each direction component gets the random draw minus 0.5, times this width.
	 * For example, a draw of 0.75 facing field_11033 adds 0.25 × 2.0 = 0.5.
	 */
	private static final double SPREAD_HORIZONTAL = 0.4;
	private static final double SPREAD_UP = 0.6;
	private static final double SPREAD_DOWN = 2.0;

	/**
	 * SPEED is used unless the facing's axis is field_11052, in which case SPEED_VERTICAL applies.
	 * HORIZONTAL_Y_OFFSET is also applied only off that axis.
	 */
	private static final float SPEED = 1.5f;
	private static final float SPEED_VERTICAL = 1.0f;
	private static final double HORIZONTAL_Y_OFFSET = -0.2;
	private static final int SPRAY_INTERVAL_TICKS = 2;

	// Dispensers currently spraying, keyed by packed block position
	private static final Set<Long> ACTIVE = ConcurrentHashMap.newKeySet();

	@Override
	protected class_1799 method_10135(class_2342 source, class_1799 stack) {
		// Returns the same stack without changing it here. All stack changes happen in the
		// scheduled passes.
		var world = source.comp_1967();
		var facing = source.comp_1969().method_11654(class_2315.field_10918);
		long key = source.comp_1968().method_10063();

		// Set.add returns false for a key already present, so a dispenser that is already spraying
		// does not start a second, overlapping loop.
		if (ACTIVE.add(key))
			scheduleSpray(world, source.comp_1968(), facing, key);

		return stack;
	}

	/**
	 * Each pass either removes the key and stops, or queues exactly one more pass. One loop
	 * therefore never has two passes pending.
	 */
	private static void scheduleSpray(class_3218 world, class_2338 pos, class_2350 facing, long key) {
		BurntMod.queueServerWork(SPRAY_INTERVAL_TICKS, () -> {
			// Every exit removes the key, so a later dispense can start a fresh loop.
			if (!world.method_49803(pos)) {
				ACTIVE.remove(key);
				return;
			}

			var blockEntity = world.method_8321(pos);
			if (!(blockEntity instanceof class_2601 be)) {
				ACTIVE.remove(key);
				return;
			}

			class_1799 extStack = class_1799.field_8037;
			int extSlot = -1;
			// Scans slots in ascending order and takes the first matching one.
			for (int i = 0; i < be.method_5439(); i++) {
				if (be.method_5438(i).method_31574(BurntModItems.EXTINGUISHER)) {
					extStack = be.method_5438(i);
					extSlot = i;
					break;
				}
			}
			if (extSlot < 0) {
				ACTIVE.remove(key);
				return;
			}

			spawnSpray(world, pos, facing);

			// extSlot is reassigned in the loop and so is not effectively final. It must be copied
			// into slot before the lambda can capture it. The callback empties that slot by
			// writing class_1799.field_8037.
			final class_2601 beRef = be;
			final int slot = extSlot;
			extStack.method_7956(1, world, null, item -> beRef.method_5447(slot, class_1799.field_8037));

			// Pitch is 0.8 plus 0.4 times a random float; a draw of 0.5 gives 1.0.
			world.method_8396(null, pos, class_3417.field_15237,
					class_3419.field_15245, 1.0f, 0.8f + world.method_8409().method_43057() * 0.4f);

			scheduleSpray(world, pos, facing, key);
		});
	}

	private static void spawnSpray(class_3218 world, class_2338 dispenserPos, class_2350 facing) {
		// If the front block fails the method_1110 shape test, this returns without spawning. The
		// caller still applies method_7956, plays the sound and reschedules.
		class_2338 frontPos = dispenserPos.method_10079(facing, 1);
		if (!world.method_8320(frontPos).method_26194(world, frontPos, class_3726.method_16194()).method_1110())
			return;

		// Starts from method_24953 of the front position and lowers it by 0.2 for facings off the
		// field_11052 axis.
		class_243 spawnPos = class_243.method_24953(frontPos);
		if (facing.method_10166() != class_2350.class_2351.field_11052)
			spawnPos = spawnPos.method_1031(0, HORIZONTAL_Y_OFFSET, 0);

		var spray = new SprayEntity(BurntModEntities.SPRAY, world);
		spray.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
		double spread = switch (facing) {
		case field_11033 -> SPREAD_DOWN;
		case field_11036 -> SPREAD_UP;
		default -> SPREAD_HORIZONTAL;
		};
		// The facing's unit components plus jitter. For a facing with method_10148 = 1 and width
		// 0.4, draws of 0.5, 0.0 and 1.0 give (1.0, -0.2, 0.2).
		double dx = facing.method_10148() + (world.method_8409().method_43058() - 0.5) * spread;
		double dy = facing.method_10164() + (world.method_8409().method_43058() - 0.5) * spread;
		double dz = facing.method_10165() + (world.method_8409().method_43058() - 0.5) * spread;
		float speed = facing.method_10166() == class_2350.class_2351.field_11052 ? SPEED_VERTICAL : SPEED;
		spray.method_7485(dx, dy, dz, speed, 0.0f);
		spray.method_5803(true);
		spray.field_7572 = class_1665.class_1666.field_7592;
		spray.method_7438(0.0);
		world.method_8649(spray);

		// The visual entity takes its own independent draws, so its path differs from the real
		// spray's. It gets no method_7438 call.
		double vdx = facing.method_10148() + (world.method_8409().method_43058() - 0.5) * spread;
		double vdy = facing.method_10164() + (world.method_8409().method_43058() - 0.5) * spread;
		double vdz = facing.method_10165() + (world.method_8409().method_43058() - 0.5) * spread;
		var visual = new VisualSprayEntity(BurntModEntities.VISUAL_SPRAY, world);
		visual.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
		visual.method_7485(vdx, vdy, vdz, speed, 0.0f);
		visual.method_5803(true);
		visual.field_7572 = class_1665.class_1666.field_7592;
		world.method_8649(visual);
	}
}
