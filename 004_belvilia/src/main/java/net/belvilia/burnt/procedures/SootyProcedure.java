/*
 * Converts blocks around a point into their sooty or cracked counterparts from the mod's block
 * set. execute reads two config switches, builds only the lookup tables it needs through sootMap
 * and crackMap, then visits each position of the 3x3x3 cube around the block that contains the
 * point. A matching block is replaced by its destination after a random roll.
 * placeWithCopiedProperties carries over property values that share a name, and
 * blockStateWithDirection first gives cracked blocks a random orientation. The two maps are static
 * and shared by all later calls once built.
 */
package net.belvilia.burnt.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;

public class SootyProcedure {

	// Lookup maps, built lazily on first use.
	private static volatile Map<class_2248, class_2248> SOOT;
	/**
	 * Source-to-cracked table, filled the same way by crackMap; it is only built when the cracks
	 * switch is on.
	 */
	private static volatile Map<class_2248, class_2248> CRACKS;

	/**
	 * Reads the field once into a local so the null check and the returned value refer to the same
	 * map. When it is null, it fills a fresh HashMap and assigns the field only after the last
	 * put, so no caller gets a partly filled table. Two threads on the first call may each build a
	 * map; both hold the same entries.
	 */
	private static Map<class_2248, class_2248> sootMap() {
		Map<class_2248, class_2248> m = SOOT;
		if (m == null) {
			m = new HashMap<>();
			// stone
			m.put(class_2246.field_10340, BurntModBlocks.SOOTY_STONE);
			m.put(class_2246.field_10454, BurntModBlocks.SOOTY_STONE_SLAB);
			m.put(class_2246.field_10440, BurntModBlocks.SOOTY_STONE_STAIRS);
			// andesite
			m.put(class_2246.field_10115, BurntModBlocks.SOOTY_ANDESITE);
			m.put(class_2246.field_10016, BurntModBlocks.SOOTY_ANDESITE_SLAB);
			m.put(class_2246.field_10386, BurntModBlocks.SOOTY_ANDESITE_STAIRS);
			m.put(class_2246.field_10489, BurntModBlocks.SOOTY_ANDESITE_WALL);
			// diorite
			m.put(class_2246.field_10508, BurntModBlocks.SOOTY_DIORITE);
			// granite
			m.put(class_2246.field_10474, BurntModBlocks.SOOTY_GRANITE);
			m.put(class_2246.field_10189, BurntModBlocks.SOOTY_GRANITE_SLAB);
			m.put(class_2246.field_10607, BurntModBlocks.SOOTY_GRANITE_STAIRS);
			m.put(class_2246.field_10072, BurntModBlocks.SOOTY_GRANITE_WALL);
			// cobblestone
			m.put(class_2246.field_10445, BurntModBlocks.SOOTY_COBBLESTONE);
			m.put(class_2246.field_10596, BurntModBlocks.SOOTY_COBBLESTONE_STAIRS);
			m.put(class_2246.field_10351, BurntModBlocks.SOOTY_COBBLESTONE_SLAB);
			m.put(class_2246.field_10625, BurntModBlocks.SOOTY_COBBLESTONE_WALL);
			// mossy cobblestone
			m.put(class_2246.field_9989, BurntModBlocks.SOOTY_MOSSY_COBBLESTONE);
			m.put(class_2246.field_10207, BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_STAIRS);
			m.put(class_2246.field_10405, BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_SLAB);
			// stone bricks
			m.put(class_2246.field_10056, BurntModBlocks.SOOTY_STONE_BRICKS);
			m.put(class_2246.field_10552, BurntModBlocks.SOOTY_CHISELED_STONE_BRICKS);
			m.put(class_2246.field_10392, BurntModBlocks.SOOTY_STONE_BRICK_STAIRS);
			m.put(class_2246.field_10131, BurntModBlocks.SOOTY_STONE_BRICK_SLAB);
			m.put(class_2246.field_10252, BurntModBlocks.SOOTY_STONE_BRICK_WALL);
			// mossy stone bricks
			m.put(class_2246.field_10065, BurntModBlocks.SOOTY_MOSSY_STONE_BRICKS);
			m.put(class_2246.field_10173, BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_STAIRS);
			m.put(class_2246.field_10024, BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_SLAB);
			m.put(class_2246.field_10059, BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_WALL);
			// bricks
			m.put(class_2246.field_10104, BurntModBlocks.SOOTY_BRICKS);
			m.put(class_2246.field_10089, BurntModBlocks.SOOTY_BRICK_STAIRS);
			m.put(class_2246.field_10191, BurntModBlocks.SOOTY_BRICK_SLAB);
			m.put(class_2246.field_10269, BurntModBlocks.SOOTY_BRICK_WALL);
			// mud bricks
			m.put(class_2246.field_37557, BurntModBlocks.SOOTY_MUD_BRICKS);
			m.put(class_2246.field_37558, BurntModBlocks.SOOTY_MUD_BRICK_STAIRS);
			m.put(class_2246.field_37562, BurntModBlocks.SOOTY_MUD_BRICK_SLAB);
			m.put(class_2246.field_37567, BurntModBlocks.SOOTY_MUD_BRICK_WALL);
			SOOT = m;
		}
		return m;
	}

