/*
 * Soul-burning leaves that tick every 20 game ticks on the server. While soul burning is on, each
 * tick plays a fire sound and raises STAGE through SoulBurnUtil. At stage 3 the leaves either keep
 * smoldering, turn to air, or, when next to a block tagged burnt:burnt_leaves_stick, may become
 * burnt soul leaves. killFire, or soul burning being off, turns them straight into burnt soul
 * leaves.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.SmolderSoulLeavesParticlesProcedure;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulFireSoundProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;

public class SoulLeavesBlock extends class_2248 {
	private static final int TICK_INTERVAL = 20;
	public static final class_2758 STAGE = class_2758.method_11867("stage", 1, 3);
	/**
	 * Block tag that stuckToSupport checks against all six neighbours.
	 */
	private static final class_6862<class_2248> BURNT_LEAVES_STICK = class_6862.method_40092(class_7924.field_41254,
			new class_2960("burnt", "burnt_leaves_stick"));

	public SoulLeavesBlock(class_4970.class_2251 properties) {
		super(properties);
		method_9590(method_9564().method_11657(STAGE, 1));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(STAGE);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		if (!world.field_9236) {
			// Unlike the fence gate, the first tick uses the fixed interval with no spread delay.
			world.method_39279(pos, this, TICK_INTERVAL);
		}
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// killFire is checked before soulBurnOn, so it wins even while burning is on. Flag 3
		// updates neighbours and notifies clients.
		if (SoulBurnUtil.killFire()) {
			world.method_8652(pos, BurntAdditionsBlocks.BURNT_SOUL_LEAVES.method_9564(), 3);
			return;
		}
		if (SoulBurnUtil.soulBurnOn()) {
			SoulFireSoundProcedure.execute(world, pos);
			int stage = ((Integer) state.method_11654(STAGE)).intValue();
			// At stages 1 and 2 a new tick is always booked, so leaves keep ticking until stage 3
			// unless advanceOrSpread replaces them.
			if (stage < 3) {
				SoulBurnUtil.advanceOrSpread(world, pos, state, STAGE);
				world.method_39279(pos, this, TICK_INTERVAL);
				return;
			}
			// At max stage: either burn out now or keep smoldering for another cycle.
			// Leaves touching a block tagged burnt:burnt_leaves_stick may stay as
			// burnt soul leaves instead of disappearing.
			if (random.method_39332(0, 200) <= SoulBurnUtil.burnTime()) {
				if (stuckToSupport(world, pos) && random.method_43056()) {
					world.method_8652(pos, BurntAdditionsBlocks.BURNT_SOUL_LEAVES.method_9564(), 3);
				} else {
					world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
				}
			} else {
				world.method_39279(pos, this, TICK_INTERVAL);
			}
		} else {
			// With burning off, leaves at any stage convert at once, without a sound or a roll.
			world.method_8652(pos, BurntAdditionsBlocks.BURNT_SOUL_LEAVES.method_9564(), 3);
		}
	}

	/** True when any neighbour is tagged burnt:burnt_leaves_stick. */
	private static boolean stuckToSupport(class_1937 world, class_2338 pos) {
		// Checks east, west, up, down, south and north, and stops at the first tagged neighbour.
		return world.method_8320(pos.method_10078()).method_26164(BURNT_LEAVES_STICK)
				|| world.method_8320(pos.method_10067()).method_26164(BURNT_LEAVES_STICK)
				|| world.method_8320(pos.method_10084()).method_26164(BURNT_LEAVES_STICK)
				|| world.method_8320(pos.method_10074()).method_26164(BURNT_LEAVES_STICK)
				|| world.method_8320(pos.method_10072()).method_26164(BURNT_LEAVES_STICK)
				|| world.method_8320(pos.method_10095()).method_26164(BURNT_LEAVES_STICK);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		SoulFireDamageProcedure.execute(world, entity);
	}

	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		SmolderSoulLeavesParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
