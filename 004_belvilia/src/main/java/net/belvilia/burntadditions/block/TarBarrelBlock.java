/*
 * Drives a barrel that heats once touched by an entity whose method_5809 is true and may then
 * burst into flaming tar. method_9615 starts a 20-tick method_39279 loop that method_9588 renews.
 * Each method_9588 call on a HOT barrel runs FlamesPlacementProcedure and raises HEAT by one up to
 * 3; after that, each call has a 0.2 chance to call burst. Entity contact through method_9548,
 * which method_9591 also reaches, sets HOT.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FlamesPlacementProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;

public class TarBarrelBlock extends class_2346 {
	public static final class_2746 HOT = class_2746.method_11825("hot");
	public static final class_2758 HEAT = class_2758.method_11867("heat", 0, 3);

	public TarBarrelBlock(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9595().method_11664()
				.method_11657(HOT, false)
				.method_11657(HEAT, 0));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(HOT, HEAT);
	}

	@Override
	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		// Unheated barrels keep rescheduling too, so HOT set later is noticed within 20 ticks.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		if (state.method_11654(HOT)) {
			FlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
			int heat = state.method_11654(HEAT);
			// From HOT at HEAT 0, three calls reach 3; after that, bursting takes five more calls
			// on average (1/0.2).
			if (heat < 3) {
				world.method_8652(pos, state.method_11657(HEAT, heat + 1), 3);
			} else {
				if (random.method_43057() < 0.2f) {
					burst(world, pos);
					// Returns without rescheduling, since pos now holds FLAMING_TAR_FLUID instead
					// of the barrel.
					return;
				}
			}
		}
		world.method_39279(pos, this, 20);
	}

	private void burst(class_3218 world, class_2338 pos) {
		// Replace barrel with flaming tar
		world.method_8652(pos, BurntAdditionsBlocks.FLAMING_TAR_FLUID.method_9564(), 3);
		// Spawn molotov tar over a half-ellipsoid area
		// Horizontal radius 2, vertical 2
		int hr = 2;
		int vr = 2;
		// Only layers 0 and 1 are visited. Layer 0 keeps xi²+zi² ≤ 4, which is 13 spots, and layer
		// 1 keeps xi²+zi² ≤ 3, which is 9, so 22 MOLOTOV_TAR spawns in all.
		for (int i = 0; i < vr; i++) {
			for (int xi = -hr; xi <= hr; xi++) {
				for (int zi = -hr; zi <= hr; zi++) {
					double distSq = ((double) (xi * xi + zi * zi)) / (hr * hr) + ((double) (i * i)) / (vr * vr);
					if (distSq <= 1) {
						BurntAdditionsEntities.MOLOTOV_TAR.method_47821(world, pos.method_10069(xi, i, zi), class_3730.field_16471);
					}
				}
			}
		}
	}

	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		if (world.method_8608()) return;
		// Only a barrel that is not yet HOT changes, so repeated contact does not reset HEAT.
		if (!state.method_11654(HOT) && entity.method_5809()) {
			world.method_8652(pos, state.method_11657(HOT, true).method_11657(HEAT, 0), 3);
		}
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
		this.method_9548(state, world, pos, entity);
		super.method_9591(world, pos, state, entity);
	}
}