	/**
	 * Same lazy pattern as sootMap, for the terracotta family; each value is a cracked block,
	 * which execute turns to a random direction before placing.
	 */
	private static Map<class_2248, class_2248> crackMap() {
		Map<class_2248, class_2248> m = CRACKS;
		if (m == null) {
			m = new HashMap<>();
			m.put(class_2246.field_10415, BurntModBlocks.CRACKED_TERRACOTTA);
			m.put(class_2246.field_10611, BurntModBlocks.CRACKED_WHITE_TERRACOTTA);
			m.put(class_2246.field_10184, BurntModBlocks.CRACKED_ORANGE_TERRACOTTA);
			m.put(class_2246.field_10015, BurntModBlocks.CRACKED_MAGENTA_TERRACOTTA);
			m.put(class_2246.field_10325, BurntModBlocks.CRACKED_LIGHT_BLUE_TERRACOTTA);
			m.put(class_2246.field_10143, BurntModBlocks.CRACKED_YELLOW_TERRACOTTA);
			m.put(class_2246.field_10014, BurntModBlocks.CRACKED_LIME_TERRACOTTA);
			m.put(class_2246.field_10444, BurntModBlocks.CRACKED_PINK_TERRACOTTA);
			m.put(class_2246.field_10349, BurntModBlocks.CRACKED_GREY_TERRACOTTA);
			m.put(class_2246.field_10590, BurntModBlocks.CRACKED_LIGHT_GREY_TERRACOTTA);
			m.put(class_2246.field_10235, BurntModBlocks.CRACKED_CYAN_TERRACOTTA);
			m.put(class_2246.field_10570, BurntModBlocks.CRACKED_PURPLE_TERRACOTTA);
			m.put(class_2246.field_10409, BurntModBlocks.CRACKED_BLUE_TERRACOTTA);
			m.put(class_2246.field_10123, BurntModBlocks.CRACKED_BROWN_TERRACOTTA);
			m.put(class_2246.field_10526, BurntModBlocks.CRACKED_GREEN_TERRACOTTA);
			m.put(class_2246.field_10328, BurntModBlocks.CRACKED_RED_TERRACOTTA);
			m.put(class_2246.field_10626, BurntModBlocks.CRACKED_BLACK_TERRACOTTA);
			CRACKS = m;
		}
		return m;
	}

