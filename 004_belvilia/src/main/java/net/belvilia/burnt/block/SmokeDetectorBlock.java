package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.util.BurntTags;

/**
 * Smoke Detector. Outputs a redstone signal of 15 on every side while any
 * {@code BLOCK_ON_FIRE}-tagged block sits within {@value #RADIUS} blocks, and
 * turns off when clear.
 *
 * <p>The output is driven by a self-rescheduling {@linkplain #method_9588 scheduled tick}
 * every {@value #SCAN_INTERVAL} ticks, which rescans the surrounding cube. When the
 * result flips the {@link #POWERED} property it updates the block and notifies the
 * six neighbours so redstone reacts. Mounts on the floor, the ceiling or a wall and
 * faces {@link #FACING}.
 */
public class SmokeDetectorBlock extends class_2248 {

	/** On when fire is detected within {@link #RADIUS}. */
	public static final class_2746 POWERED = class_2741.field_12484;
	public static final class_2754<class_2738> FACE = class_2741.field_12555;
	public static final class_2753 FACING = class_2741.field_12481;

	/** Detection radius (blocks) around the detector's own cell. */
	private static final int RADIUS = 7;
	/** Ticks between presence scans. */
	private static final int SCAN_INTERVAL = 20;

	// Half-block panel against the mounting face.
	private static final class_265 SHAPE_FLOOR = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
	private static final class_265 SHAPE_CEILING = class_2248.method_9541(0.0, 8.0, 0.0, 16.0, 16.0, 16.0);
	private static final class_265 SHAPE_WALL_NORTH = class_2248.method_9541(0.0, 0.0, 8.0, 16.0, 16.0, 16.0);
	private static final class_265 SHAPE_WALL_SOUTH = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 8.0);
	private static final class_265 SHAPE_WALL_EAST = class_2248.method_9541(0.0, 0.0, 0.0, 8.0, 16.0, 16.0);
	private static final class_265 SHAPE_WALL_WEST = class_2248.method_9541(8.0, 0.0, 0.0, 16.0, 16.0, 16.0);

	public SmokeDetectorBlock() {
		super(class_4970.class_2251.method_9637()
				.method_31710(class_3620.field_16005)
				.method_9626(class_2498.field_11544)
				.method_9629(0.5f, 3.0f)
				.method_22488());
		this.method_9590(this.field_10647.method_11664()
				.method_11657(FACE, class_2738.field_12475)
				.method_11657(FACING, class_2350.field_11043)
				.method_11657(POWERED, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACE, FACING, POWERED);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		class_2350 clicked = context.method_8038();
		class_2350 hDir = context.method_8042().method_10153();
		// On the floor or ceiling, FACING points back toward the player. On a wall it uses the
		// clicked side, and method_9558 then looks for support one block opposite that facing.
		return switch (clicked) {
			case field_11036 -> this.method_9564().method_11657(FACE, class_2738.field_12475).method_11657(FACING, hDir);
			case field_11033 -> this.method_9564().method_11657(FACE, class_2738.field_12473).method_11657(FACING, hDir);
			default -> this.method_9564().method_11657(FACE, class_2738.field_12471).method_11657(FACING, clicked);
		};
	}

	/** Needs solid support on its attach face; breaks (drops) if that support is lost. */
	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return switch (state.method_11654(FACE)) {
			case field_12475 -> world.method_8320(pos.method_10074()).method_26206(world, pos.method_10074(), class_2350.field_11036);
			case field_12473 -> world.method_8320(pos.method_10084()).method_26206(world, pos.method_10084(), class_2350.field_11033);
			case field_12471 -> {
				class_2350 back = state.method_11654(FACING).method_10153();
				class_2338 support = pos.method_10093(back);
				yield world.method_8320(support).method_26206(world, support, state.method_11654(FACING));
			}
		};
	}

	public class_265 method_9530(class_2680 blockstate, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (blockstate.method_11654(FACE)) {
			case field_12475 -> SHAPE_FLOOR;
			case field_12473 -> SHAPE_CEILING;
			default -> switch (blockstate.method_11654(FACING)) {
				case field_11043 -> SHAPE_WALL_NORTH;
				case field_11035 -> SHAPE_WALL_SOUTH;
				case field_11034 -> SHAPE_WALL_EAST;
				case field_11039 -> SHAPE_WALL_WEST;
				// FACING is horizontal, so this fallback is only there to make the switch
				// exhaustive.
				default -> SHAPE_FLOOR;
			};
		};
	}

	/** Without its support after a neighbour change, the detector becomes air and drops. */
	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	/** No collision box; entities pass through the panel. */
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	// ===== Fire detection ===================================================

	/** Kick off the presence scan as soon as the detector is mounted. */
	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		// Scanning runs only on the server, and the first scan comes one interval after placement.
		if (!world.method_8608())
			world.method_39279(pos, this, SCAN_INTERVAL);
	}

	/** Every {@value #SCAN_INTERVAL} ticks: rescan, update {@link #POWERED} on change
	 *  and notify the six neighbours, then reschedule. */
	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		boolean shouldBePowered = scanForFire(world, pos);
		if (shouldBePowered != state.method_11654(POWERED)) {
			// Flag 3 both notifies neighbours and sends the change to clients. The loop below
			// additionally updates each of the six adjacent positions so that redstone wired
			// beside the detector re-reads its output.
			world.method_8652(pos, state.method_11657(POWERED, shouldBePowered), 3);
			for (class_2350 dir : class_2350.values())
				world.method_8492(pos.method_10093(dir), this, pos);
		}
		// Always re-arm the loop, whether the rescan flipped POWERED or not.
		world.method_39279(pos, this, SCAN_INTERVAL);
	}

	/** True if any block in the cube around {@code center} (radius {@link #RADIUS})
	 *  carries {@code BurntTags.BLOCK_ON_FIRE}. */
	private boolean scanForFire(class_1937 world, class_2338 center) {
		// The scan covers a (2*7+1)^3 = 3375-block cube every 20 ticks. It stops at the first
		// tagged block it finds.
		for (class_2338 p : class_2338.method_10097(center.method_10069(-RADIUS, -RADIUS, -RADIUS),
				center.method_10069(RADIUS, RADIUS, RADIUS))) {
			if (world.method_8320(p).method_26164(BurntTags.BLOCK_ON_FIRE))
				return true;
		}
		return false;
	}

	// Emits a signal of 15 on every side while powered.

	public boolean method_9506(class_2680 blockstate) {
		return true;
	}

	/**
	 * Outputs the same level of 15 on every side, and only the POWERED property decides it. The
	 * signal is weak, not strong.
	 */
	public int method_9524(class_2680 blockstate, class_1922 blockAccess, class_2338 pos, class_2350 direction) {
		return blockstate.method_11654(POWERED) ? 15 : 0;
	}

}
