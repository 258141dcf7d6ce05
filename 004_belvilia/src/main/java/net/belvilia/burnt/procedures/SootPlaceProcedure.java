/*
 * Turns the block at a position into a sooty counterpart when an entity uses soot on it, then
 * plays a sound and takes one soot from a qualifying player. The public execute forwards to a
 * private overload, which runs only if the entity is non-null, world.method_8608() is false, the
 * entity's held stack has item BurntModItems.SOOT, and the target state is in
 * BurntTags.BLOCK_SOOT_PLACES_ON. The current block is then compared with a long table of
 * class_2246 fields. On a match, the state is rebuilt from a BurntModBlocks default state through
 * BurntBlockUtil.copyProperties and written back. getEntityGameType returns the game mode that
 * decides whether an item is consumed.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_640;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

/**
 * Holds only static methods and has no fields, so all state it touches is in the world, the entity
 * and the player's inventory passed in.
 */
public class SootPlaceProcedure {

	/**
	 * Entry point for callers that have no event object. It passes null as the event; the private
	 * overload never reads that parameter, so null is always accepted. x, y and z stay doubles and
	 * become a block position again at every use below.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Does all the work: checks the preconditions, runs the replacement table against the block at
	 * (x, y, z), then swings, plays the sound and consumes soot. It returns nothing, and every
	 * effect is a world write, a sound or an inventory change. Replacement, sound and consumption
	 * all sit inside the same guarded block, so a failed precondition skips all three together.
	 */
	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		// A null entity ends the call at once, so the world, the sound and any inventory stay
		// untouched.
		if (entity == null) return;
		// The three tests are joined with &&, so they run in order and stop at the first failure:
		// the world test, then the held item, then the tag. A class_1309 supplies its method_6047
		// stack; any other entity is tested against the constant class_1799.field_8037 instead.
		// For example, a living entity holding SOOT aimed at a tagged block passes all three.
		// Holding anything else fails the item test, and then nothing happens at all, not even the
		// sound.
		if (!world.method_8608() &&
		((entity instanceof class_1309 livingEntity ? livingEntity.method_6047() : class_1799.field_8037)
				.method_7909() == BurntModItems.SOOT
				&& (world.method_8320(class_2338.method_49637(x, y, z))).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON))) {
			// Every entry from here through the mud-brick wall is a separate if, not else-if. Each
			// one re-reads the state at the position, so it sees any replacement made by an
			// earlier entry, and a match never skips the later tests. Trace: the block is
			// class_2246.field_10340, so this test passes and SOOTY_STONE is written. The
			// class_2246.field_10454 test below then reads the SOOTY_STONE state rather than the
			// original one.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10340) {
				// The position is rebuilt from the same doubles the test just used, so the write
				// targets exactly the block that was compared.
				class_2338 pos = class_2338.method_49637(x, y, z);
				// method_9564 gives the replacement block's default state. Any values it should
				// share with the old state come only from the copyProperties call two steps on.
				class_2680 blockstate = BurntModBlocks.SOOTY_STONE.method_9564();
				// The old state is read again instead of reusing the read from the if test.
				// Nothing runs between the two reads, so both give the same state within this
				// call.
				class_2680 _bso = world.method_8320(pos);
				// Argument order matters: the existing state goes first and the new default state
				// second. Only the returned state is written, so whatever copyProperties does not
				// carry over stays at the replacement's defaults.
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				// Writes the merged state at the same position. Every branch in this method passes
				// the same flag value 3, so a new entry should pass it too to behave the same way.
				world.method_8652(pos, _bsn, 3);
			}
			// A class_2246.field_10454 block becomes SOOTY_STONE_SLAB. This test runs even when
			// the entry above already replaced the block.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10454) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STONE_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// A class_2246.field_10440 block becomes SOOTY_STONE_STAIRS. Only the block returned
			// by method_26204 decides the match; the rest of the old state reaches the result only
			// through copyProperties.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10440) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STONE_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The andesite entries start here: a class_2246.field_10115 block becomes
			// SOOTY_ANDESITE, using the same four steps as above.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10115) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ANDESITE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// A class_2246.field_10016 block becomes SOOTY_ANDESITE_SLAB. Each branch declares its
			// own pos, blockstate, _bso and _bsn inside its braces, so the repeated names never
			// clash.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10016) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ANDESITE_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// A class_2246.field_10386 block becomes SOOTY_ANDESITE_STAIRS. Each class_2246 field
			// should appear in only one entry: if a field were listed twice, the first replacement
			// would change the block and the second test would no longer match.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10386) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ANDESITE_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// A class_2246.field_10489 block becomes SOOTY_ANDESITE_WALL, the last andesite entry.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10489) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ANDESITE_WALL.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The diorite entries start here: a class_2246.field_10508 block becomes
			// SOOTY_DIORITE.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10508) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DIORITE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10507) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DIORITE_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// A class_2246.field_10216 block becomes SOOTY_DIORITE_STAIRS. Like the rest of this
			// group, the test is evaluated whatever the earlier tests found.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10216) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DIORITE_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10517) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DIORITE_WALL.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The granite entries start here: a class_2246.field_10474 block becomes
			// SOOTY_GRANITE, followed by its slab, stairs and wall entries.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10474) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_GRANITE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10189) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_GRANITE_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10607) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_GRANITE_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10072) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_GRANITE_WALL.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The cobblestone entries start here: a class_2246.field_10445 block becomes
			// SOOTY_COBBLESTONE. Unlike the stone and andesite entries, the stairs come before the
			// slab in this part of the list. The order does not change the result, because each
			// test checks a different field.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10445) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_COBBLESTONE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10596) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_COBBLESTONE_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10351) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_COBBLESTONE_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10625) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_COBBLESTONE_WALL.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The mossy cobblestone entries start here: a class_2246.field_9989 block becomes
			// SOOTY_MOSSY_COBBLESTONE.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_9989) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MOSSY_COBBLESTONE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10207) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10405) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_9990) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_WALL.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The stone brick entries start here: a class_2246.field_10056 block becomes
			// SOOTY_STONE_BRICKS, followed by stairs, slab and wall.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10056) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STONE_BRICKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10392) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STONE_BRICK_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10131) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STONE_BRICK_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10252) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STONE_BRICK_WALL.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// A class_2246.field_10065 block becomes SOOTY_MOSSY_STONE_BRICKS. The chiseled entry
			// that follows sits between the mossy bricks and their stairs, slab and wall, and it
			// is still a separate if like its neighbours.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10065) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MOSSY_STONE_BRICKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// A class_2246.field_10552 block becomes SOOTY_CHISELED_STONE_BRICKS.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10552) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_CHISELED_STONE_BRICKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10173) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10024) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10059) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_WALL.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The brick entries start here: a class_2246.field_10104 block becomes SOOTY_BRICKS,
			// followed by stairs, slab and wall.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10104) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BRICKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10089) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BRICK_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10191) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BRICK_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10269) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BRICK_WALL.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The mud brick entries start here: a class_2246.field_37557 block becomes
			// SOOTY_MUD_BRICKS, followed by stairs, slab and wall.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37557) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MUD_BRICKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37558) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MUD_BRICK_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37562) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MUD_BRICK_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// This wall entry is the last separate if. From here on, each wood family is one
			// if/else-if chain instead.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37567) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MUD_BRICK_WALL.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The log chain is an if/else-if ladder, so at most one of its branches runs per call,
			// and the first test that matches wins. Each test still re-reads the state. Within one
			// chain that only matters for the branch taken, because a write ends the chain.
			// Example: a class_2246.field_10037 state fails the first test, matches the second and
			// becomes SOOTY_SPRUCE_LOG, and the rest of the chain is skipped.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10431) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_OAK_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10037) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_SPRUCE_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10511) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BIRCH_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10010) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DARK_OAK_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10306) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_JUNGLE_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37545) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MANGROVE_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10533) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ACACIA_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42729) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_CHERRY_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "pale_oak_log")) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_PALE_OAK_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The wood chain runs after the log chain as its own ladder. A log replaced above is
			// therefore still tested here, and at most one wood branch runs. A
			// class_2246.field_10126 state becomes SOOTY_OAK_WOOD.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10126) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_OAK_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10155) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_SPRUCE_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10307) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BIRCH_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10178) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DARK_OAK_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10303) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_JUNGLE_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37549) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MANGROVE_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_9999) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ACACIA_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42733) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_CHERRY_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "pale_oak_wood")) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_PALE_OAK_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The stripped-log ladder: a class_2246.field_10519 state becomes
			// SOOTY_STRIPPED_OAK_LOG. The target names follow the SOOTY_STRIPPED_<wood>_LOG
			// pattern. The next chain uses SOOTY_<wood>_STRIPPED_WOOD, so a new wood type needs
			// both spellings looked up separately.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10519) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STRIPPED_OAK_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10436) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STRIPPED_SPRUCE_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10366) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STRIPPED_BIRCH_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10244) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STRIPPED_DARK_OAK_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10254) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STRIPPED_JUNGLE_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37548) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STRIPPED_MANGROVE_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10622) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STRIPPED_ACACIA_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42732) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STRIPPED_CHERRY_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "stripped_pale_oak_log")) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_STRIPPED_PALE_OAK_LOG.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The stripped-wood ladder: a class_2246.field_10250 state becomes
			// SOOTY_OAK_STRIPPED_WOOD. The constants are named with the wood type before STRIPPED,
			// unlike the stripped-log chain above.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10250) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_OAK_STRIPPED_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10558) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_SPRUCE_STRIPPED_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10204) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BIRCH_STRIPPED_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10374) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DARK_OAK_STRIPPED_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10084) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_JUNGLE_STRIPPED_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37550) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MANGROVE_STRIPPED_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10103) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ACACIA_STRIPPED_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42730) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_CHERRY_STRIPPED_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "stripped_pale_oak_wood")) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_PALE_OAK_STRIPPED_WOOD.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The planks ladder: a class_2246.field_10161 state becomes SOOTY_OAK_PLANKS. Like
			// every chain, it lists oak, spruce, birch, dark oak, jungle, mangrove, acacia and
			// cherry by field, with the by-name test last.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10161) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_OAK_PLANKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_9975) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_SPRUCE_PLANKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10148) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BIRCH_PLANKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10075) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DARK_OAK_PLANKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10334) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_JUNGLE_PLANKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37577) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MANGROVE_PLANKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10218) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ACACIA_PLANKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42751) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_CHERRY_PLANKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "pale_oak_planks")) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_PALE_OAK_PLANKS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The wooden stairs ladder: a class_2246.field_10563 state becomes SOOTY_OAK_STAIRS.
			// As in every branch, the merged state from copyProperties is written rather than the
			// plain default state.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10563) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_OAK_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10569) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_SPRUCE_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10408) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BIRCH_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10616) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DARK_OAK_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10122) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_JUNGLE_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37561) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MANGROVE_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10256) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ACACIA_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42744) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_CHERRY_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "pale_oak_stairs")) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_PALE_OAK_STAIRS.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The wooden slab ladder: a class_2246.field_10119 state becomes SOOTY_OAK_SLAB. The
			// old state goes through copyProperties the same way as in the other branches.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10119) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_OAK_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10071) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_SPRUCE_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10257) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BIRCH_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10500) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DARK_OAK_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10617) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_JUNGLE_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37564) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MANGROVE_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10031) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ACACIA_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42746) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_CHERRY_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "pale_oak_slab")) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_PALE_OAK_SLAB.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The fence ladder: a class_2246.field_10620 state becomes SOOTY_OAK_FENCE.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10620) {
				{
					// The extra pair of braces around this branch only adds a nested scope. It
					// behaves exactly like the unbraced branches.
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 blockstate = BurntModBlocks.SOOTY_OAK_FENCE.method_9564();
					class_2680 _bso = world.method_8320(pos);
					class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
					world.method_8652(pos, _bsn, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10020) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_SPRUCE_FENCE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10299) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BIRCH_FENCE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10132) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DARK_OAK_FENCE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10319) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_JUNGLE_FENCE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37565) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_MANGROVE_FENCE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10144) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ACACIA_FENCE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42747) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_CHERRY_FENCE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "pale_oak_fence")) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_PALE_OAK_FENCE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// The fence gate ladder is the last replacement step. A class_2246.field_10188 state
			// becomes SOOTY_OAK_FENCE_GATE, and at most one gate branch runs.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10188) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_OAK_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10291) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_SPRUCE_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10513) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_BIRCH_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10196) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_DARK_OAK_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10041) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_JUNGLE_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_37563) {
				{
					// As in the oak fence branch, the extra braces only add a scope. A
					// class_2246.field_37563 state becomes SOOTY_MANGROVE_FENCE_GATE.
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 blockstate = BurntModBlocks.SOOTY_MANGROVE_FENCE_GATE.method_9564();
					class_2680 _bso = world.method_8320(pos);
					class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
					world.method_8652(pos, _bsn, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10457) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_ACACIA_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_42745) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_CHERRY_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			} else if (BurntVanilla.is((world.method_8320(class_2338.method_49637(x, y, z))), "pale_oak_fence_gate")) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockstate = BurntModBlocks.SOOTY_PALE_OAK_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(pos);
				class_2680 _bsn = BurntBlockUtil.copyProperties(_bso, blockstate);
				world.method_8652(pos, _bsn, 3);
			}
			// Runs for any class_1309 once the preconditions hold, even if the block was in the
			// tag but matched no entry. The call passes class_1268.field_5808 and true.
			if (entity instanceof class_1309 _entity)
				_entity.method_23667(class_1268.field_5808, true);
			// Only a world that is also a class_1937 gets the sound. Any other class_1936 still
			// gets the replacement, the method_23667 call and the soot consumption.
			if (world instanceof class_1937 _level) {
				// The branch depends on _level.method_8608(). The first one calls method_8396 with
				// a null first argument, the position rebuilt from x, y, z, and the sound found by
				// turning "block.sand.place" into a class_2960 and looking it up in
				// class_7923.field_41172. It also passes category class_3419.field_15254 and the
				// two values 1.
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z),
							class_7923.field_41172.method_10223(class_2960.method_60654("block.sand.place")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z,
							class_7923.field_41172.method_10223(class_2960.method_60654("block.sand.place")), class_3419.field_15254, 1, 1, false);
				}
			}
			// Players in survival use up one soot
			if (getEntityGameType(entity) == class_1934.field_9215 && entity instanceof class_1657 player) {
				// The stack is created only to supply its item for the predicate below, and it is
				// never added anywhere. getEntityGameType returns null for non-players and for a
				// failed lookup, and null never equals class_1934.field_9215, so those cases
				// consume nothing.
				class_1799 stack = new class_1799(BurntModItems.SOOT);
				// The predicate compares items by identity, so any stack whose item is SOOT
				// matches, whatever else the stack holds. The requested count is 1, and
				// player.field_7498.method_29281() is passed as the third argument.
				player.method_31548().method_29280(p -> stack.method_7909() == p.method_7909(), 1, player.field_7498.method_29281());
			}
		}
	}

	/**
	 * Returns the entity's game mode, or null when it cannot be found. A class_3222 reads it from
	 * field_13974.method_14257(). Another class_1657 whose world reports method_8608() true is
	 * looked up by profile id in the class_640 entries reached through
	 * class_310.method_1551().method_1562(). Every other entity gets null.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 serverPlayer)
			return serverPlayer.field_13974.method_14257();
		else if (entity instanceof class_1657 player && player.method_37908().method_8608()) {
			// The lookup uses the id from method_7334(), and the result can be null, which the
			// next test handles.
			class_640 _playerinfo = class_310.method_1551().method_1562().method_2871(player.method_7334().getId());
			// A missing entry falls through to the final null instead of throwing.
			if (_playerinfo != null)
				return _playerinfo.method_2958();
		}
		// Covers non-player entities, players whose world reports method_8608() false without
		// being a class_3222, and failed lookups. The caller compares the result with ==, so null
		// is safe there.
		return null;
	}
}