	public static void execute(class_1936 world, double x, double y, double z) {
		// Returns before config or blocks are touched when world.method_8608() is true, so
		// conversion only happens where it is false.
		if (world.method_8608())
			return;
		boolean doSoot = BurntBasicConfigConfiguration.SOOT.get();
		boolean doCracks = BurntBasicConfigConfiguration.CRACKS.get();
		// With both switches off nothing can change, so neither map is built.
		if (!doSoot && !doCracks)
			return;

		// A null map marks a disabled family, so the loop tests for null instead of re-reading
		// config at each of the 27 positions.
		Map<class_2248, class_2248> soot = doSoot ? sootMap() : null;
		Map<class_2248, class_2248> cracks = doCracks ? crackMap() : null;

		// Floors rather than casts so negative coordinates land on the right block: x = -0.5 gives
		// -1, where (int) -0.5 would give 0.
		int bx = (int) Math.floor(x);
		int by = (int) Math.floor(y);
		int bz = (int) Math.floor(z);
		// One mutable position, moved by method_10103 on each pass, serves all 27 checks, so no
		// new position object is made per block.
		class_2338.class_2339 cursor = new class_2338.class_2339();

		// Each matching block in the surrounding 3x3x3 area converts with a 30% chance.
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					cursor.method_10103(bx + dx, by + dy, bz + dz);
					class_2680 here = world.method_8320(cursor);
					class_2248 hereBlock = here.method_26204();
					class_2248 sootDest;
					// Soot is tried first. If the block is not a soot key, or the roll above 0.3
					// fails, control falls through to the crack branch, so each position changes
					// at most once per call. Math.random returns a value in [0, 1), so about 30%
					// pass; 27 stone neighbours average roughly 8 conversions.
					if (soot != null && (sootDest = soot.get(hereBlock)) != null && Math.random() <= 0.3) {
						// The cursor is repositioned on the next pass, so the call receives
						// cursor.method_10062() rather than the cursor object.
						placeWithCopiedProperties(world, cursor.method_10062(), here, sootDest.method_9564());
					} else if (cracks != null) {
						class_2248 crackDest = cracks.get(hereBlock);
						if (crackDest != null && Math.random() <= 0.3) {
							// The random direction is applied only when the cracked block has a
							// fitting facing or axis property. If the original block has a
							// property of the same name, its value is copied below and replaces
							// the random one.
							class_2680 crackedState = blockStateWithDirection(crackDest.method_9564(),
									class_2350.method_10139(world.method_8409().method_43048(4)));
							placeWithCopiedProperties(world, cursor.method_10062(), here, crackedState);
						}
					}
				}
			}
		}
	}

	// Apply each original property onto the destination by name, skipping any the destination lacks.
	private static void placeWithCopiedProperties(class_1936 world, class_2338 pos, class_2680 source, class_2680 target) {
		class_2680 out = target;
		// Each step builds on out, so values already copied stay in place, and any property that
		// is not copied keeps the destination's default.
		for (class_2769<?> propOld : source.method_28501()) {
			// Looks the name up on the destination block's own property list; a property found
			// this way may still differ in type or allowed values.
			class_2769 propNew = out.method_26204().method_9595().method_11663(propOld.method_11899());
			if (propNew != null && out.method_11654(propNew) != null) {
				// A value that the destination's property rejects throws here; the catch drops
				// only that property and continues with the state built so far.
				try {
					out = (class_2680) out.method_11657(propNew, source.method_11654(propOld));
				} catch (Exception ignored) {
				}
			}
		}
		// One write per position, made with the fully copied state.
		world.method_8652(pos, out, 3);
	}

	// Returns blockState unchanged when no compatible facing/axis property exists.
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
		// Facing is tried first, so a block with both properties only gets its facing changed. The
		// instanceof check skips a "facing" property of another type, and contains() skips
		// directions the property does not allow.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
		if (prop instanceof class_2753 dp && dp.method_11898().contains(newValue))
			return blockState.method_11657(dp, newValue);
		prop = blockState.method_26204().method_9595().method_11663("axis");
		// Falls back to axis, using the value that newValue.method_10166() derives from the
		// direction, again only if the property allows it.
		if (prop instanceof class_2754 ep && ep.method_11898().contains(newValue.method_10166()))
			return (class_2680) blockState.method_11657(ep, newValue.method_10166());
		return blockState;
	}
}
