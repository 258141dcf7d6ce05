/*
 * A flat sulphur fuse whose STAGE runs from 0 (unlit) through 1–3 (burning) to 4 (burnt). Lighting
 * goes through ignite, which is reached from four places: method_9615 and method_9612 when fire,
 * soul fire, an on_fire-tagged block or redstone power is next to the trail; method_9534 with
 * either of two held items; and igniteAt for outside callers. Each method_9588 call moves one
 * stage on and passes burnTicks() to method_39279 again. At stage 2 it runs WillitburnProcedure at
 * open ends, at stage 3 it lights unlit horizontal trail neighbours, and at stage 4 method_9514
 * removes the block. SHAPE_STATE packs a connection shape 0–4 plus a burn offset of 0, 5 or 10,
 * and applyConnectionUpdate recomputes it together with FACING.
 */
package net.belvilia.burntadditions.block;

import java.util.HashSet;
import java.util.Set;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5431;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.procedures.WillitburnProcedure;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsItems;

public class SulphurTrailBlock extends class_2248 {
	// Burn stage: 0 = unburnt, 1-3 = burning, 4 = burnt (destroy block)
	public static final class_2758 SHAPE_STATE = class_2758.method_11867("shape_state", 0, 14);
	/**
	 * Set by deriveFacing from which horizontal sides connect; with zero or four connections it is
	 * the n direction (field_11043).
	 */
	public static final class_2753 FACING = class_2741.field_12481;
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 4);

	// Tag for blocks that ignite adjacent trail (burnt's on_fire tag)
	private static final class_6862<class_2248> ON_FIRE_TAG =
		class_6862.method_40092(class_7924.field_41254, new class_2960("burnt", "on_fire"));

	/**
	 * Looked up on each call rather than cached, so ignite and method_9588 both use whatever value
	 * the config holder has at that moment.
	 */
	private static int burnTicks() {
		return AutoConfig.getConfigHolder(BurntAdditionsConfig.class).getConfig().getSulphurTrailBurnTicks();
	}
	public SulphurTrailBlock(class_4970.class_2251 settings) {
		super(settings);
		// The default state is unlit, with shape 0 and no burn offset; applyConnectionUpdate
		// corrects the shape and facing from the neighbours later.
		this.method_9590(this.method_9595().method_11664()
			.method_11657(SHAPE_STATE, 0)
			.method_11657(FACING, class_2350.field_11043)
			.method_11657(STAGE, 0));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(SHAPE_STATE, FACING, STAGE);
	}

	/**
	 * Outline in sixteenths: one unit tall and inset one unit on every horizontal side, the same
	 * for every shape and stage.
	 */
	private static final class_265 OUTLINE = class_2248.method_9541(1, 0, 1, 15, 1, 15);

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return OUTLINE;
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		// The trail is valid only while the block directly below passes method_30368 for its
		// field_11036 face; method_9559 relies on this to drop the trail.
		class_2338 below = pos.method_10074();
		return world.method_8320(below).method_30368(world, below, class_2350.field_11036, class_5431.field_25823);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		if (!method_9558(state, world, pos)) {
			// Once support below fails, any neighbour change turns the trail into field_10124's
			// default state.
			return class_2246.field_10124.method_9564();
		}
		return state;
	}

	@Override
	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		super.method_9615(state, world, pos, oldState, notify);
		if (!world.field_9236) {
			// If unburnt, check if adjacent to fire or an on-fire block — ignite directly
			if (state.method_11654(STAGE) == 0) {
				// Iterates every class_2350 value, including up and down, whereas the stage-3
				// spread only iterates class_2350.class_2353.field_11062.
				for (class_2350 dir : class_2350.values()) {
					class_2680 neighbourState = world.method_8320(pos.method_10093(dir));
					if (neighbourState.method_26164(ON_FIRE_TAG)
						|| neighbourState.method_26204() == class_2246.field_10036
						|| neighbourState.method_26204() == class_2246.field_22089) {
						ignite(state, world, pos);
						// Returning here matters: applyConnectionUpdate would build its state from
						// the stale unlit argument and write STAGE 0 back over the ignition.
						return;
					}
				}
			}
			applyConnectionUpdate(state, world, pos);
		}
	}

	@Override
	public boolean method_9542(class_2680 state) {
		// True only at STAGE 4, the same stage at which method_9514 removes the block, so the two
		// checks must stay paired.
		return state.method_11654(STAGE) == 4;
	}

	@Override
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		if (state.method_11654(STAGE) == 4) {
			// At stage 4 -> play the break effect and remove the burnt trail
			world.method_20290(2001, pos, class_2248.method_9507(state));
			world.method_8650(pos, false);
		}
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// Burning or burnt trails give field_5811, the same result as an unmatched item.
		if (state.method_11654(STAGE) != 0) return class_1269.field_5811;

		class_1799 heldItem = player.method_5998(hand);
		// Side effects run only when field_9236 is false, but field_5812 is returned on both sides
		// so they report the same result.
		if (heldItem.method_31574(class_1802.field_8884)) {
			if (!world.field_9236) {
				ignite(state, world, pos);
				world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0F,
					world.method_8409().method_43057() * 0.4F + 0.8F);
				// The first item loses one point through method_7956; the second is instead
				// reduced by one unless method_7337 is true.
				heldItem.method_7956(1, player, t -> t.method_20235(class_1657.method_32326(heldItem)));
			}
			return class_1269.field_5812;
		}
		if (heldItem.method_31574(class_1802.field_8814)) {
			if (!world.field_9236) {
				ignite(state, world, pos);
				world.method_8396(null, pos, class_3417.field_15013, class_3419.field_15245, 1.0F,
					world.method_8409().method_43057() * 0.4F + 0.8F);
				if (!player.method_7337()) heldItem.method_7934(1);
			}
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}

	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
		super.method_9612(state, world, pos, sourceBlock, sourcePos, notify);
		if (!world.field_9236) {
			if (state.method_11654(STAGE) == 0) {
				// Ignite on redstone power coming from a non-trail neighbour
				if (!(sourceBlock instanceof SulphurTrailBlock) && world.method_49804(pos) > 0) {
					ignite(state, world, pos);
					// As in method_9615, return before applyConnectionUpdate so the stale unlit
					// state is not written back.
					return;
				}
				// Check if the source neighbour is fire or soul fire
				class_2248 sb = world.method_8320(sourcePos).method_26204();
				if (sb == class_2246.field_10036 || sb == class_2246.field_22089) {
					ignite(state, world, pos);
					return;
				}
				// Check if source is on-fire block
				if (world.method_8320(sourcePos).method_26164(ON_FIRE_TAG)) {
					ignite(state, world, pos);
					return;
				}
			}
			applyConnectionUpdate(state, world, pos);
		}
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// Unlit trails do nothing here. Stage 4 also does nothing, so the method_39279 call made
		// on reaching 4 ends the chain and removal is left to method_9514.
		int stage = state.method_11654(STAGE);
		if (stage == 0) return;

		if (stage < 4) {
			int nextStage = stage + 1;
			// Keep the shape so the curve stays; just switch to the burning variant of the shape
			int currentShape = state.method_11654(SHAPE_STATE) % 5; // normalise to 0-4
			// Example: an unlit corner has SHAPE_STATE 2; ignite makes it 7, stages 2 and 3 keep
			// 2+5=7, and stage 4 gives 2+10=12.
			int nextShapeState = currentShape + (nextStage == 4 ? 10 : 5);

			class_2680 newState = state
				.method_11657(STAGE, nextStage)
				.method_11657(SHAPE_STATE, nextShapeState);
			world.method_8501(pos, newState);
			// From ignite at stage 1, the second call here reaches stage 3, so neighbours light
			// two burnTicks() intervals after this block.
			world.method_39279(pos, this, burnTicks());

			// Call WillItBurn when reaching stage 2 (mid-burn)
			if (nextStage == 2) {
				// Connections are re-read from the world there, so only pos is used from the old
				// state.
				callWillItBurnAtEndpoints(state, world, pos);
			}
			// Ignite connected trail when reaching stage 3
			if (nextStage == 3) {
				// Only neighbours still at STAGE 0 are lit, because ignite sets stage 1
				// unconditionally and would reset a trail that is already burning.
				for (class_2350 dir : class_2350.class_2353.field_11062) {
					class_2338 neighbourPos = pos.method_10093(dir);
					class_2680 neighbourState = world.method_8320(neighbourPos);
					if (neighbourState.method_26204() instanceof SulphurTrailBlock && neighbourState.method_11654(STAGE) == 0) {
						ignite(neighbourState, world, neighbourPos);
					}
				}
			}
		}
	}

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(state, world, pos, random);
		int stage = state.method_11654(STAGE);
		// Effects appear only at stages 1 and 2.
		if (stage != 1 && stage != 2) return;

		double x = pos.method_10263();
		double y = pos.method_10264();
		double z = pos.method_10260();

		// Roughly 30% of calls emit method_39332(1, 4) pairs of particles, each pair at the
		// block's base y. Both particles of a pair share a horizontal offset of (r*2-1)*0.2 from
		// the centre, so r of 0.75 gives +0.1.
		if (random.method_43057() <= 0.3f) {
			int particleCount = random.method_39332(1, 4);
			for (int i = 0; i < particleCount; i++) {
				double ox = (random.method_43058() * 2 - 1) * 0.2;
				double oz = (random.method_43058() * 2 - 1) * 0.2;
				double vy = random.method_43058() * 0.01;
				world.method_8406(class_2398.field_22246, x + 0.5 + ox, y, z + 0.5 + oz, 0, vy, 0);
				world.method_8406(class_2398.field_27783, x + 0.5 + ox, y, z + 0.5 + oz, 0, vy, 0);
			}
		}
		if (random.method_43057() <= 0.6f) {
			world.method_43128(null, x + 0.5, y, z + 0.5, class_3417.field_17483, class_3419.field_15245,
				2.0f, 5.0f);
		}
	}

	@Override
	public boolean method_9506(class_2680 state) {
		return true;
	}

	@Override
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		// Reports 1 while burning (STAGE above 0) and 0 when unlit.
		return state.method_11654(STAGE) > 0 ? 1 : 0;
	}

	@Override
	public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
		// Returns a SULPHUR stack whatever the state is.
		return new class_1799(BurntAdditionsItems.SULPHUR);
	}

	/**
	 * Recalculate the connection shape and apply it directly to the block state.
	 */
	private void applyConnectionUpdate(class_2680 state, class_1937 world, class_2338 pos) {
		// Never update shape once burnt
		if (state.method_11654(STAGE) == 4) return;

		// Only the four horizontal sides are checked; a side connects to another trail at any
		// stage, or to field_10091.
		boolean n = connectsTo(world, pos, class_2350.field_11043);
		boolean s = connectsTo(world, pos, class_2350.field_11035);
		boolean e = connectsTo(world, pos, class_2350.field_11034);
		boolean w = connectsTo(world, pos, class_2350.field_11039);

		int shapeIndex = deriveShapeIndex(n, s, e, w);
		class_2350 facing = deriveFacing(n, s, e, w);
		// Preserve current SHAPE_STATE offset (0 = unburnt)
		int currentVisualOffset = (state.method_11654(SHAPE_STATE) / 5) * 5;
		// Keeps the burn offset: SHAPE_STATE 8 gives offset 5, so a new corner shape 2 becomes 7.
		// Stage 4 never gets here, because of the early return above.
		int newShapeState = shapeIndex + currentVisualOffset;

		class_2680 newState = state
			.method_11657(SHAPE_STATE, newShapeState)
			.method_11657(FACING, facing);

		// Writes only on change, so a neighbour update that leaves the connections unchanged
		// causes no further method_8652 call.
		if (!newState.equals(state)) {
			world.method_8652(pos, newState, 3);
		}
	}

	/**
	 * Ignites the sulphur trail at {@code pos} if it is still unburnt, as flint and steel does;
	 * returns whether it did.
	 */
	public static boolean igniteAt(Level world, BlockPos pos) {
		BlockState state = world.getBlockState(pos);
		// Returns false for any other block and for a trail at STAGE 1–4, so a lit trail is never
		// reset.
		if (!(state.getBlock() instanceof SulphurTrailBlock trail) || state.getValue(STAGE) != 0) return false;
		trail.ignite(state, world, pos);
		return true;
	}

	/** Ignite this block by switching to the stage-1 variant of its current shape. */
	private void ignite(class_2680 state, class_1937 world, class_2338 pos) {
		// Apply the burning-stage variant of the current shape
		int shapeIndex = state.method_11654(SHAPE_STATE) % 5;
		// Does not check STAGE itself; every caller checks for 0 first, because a lit trail passed
		// in here would drop back to stage 1.
		class_2680 burning = state.method_11657(STAGE, 1).method_11657(SHAPE_STATE, shapeIndex + 5);
		world.method_8652(pos, burning, 3);
		world.method_39279(pos, this, burnTicks());
	}

	private boolean connectsTo(class_1922 world, class_2338 pos, class_2350 dir) {
		class_2248 nb = world.method_8320(pos.method_10093(dir)).method_26204();
		return nb instanceof SulphurTrailBlock || nb == class_2246.field_10091;
	}

	/** Call WillItBurn at any open endpoint of this trail that faces a non-air, non-trail block. */
	private void callWillItBurnAtEndpoints(class_2680 state, class_3218 world, class_2338 pos) {
		boolean n = connectsTo(world, pos, class_2350.field_11043);
		boolean s = connectsTo(world, pos, class_2350.field_11035);
		boolean e = connectsTo(world, pos, class_2350.field_11034);
		boolean w = connectsTo(world, pos, class_2350.field_11039);
		int count = (n ? 1 : 0) + (s ? 1 : 0) + (e ? 1 : 0) + (w ? 1 : 0);

		Set<class_2350> axis = new HashSet<>();
		// With no connections all four sides are candidates. With exactly one, the axis of that
		// connection is used: only n connected gives n and s, and since n connects, only s is
		// tested below.
		if (count == 0) {
			axis.add(class_2350.field_11043); axis.add(class_2350.field_11035);
			axis.add(class_2350.field_11034);  axis.add(class_2350.field_11039);
		} else if (count == 1) {
			if (!n && !s) { axis.add(class_2350.field_11034); axis.add(class_2350.field_11039); }
			else          { axis.add(class_2350.field_11043); axis.add(class_2350.field_11035); }
		} else {
			if (n) axis.add(class_2350.field_11043);
			if (s) axis.add(class_2350.field_11035);
			if (e) axis.add(class_2350.field_11034);
			if (w) axis.add(class_2350.field_11039);
		}

		for (class_2350 dir : axis) {
			if (!connectsTo(world, pos, dir)) {
				// Only fire WillItBurn if the open end faces a block that could burn
				class_2338 endPos = pos.method_10093(dir);
				class_2680 endState = world.method_8320(endPos);
				// Air (method_26215) and other trails are skipped as open ends.
				if (endState.method_26215() || endState.method_26204() instanceof SulphurTrailBlock) {
					continue; // skip - nothing to burn there
				}
				// Receives the centre of this trail, not endPos, and runs once for each qualifying
				// end, so two open ends make two calls at the same point.
				WillitburnProcedure.execute(world,
					(double) pos.method_10263() + 0.5, (double) pos.method_10264() + 0.5, (double) pos.method_10260() + 0.5);
			}
		}
	}

	private static int deriveShapeIndex(boolean n, boolean s, boolean e, boolean w) {
		// The count of connections selects the shape: 0 gives 0, 1 gives 1, an opposite pair such
		// as n and s also gives 1, an adjacent pair gives 2, 3 gives 3 and 4 gives 4.
		return switch ((n ? 1 : 0) + (s ? 1 : 0) + (e ? 1 : 0) + (w ? 1 : 0)) {
			case 1 -> 1;
			case 2 -> (n && s) || (e && w) ? 1 : 2;
			case 3 -> 3;
			case 4 -> 4;
			default -> 0;
		};
	}

	private static class_2350 deriveFacing(boolean n, boolean s, boolean e, boolean w) {
		// Examples: n and e give the w direction; e and w give e; with n, s and w connected (e
		// missing) the result is s.
		return switch ((n ? 1 : 0) + (s ? 1 : 0) + (e ? 1 : 0) + (w ? 1 : 0)) {
			case 1 -> n ? class_2350.field_11043 : e ? class_2350.field_11034 : s ? class_2350.field_11035 : class_2350.field_11039;
			case 2 -> {
				if (n && e) yield class_2350.field_11039;
				if (e && s) yield class_2350.field_11043;
				if (s && w) yield class_2350.field_11034;
				if (w && n) yield class_2350.field_11035;
				if (n && s) yield class_2350.field_11043;
				yield class_2350.field_11034;
			}
			case 3 -> !n ? class_2350.field_11034 : !e ? class_2350.field_11035 : !s ? class_2350.field_11039 : class_2350.field_11043;
			default -> class_2350.field_11043;
		};
	}
}
