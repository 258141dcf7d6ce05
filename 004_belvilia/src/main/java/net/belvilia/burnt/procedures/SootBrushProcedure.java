/*
 * Turns a sooty block that an entity is brushing back into a plain block and drops soot. On the
 * logical server, when the entity's active item is class_1802.field_42716 and a 10% roll passes, a
 * ray cast up to 4.75 blocks from the eyes picks the target block. If that block has the
 * BurntTags.BLOCK_SOOTY tag, a long series of identity checks swaps a matching sooty block for a
 * class_2246 block or a BurntVanilla.stateOf state, run through BurntBlockUtil.copyProperties. A
 * sound and a world event follow at that position. getEntityGameType then decides whether soot
 * item entities are spawned, and no state is kept between calls.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_640;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

/**
 * Stateless holder of static methods. All inputs come from the arguments and from the world and
 * entity they reference, so calls made on different ticks or for different entities do not
 * interact through this class.
 */
public class SootBrushProcedure {
	/**
	 * Public entry point for callers that have a world and the brushing entity. It forwards to the
	 * private overload with a null event, so nothing downstream can rely on an event object being
	 * present.
	 */
	public static void execute(class_1936 world, class_1297 entity) {
		// The null first argument selects the private three-parameter overload. Its body never
		// reads the event, so passing null changes nothing about the result.
		execute(null, world, entity);
	}

