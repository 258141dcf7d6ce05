package net.belvilia.burnt.util;

import net.minecraft.class_1540;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

/** Shared block helpers. */
public final class BurntBlockUtil {

	/** Randomness source for block-layer decisions. */
	public static final class_5819 RAND = class_5819.method_43047();

	public static final class_6862<class_2248> TAG_IS_WATER = class_6862.method_40092(
			class_7924.field_41254, class_2960.method_60654("burnt:is_water"));

	/** Reusable mutable position, for the per-tick adjacency checks. */
	private static final ThreadLocal<class_2338.class_2339> SCRATCH_POS =
			ThreadLocal.withInitial(class_2338.class_2339::new);

	// Single-entry cache for hasAdjacentWater: tick, position and world of the last lookup.
	private static long cacheTick = Long.MIN_VALUE;
	/**
	 * Static fields shared across threads and worlds; only the tick, position and world identity
	 * key the cache.
	 */
	private static long cachePackedPos = 0L;
	private static int cacheWorldHash = 0;
	private static boolean cacheResult = false;

	/**
	 * True if any face-adjacent block is in {@code #burnt:is_water}.
	 * The last result is reused for the same world, position and tick.
	 */
	public static boolean hasAdjacentWater(class_1936 world, double x, double y, double z) {
		int bx = (int) Math.floor(x), by = (int) Math.floor(y), bz = (int) Math.floor(z);
		// Non-level worlds have no tick, and Long.MIN_VALUE turns the cache off for them.
		long now = (world instanceof class_1937 lvl) ? lvl.method_8510() : Long.MIN_VALUE;
		long packed = class_2338.method_10064(bx, by, bz);
		// Identity hash, not equals, so two distinct world objects only collide if their hashes
		// happen to match.
		int wh = System.identityHashCode(world);

		if (now != Long.MIN_VALUE && now == cacheTick && packed == cachePackedPos && wh == cacheWorldHash) {
			return cacheResult;
		}

		class_2338.class_2339 p = SCRATCH_POS.get();
		boolean result = world.method_8320(p.method_10103(bx + 1, by, bz)).method_26164(TAG_IS_WATER)
				|| world.method_8320(p.method_10103(bx - 1, by, bz)).method_26164(TAG_IS_WATER)
				|| world.method_8320(p.method_10103(bx, by, bz + 1)).method_26164(TAG_IS_WATER)
				|| world.method_8320(p.method_10103(bx, by, bz - 1)).method_26164(TAG_IS_WATER)
				|| world.method_8320(p.method_10103(bx, by - 1, bz)).method_26164(TAG_IS_WATER)
				|| world.method_8320(p.method_10103(bx, by + 1, bz)).method_26164(TAG_IS_WATER);

		cacheTick = now;
		cachePackedPos = packed;
		cacheWorldHash = wh;
		cacheResult = result;
		return result;
	}

	/**
	 * True if rain can actually reach {@code pos}: every block from it upward must be
	 * air or leaves until the sky is visible; the first other block stops the rain.
	 */
	public static boolean rainCanReach(class_1936 world, class_2338 pos) {
		// Rain reaches the block when the scan runs past the top of the world with nothing but air
		// and leaves on the way.
		int top = world.method_31600();
		class_2338.class_2339 cursor = new class_2338.class_2339(
				pos.method_10263(), pos.method_10264(), pos.method_10260());
		while (cursor.method_10264() < top) {
			class_2680 state = world.method_8320(cursor);
			class_2248 b = state.method_26204();
			boolean isLeaf = state.method_26164(class_3481.field_15503) || b instanceof class_2397;
			if (!state.method_26215() && !isLeaf) return false;
			// Checked after the block test, so a non-air, non-leaf block at pos itself always
			// stops rain.
			if (world.method_22348(cursor)) return true;
			cursor.method_10100(0, 1, 0);
		}
		return true;
	}

	/** Copy the shared BlockState properties (facing, half, axis, …) from one state to another. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static class_2680 copyProperties(class_2680 from, class_2680 to) {
		for (class_2769<?> prop : from.method_28501()) {
			class_2769<?> targetProp =
					to.method_26204().method_9595().method_11663(prop.method_11899());
			if (targetProp != null) {
				to = setValue(to, (class_2769) targetProp,
						(Comparable) from.method_11654(prop));
			}
		}
		return to;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static <T extends Comparable<T>> class_2680 setValue(
			class_2680 state, class_2769<T> prop, Comparable<?> value) {
		// A value the target property rejects leaves the state unchanged instead of failing the
		// whole copy.
		try {
			return state.method_11657(prop, (T) value);
		} catch (Exception ignored) {
			return state;
		}
	}

	/**
	 * Spawn a falling block that drops no item, recording the spawn with
	 * {@link BurntCollapseBudget}.
	 */
	public static class_1540 fallNoDrop(class_3218 level, class_2338 pos, class_2680 state) {
		// Counted before the entity exists, so the spawn uses up budget even when a later step
		// fails.
		net.belvilia.burnt.util.BurntCollapseBudget.noteSpawn(level);
		class_1540 fe = class_1540.method_40005(level, pos, state);
		fe.field_7193 = false;
		return fe;
	}

	/** True for dark oak blocks, via the block's wood species with an id scan fallback. */
	public static boolean isDarkOak(class_2680 state) {
		if (state == null) return false;
		if (WoodSpecies.readFrom(state) == WoodSpecies.DARK_OAK) return true;
		class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
		// The id scan catches dark oak blocks that carry no wood species, and any id path
		// containing dark_oak.
		return id != null && id.method_12832().contains("dark_oak");
	}

	/**
	 * 0..1 factor from the DARK_OAK_SPREAD config (a percentage) when the block at the
	 * position is dark oak. Returns 1.0 for any non-dark-oak block.
	 */
	public static double darkOakSpreadFactor(class_1936 world, double x, double y, double z) {
		if (!isDarkOak(world.method_8320(class_2338.method_49637(x, y, z)))) return 1.0;
		double pct = BurntBasicConfigConfiguration.DARK_OAK_SPREAD.get().doubleValue();
		// Clamped so config values below 0 or above 100 give 0 or 1.
		return Math.max(0.0, Math.min(1.0, pct / 100.0));
	}

	/**
	 * True when no horizontal neighbour (N/S/E/W) is a non-air block that is solid.
	 */
	public static boolean isHorizontallyExposed(class_1936 world, double x, double y, double z) {
		class_2338 pos = class_2338.method_49637(x, y, z);
		for (class_2350 dir : class_2350.class_2353.field_11062) {
			class_2680 side = world.method_8320(pos.method_10093(dir));
			// Air is never blocking here, even though its check comes first.
			if (!side.method_26215() && side.method_26225()) return false;
		}
		return true;
	}

	private BurntBlockUtil() {}
}
