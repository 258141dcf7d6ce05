/*
 * Runs on each server tick of a falling slab entity and decides whether it lands, shatters or
 * keeps falling. The first matching case wins: a wool carpet below, then a block that breaks slabs
 * one or two below, then a blocked position of its own, then a supporting block below, then any
 * non-air block below. Each landing or shattering plays world event 2001 with the burnt slab's
 * state id and removes the entity.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class FallingSlabOnEntityTickUpdateProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608()) {
			// A carpet below is overwritten by the fallen slab rather than the slab landing on top
			// of it, and the effect plays at the carpet's position.
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_WOOL_CARPETS)) {
				world.method_8652(class_2338.method_49637(x, y - 1, z),
						blockStateWithDirection(BurntModBlocks.FALLEN_BURNT_SLAB.method_9564(), class_2350.method_10162(world.method_8409())), 3);
				world.method_20290(2001, class_2338.method_49637(x, y - 1, z), class_2248.method_9507(BurntModBlocks.BURNT_SLAB.method_9564()));
				// The entity's own world is checked again before removal. Here it matches the
				// server-side world, so the entity is removed.
				if (!entity.method_37908().method_8608())
					entity.method_31472();
			} else if (world.method_8320(class_2338.method_49637(x, y - 2, z)).method_26164(BurntTags.BLOCK_BREAKS_FALLING_SLABS)
					|| world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_BREAKS_FALLING_SLABS)) {
				world.method_20290(2001, class_2338.method_49637(x, y - 1, z), class_2248.method_9507(BurntModBlocks.BURNT_SLAB.method_9564()));
				if (!entity.method_37908().method_8608())
					entity.method_31472();
			} else {
				// The slab lands in its own cell when that cell holds a non-air block that fails
				// method_26225, replacing that block.
				if (!(world.method_8320(class_2338.method_49637(x, y, z))).method_26225() && world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != class_2246.field_10124) {
					world.method_8652(class_2338.method_49637(x, y, z),
							blockStateWithDirection(BurntModBlocks.FALLEN_BURNT_SLAB.method_9564(), class_2350.method_10162(world.method_8409())), 3);
					world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.BURNT_SLAB.method_9564()));
					if (!entity.method_37908().method_8608())
						entity.method_31472();
				} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26225()) {
					world.method_8652(class_2338.method_49637(x, y, z),
							blockStateWithDirection(BurntModBlocks.FALLEN_BURNT_SLAB.method_9564(), class_2350.method_10162(world.method_8409())), 3);
					world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.BURNT_SLAB.method_9564()));
					if (!entity.method_37908().method_8608())
						entity.method_31472();
				} else {
					// Any other non-air block below removes the entity with no block and no
					// effect. With air below, nothing happens and the entity keeps falling.
					if (!(world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10124)) {
						if (!entity.method_37908().method_8608())
							entity.method_31472();
					}
				}
			}
		}
	}

	/**
	 * Same lookup as in FallingBurntSlabUpdateTickProcedure: "facing" if it accepts the direction,
	 * otherwise "axis" if it accepts the direction's axis, otherwise the state unchanged.
	 */
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 direction) {
		class_2680 stateWithDirection = blockState;
		class_2769<?> _property = blockState.method_26204().method_9595().method_11663("facing");
		if (_property instanceof class_2753 _dp && _dp.method_11898().contains(direction)) {
			return (class_2680) stateWithDirection.method_11657(_dp, direction);
		}
		_property = blockState.method_26204().method_9595().method_11663("axis");
		if (_property instanceof class_2754 _prop && _prop.method_11898().contains(direction.method_10166())) {
			return (class_2680) stateWithDirection.method_11657(_prop, direction.method_10166());
		}
		return stateWithDirection;
	}
}