	/**
	 * Runs the whole brushing step in one pass: gate checks, ray cast to find the block, tag
	 * check, block swap, feedback, then drops. The steps must stay in this order because the drops
	 * reuse the same ray and the world event reports the soot block's state at the position that
	 * was just changed.
	 */
	private static void execute(@Nullable Object event, class_1936 world, class_1297 entity) {
		// A null entity exits before anything is read, so the world is left untouched and no
		// sound, particles or items are produced.
		if (entity == null)
			return;
		// The coordinates start at zero but are only read inside the gate below, after the ray
		// cast has overwritten all three. The zero values are never used to address a block.
		double bx = 0;
		double by = 0;
		double bz = 0;
		// Three conditions, evaluated left to right: the world must not be client-side; the
		// entity's active item (class_1799.field_8037 for non-living entities, which never
		// matches) must be class_1802.field_42716; and Math.random(), which lies in [0,1), must be
		// at most 0.1. That is about one call in ten. If the method runs every tick of a 40-tick
		// brushing, on average about 4 calls get past this gate.
		if (!world.method_8608() && (entity instanceof class_1309 _entUseItem ? _entUseItem.method_6030() : class_1799.field_8037).method_7909() == class_1802.field_42716 && Math.random() <= 0.1) {
			// 	Brush Block Detection
			bx = (entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(4.75)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10263());
			by = (entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(4.75)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10264());
			// These three lines cast the same ray three times and keep one block coordinate from
			// each. The ray starts at the eye position and ends at eye + look vector × 4.75, uses
			// outline shapes, ignores fluids and excludes the entity itself. Example: eyes at
			// (10.5, 65.62, 3.5) looking along +X end at (15.25, 65.62, 3.5); a first hit on block
			// (13, 65, 3) gives bx=13, by=65, bz=3. The hit type is not checked, so the block
			// position of the result is used whatever the ray struck.
			bz = (entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(4.75)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10260());

			// Everything below, including the sound, particles and drops, depends on this tag
			// check. A block that has the tag but matches none of the identity checks still
			// produces the feedback and soot drops, yet keeps its state.
			if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26164(BurntTags.BLOCK_SOOTY)) {
				// The stone-family checks are separate if statements rather than an else-if chain,
				// and each one reads the block at the position again. A later check therefore sees
				// the state written by an earlier branch instead of the state that existed when
				// the tag was tested.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STONE) {
					// bx, by and bz hold whole numbers taken from the hit block position, so
					// flooring them back gives exactly that block. For example, -4.0 stays -4
					// rather than moving to -5.
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					// The replacement starts from the target block's default state. Without the
					// copy step below, facing, half, axis and similar properties would reset to
					// their defaults.
					class_2680 newState = class_2246.field_10340.method_9564();
					// The current state is read again here instead of reusing the one from the tag
					// check, so the copy always starts from what is in the world at this moment.
					class_2680 oldState = world.method_8320(blockPos);
					// The result of BurntBlockUtil.copyProperties(oldState, newState) is what gets
					// written, not the bare default state. Any change to how properties carry over
					// belongs in that helper, which every branch calls with the same argument
					// order.
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					// The state is written with flag value 3, the same in every branch. Changing
					// it here alone would make this block type behave differently from the others.
					world.method_8652(blockPos, newState, 3);
				}
				// Slab check. It uses the same copy-then-write steps, so a double slab or a top
				// half on the sooty block keeps that shape only if copyProperties carries the
				// slab's properties over.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STONE_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10454.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Stairs check. Stairs hold facing, half and shape properties; the written result
				// carries them only as far as the copy helper transfers them onto the default
				// stairs state.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STONE_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10440.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Andesite group, in the same base, slab, stairs, wall order as the stone group.
				// Each test compares the exact block object, so the order only matters if two
				// sooty blocks could match the same position, which one block state cannot.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ANDESITE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10115.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ANDESITE_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10016.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ANDESITE_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10386.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Wall check. Wall connection properties come from the copied old state. The flag
				// value passed when writing decides whether neighbors are told about the change;
				// it is the same as in every other branch.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ANDESITE_WALL) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10489.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Diorite group, with four independent checks mapping base, slab, stairs and wall
				// onto their class_2246 counterparts. Adding a variant means adding one more block
				// of the same shape; there is no table to update.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DIORITE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10508.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DIORITE_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10507.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DIORITE_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10216.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DIORITE_WALL) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10517.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Granite group. Like the groups above, none of these checks is chained with else,
				// so all four run on every call that passes the tag check, each doing its own
				// block lookup.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_GRANITE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10474.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_GRANITE_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10189.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_GRANITE_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10607.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_GRANITE_WALL) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10072.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Cobblestone group. Stairs are tested before slab here while other groups test
				// slab first; because each test is an identity comparison on one block, this order
				// does not change the outcome.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_COBBLESTONE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10445.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_COBBLESTONE_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10596.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_COBBLESTONE_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10351.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_COBBLESTONE_WALL) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10625.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Mossy cobblestone group, following the same base, stairs, slab, wall pattern as
				// the plain cobblestone checks above.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MOSSY_COBBLESTONE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_9989.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10207.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10405.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_WALL) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_9990.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Stone bricks group. It includes a chiseled variant, so this group has five
				// checks where most have four.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STONE_BRICKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10056.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_CHISELED_STONE_BRICKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10552.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STONE_BRICK_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10392.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STONE_BRICK_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10131.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STONE_BRICK_WALL) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10252.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Mossy stone bricks group, again four independent checks, each re-reading the
				// position so it sees any state an earlier branch wrote.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MOSSY_STONE_BRICKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10065.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10173.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10024.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_WALL) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10059.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Bricks group, in base, stairs, slab, wall order.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BRICKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10104.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BRICK_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10089.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BRICK_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10191.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BRICK_WALL) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10269.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Mud bricks group, the last set of independent ifs; from here on the wood checks
				// are else-if chains.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MUD_BRICKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37557.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MUD_BRICK_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37558.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MUD_BRICK_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37562.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MUD_BRICK_WALL) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37567.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Log checks form one else-if chain. After a species matches, the rest of the
				// chain is skipped, so at most one log branch runs per call. The next chain (wood)
				// still runs its own fresh lookups afterwards.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_OAK_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10431.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10037.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BIRCH_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10511.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10010.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10306.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37545.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ACACIA_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10533.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_CHERRY_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_42729.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					// This target is built by BurntVanilla.stateOf from a string id instead of a
					// class_2246 field. Whatever it returns goes through the same copy and write
					// as the other branches, so a state it cannot resolve would reach
					// copyProperties unchanged.
					class_2680 newState = BurntVanilla.stateOf("pale_oak_log");
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Wood (all-bark) chain: an else-if sequence over the same nine species as the
				// logs, ending with the string-looked-up pale oak target.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_OAK_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10126.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10155.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BIRCH_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10307.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10178.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10303.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37549.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ACACIA_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_9999.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_CHERRY_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_42733.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = BurntVanilla.stateOf("pale_oak_wood");
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Stripped log chain, with the same species order. The sooty constants here put
				// STRIPPED before the species name.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_OAK_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10519.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_SPRUCE_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10436.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_BIRCH_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10366.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_DARK_OAK_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10244.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_JUNGLE_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10254.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_MANGROVE_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37548.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_ACACIA_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10622.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_CHERRY_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_42732.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_PALE_OAK_LOG) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = BurntVanilla.stateOf("stripped_pale_oak_log");
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Stripped wood chain. Unlike the stripped logs, these constants put the species
				// name before STRIPPED, for example SOOTY_OAK_STRIPPED_WOOD, and must be
				// referenced exactly as spelled.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_OAK_STRIPPED_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10250.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_STRIPPED_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10558.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BIRCH_STRIPPED_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10204.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_STRIPPED_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10374.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_STRIPPED_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10084.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_STRIPPED_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37550.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ACACIA_STRIPPED_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10103.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_CHERRY_STRIPPED_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_42730.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_STRIPPED_WOOD) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = BurntVanilla.stateOf("stripped_pale_oak_wood");
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Planks chain. Planks carry no orientation properties, so copyProperties has
				// little to transfer, but every branch still goes through it.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_OAK_PLANKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10161.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_PLANKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_9975.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BIRCH_PLANKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10148.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_PLANKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10075.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_PLANKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10334.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_PLANKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37577.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ACACIA_PLANKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10218.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_CHERRY_PLANKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_42751.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_PLANKS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = BurntVanilla.stateOf("pale_oak_planks");
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Wooden stairs chain. Facing, half and shape on the written state depend on the
				// copy helper, as with the stone stairs above.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_OAK_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10563.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10569.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BIRCH_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10408.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10616.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10122.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37561.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ACACIA_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10256.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_CHERRY_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_42744.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_STAIRS) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = BurntVanilla.stateOf("pale_oak_stairs");
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Wooden slab chain, one match at most per call, each branch writing the copied
				// state with flag value 3.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_OAK_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10119.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10071.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BIRCH_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10257.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10500.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10617.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37564.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ACACIA_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10031.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_CHERRY_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_42746.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_SLAB) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = BurntVanilla.stateOf("pale_oak_slab");
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Fence chain. Fence connection properties are taken from the old state through
				// the copy helper, not recomputed from neighbors here.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_OAK_FENCE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10620.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_FENCE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10020.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BIRCH_FENCE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10299.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_FENCE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10132.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_FENCE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10319.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_FENCE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37565.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ACACIA_FENCE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10144.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_CHERRY_FENCE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_42747.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_FENCE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = BurntVanilla.stateOf("pale_oak_fence");
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Fence gate chain, the last conversion step. Open, powered and facing properties
				// on the written state come only from what copyProperties transfers.
				if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_OAK_FENCE_GATE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10188.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_FENCE_GATE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10291.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_BIRCH_FENCE_GATE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10513.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_FENCE_GATE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10196.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_FENCE_GATE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10041.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_FENCE_GATE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_37563.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_ACACIA_FENCE_GATE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_10457.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_CHERRY_FENCE_GATE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = class_2246.field_42745.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (world.method_8320(class_2338.method_49637(bx, by, bz)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_FENCE_GATE) {
					class_2338 blockPos = class_2338.method_49637(bx, by, bz);
					class_2680 newState = BurntVanilla.stateOf("pale_oak_fence_gate");
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// Sound feedback happens only if the world is a class_1937. The sound event is
				// looked up in the sound registry by the id "item.brush.brushing.sand.complete"
				// and cast to class_3414, played at volume 1 and pitch 1.
				if (world instanceof class_1937 _level) {
					// With a null player, the server-side call is not tied to any player, so the
					// entity doing the brushing hears it too.
					if (!_level.method_8608()) {
						_level.method_8396(null, class_2338.method_49637(bx, by, bz), (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("item.brush.brushing.sand.complete")), class_3419.field_15254, 1, 1);
					} else {
						// The client-side overload plays at the raw double coordinates. The final
						// false turns off distance-based delay, so the sound starts at once.
						_level.method_8486(bx, by, bz, (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("item.brush.brushing.sand.complete")), class_3419.field_15254, 1, 1, false);
					}
				}
				// Sends world event 2001 at the block position, with the raw id of the soot
				// block's default state as data. This runs whenever the tag check passed, whether
				// or not a conversion branch matched.
				world.method_20290(2001, class_2338.method_49637(bx, by, bz), class_2248.method_9507(BurntModBlocks.SOOT_BLOCK.method_9564()));
				// Drops happen only when getEntityGameType equals class_1934.field_9215. A
				// non-player entity yields null, which never equals that constant, so only players
				// in that mode receive soot.
				if (getEntityGameType(entity) == class_1934.field_9215) {
					// Item entities can only be created and spawned in a class_3218, so the first
					// drop is skipped in any other world type.
					if (world instanceof class_3218 _level) {
						// The drop's position comes from three more identical ray casts and uses
						// the hit block's integer coordinates. Example: block (13, 65, 3) spawns
						// the item at (13.0, 65.0, 3.0), the block's corner rather than its
						// center.
						class_1542 entityToSpawn = new class_1542(_level, (entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(4.75)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10263()),
								(entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(4.75)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10264()),
								(entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(4.75)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10260()), new class_1799(BurntModItems.SOOT));
						// Sets a pickup delay of 10 ticks on the dropped soot item.
						entityToSpawn.method_6982(10);
						// Adds the item entity to the world; until this call it exists only as an
						// object and nothing appears.
						_level.method_8649(entityToSpawn);
					}
					// A second, independent roll of the same [0,1) ≤ 0.1 kind. Each call that
					// reaches the drops yields one soot, plus a second one about one time in ten,
					// for an average of about 1.1 soot per successful brush.
					if (Math.random() <= 0.1) {
						if (world instanceof class_3218 _level) {
							class_1542 entityToSpawn = new class_1542(_level, (entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(4.75)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10263()),
									(entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(4.75)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10264()),
									(entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(4.75)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10260()), new class_1799(BurntModItems.SOOT));
							entityToSpawn.method_6982(10);
							_level.method_8649(entityToSpawn);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the game mode of a player entity, or null. Server players are read through their own
	 * field; client-side players are looked up in the client's player list by UUID. Any other
	 * entity, or a client lookup with no entry, gives null, and callers must handle null.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		// On the server, the game mode comes straight from the player's field_13974 object via
		// method_14257.
		if (entity instanceof class_3222 serverPlayer)
			return serverPlayer.field_13974.method_14257();
		else if (entity instanceof class_1657 player && player.method_37908().method_8608()) {
			// For a player in a client-side world, the mode is fetched from the client's network
			// handler using the player's profile UUID. The entry can be absent, hence the null
			// check before reading it.
			class_640 playerInfo = class_310.method_1551().method_1562().method_2871(player.method_7334().getId());
			if (playerInfo != null)
				return playerInfo.method_2958();
		}
		// Reached for non-player entities, for players in a server world that are not class_3222,
		// and when no player-list entry was found. Comparing the result against a game mode
		// constant is then false.
		return null;
	}
}
