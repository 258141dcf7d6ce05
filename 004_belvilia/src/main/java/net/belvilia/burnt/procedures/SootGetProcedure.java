/*
 * Replaces a block tagged BurntTags.BLOCK_SOOTY with a class_2246 or BurntVanilla counterpart,
 * then runs side effects for the entity that triggered it, all inside one static execute call. A
 * 50% roll, the item in the entity's main hand and the tag on the block at (x, y, z) must all pass
 * first. A long run of identity checks against BurntModBlocks constants picks the target block.
 * Each target's default state is given the old state's properties through
 * BurntBlockUtil.copyProperties and written back at the same position. After that the entity's
 * hand is acted on, a sound plays, a world event fires, and entities whose getEntityGameType
 * result matches class_1934.field_9215 get soot item drops at the block their view ray hits.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1268;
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
 * Has no fields, so execute and its helper work only from their arguments and the world they
 * touch.
 */
public class SootGetProcedure {
	/**
	 * The coordinates arrive as doubles and are turned into a block position by
	 * class_2338.method_49637 wherever one is needed; only the client sound path uses the raw
	 * doubles. The entity supplies both the hand item for the gate and the viewpoint for the drop
	 * ray trace. world must be a class_1937 for the sound and a class_3218 for the drops, or those
	 * steps are skipped without error. Nothing is returned; every effect goes to the world or the
	 * entity.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		// A null entity ends the call before the random roll, so no random number is drawn and the
		// world is left unchanged.
		if (entity == null)
			return;
		// The three tests are joined with short-circuit && and run left to right. Math.random()
		// yields a value in [0, 1), so about half of all calls stop here before any world read. An
		// entity that is not a class_1309 is tested against the item of the class_1799.field_8037
		// constant instead of a hand item. Only when the item is class_1802.field_42716 is the
		// block read and tested for BurntTags.BLOCK_SOOTY. A tagged block that matches none of the
		// checks below still gets every effect after the conversion section.
		if ((Math.random() <= 0.5)
				&& (((entity instanceof class_1309 _livEnt0 ? _livEnt0.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_42716)
						&& world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_SOOTY))) {
			// Each check calls method_8320 again instead of caching the state, so it sees whatever
			// block an earlier branch has just placed. Every replacement is a class_2246 block or
			// a BurntVanilla state, so a later check matches again only if that new block is
			// itself one of the BurntModBlocks constants compared here.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STONE) {
				{
					// The position is rebuilt from the same doubles, so it names the same block
					// cell as the check above and the write below.
					class_2338 _pos = class_2338.method_49637(x, y, z);
					// method_9564 gives the target block's default state, which starts with none
					// of the sooty block's property values.
					class_2680 _bs = class_2246.field_10340.method_9564();
					// The old state is read at the same position right before the write, so
					// copyProperties receives exactly the state that is about to be replaced.
					class_2680 _bso = world.method_8320(_pos);
					// The helper's return value replaces _bs, and only that value is written. Any
					// property the helper does not carry over stays at the target's default.
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					// Every write in this method uses this same position and flag 3, so
					// conversions differ only in the target state they write.
					world.method_8652(_pos, _bs, 3);
				}
			}
			// Worked case: for a SOOTY_STONE_SLAB block the check above fails and this one
			// matches. The default state of class_2246.field_10454 takes the slab's copied
			// properties and is written. Every later check then reads that new block and fails,
			// unless it is one of the constants being tested.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STONE_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10454.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// The stone-family entries are separate if statements, not an else-if chain, so the
			// remaining checks still run after a match and each costs one more block read. Their
			// order changes the outcome only if a placed block is itself a checked constant.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STONE_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10440.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// The andesite entries repeat the same five steps and differ only in the compared
			// constant and the class_2246 field whose default state is built. A new sooty variant
			// needs one more block of this shape with its own pair.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ANDESITE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10115.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// For a block that was SOOTY_ANDESITE, this read already returns the
			// class_2246.field_10115 state written one check earlier, not the original sooty
			// state.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ANDESITE_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10016.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ANDESITE_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10386.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// Walls go through the same path as full blocks. Any value a wall state holds beyond
			// the target's defaults survives only if BurntBlockUtil.copyProperties copies it.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ANDESITE_WALL) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10489.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DIORITE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10508.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DIORITE_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10507.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// Worked trace for SOOTY_DIORITE_STAIRS: every stone, andesite and earlier diorite
			// check fails, and this one writes the field_10216 default state after copyProperties.
			// The remaining separate ifs and all nine chains still run against the new block.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DIORITE_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10216.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DIORITE_WALL) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10517.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_GRANITE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10474.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_GRANITE_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10189.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_GRANITE_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10607.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_GRANITE_WALL) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10072.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_COBBLESTONE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10445.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// In the cobblestone group the stairs entry comes before the slab, the reverse of the
			// stone group. As long as the constants are distinct blocks, only one can equal the
			// block that was read, so this order does not change which target is chosen.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_COBBLESTONE_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10596.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_COBBLESTONE_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10351.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_COBBLESTONE_WALL) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10625.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MOSSY_COBBLESTONE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_9989.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10207.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10405.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MOSSY_COBBLESTONE_WALL) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_9990.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STONE_BRICKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10056.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHISELED_STONE_BRICKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10552.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STONE_BRICK_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10392.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STONE_BRICK_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10131.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STONE_BRICK_WALL) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10252.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MOSSY_STONE_BRICKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10065.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10173.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10024.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MOSSY_STONE_BRICK_WALL) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10059.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// Each brick entry pairs one sooty constant with one class_2246 field. A wrong pairing
			// would turn the block into the wrong target without any error, because nothing here
			// checks the written result.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BRICKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10104.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BRICK_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10089.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BRICK_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10191.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BRICK_WALL) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10269.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// The mud-brick targets are built the same way. Nothing here checks that the target's
			// default state has the properties the sooty state carries; that is left to
			// copyProperties.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MUD_BRICKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37557.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MUD_BRICK_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37558.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MUD_BRICK_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37562.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MUD_BRICK_WALL) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37567.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// From here each family is an else-if chain, so once one entry matches, the rest of
			// that chain is skipped without further reads. The next family's chain still runs and
			// reads the block again.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_OAK_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10431.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10037.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BIRCH_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10511.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10010.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10306.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37545.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ACACIA_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10533.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHERRY_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_42729.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					// BurntVanilla.stateOf resolves the target by the name "pale_oak_log" instead
					// of a class_2246 field, so the lookup happens by string when this branch
					// runs. Whatever it returns goes straight into copyProperties and the write.
					class_2680 _bs = BurntVanilla.stateOf("pale_oak_log");
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// The wood chain begins with its own fresh read. A block converted by the log chain
			// arrives here as its new class_2246 block and fails these comparisons unless it
			// equals one of them.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_OAK_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10126.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10155.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BIRCH_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10307.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10178.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10303.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37549.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ACACIA_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_9999.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHERRY_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_42733.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					// This is the same string lookup as in the log chain, with "pale_oak_wood".
					// The pale oak entry is last in its chain, so it is reached only after all
					// eight class_2246 comparisons before it fail.
					class_2680 _bs = BurntVanilla.stateOf("pale_oak_wood");
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// Every wood chain lists nine species in the same order, oak first and pale oak last,
			// and only the last entry uses BurntVanilla.stateOf. Keeping that order lets a missing
			// species be found by comparing chains line for line.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_OAK_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10519.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_SPRUCE_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10436.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_BIRCH_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10366.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_DARK_OAK_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10244.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_JUNGLE_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10254.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_MANGROVE_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37548.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_ACACIA_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10622.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_CHERRY_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_42732.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_STRIPPED_PALE_OAK_LOG) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					// A mistyped name string here would not fail at compile time the way a wrong
					// class_2246 field would. It would surface only when this branch runs.
					class_2680 _bs = BurntVanilla.stateOf("stripped_pale_oak_log");
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// The stripped-wood constants are named SOOTY_<species>_STRIPPED_WOOD, unlike
			// SOOTY_STRIPPED_<species>_LOG in the chain above. The pale oak string in this chain
			// follows the target's naming, not the constant's.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_OAK_STRIPPED_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10250.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_STRIPPED_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10558.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BIRCH_STRIPPED_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10204.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_STRIPPED_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10374.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_STRIPPED_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10084.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_STRIPPED_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37550.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ACACIA_STRIPPED_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10103.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHERRY_STRIPPED_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_42730.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_STRIPPED_WOOD) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntVanilla.stateOf("stripped_pale_oak_wood");
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// At most one branch of this chain writes, so a planks block is converted here once.
			// The earlier chains have already had their turn and the later ones still read the
			// block again.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_OAK_PLANKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10161.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_PLANKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_9975.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BIRCH_PLANKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10148.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_PLANKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10075.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_PLANKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10334.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_PLANKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37577.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ACACIA_PLANKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10218.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHERRY_PLANKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_42751.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_PLANKS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntVanilla.stateOf("pale_oak_planks");
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// Within a chain the first equal constant wins. If two sooty constants were the same
			// block, only the earlier species' target would ever be used.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_OAK_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10563.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10569.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BIRCH_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10408.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10616.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10122.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37561.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ACACIA_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10256.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHERRY_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_42744.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_STAIRS) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					// As in every pale oak branch, the looked-up state is passed to copyProperties
					// exactly like a class_2246 default state, so the rest of the steps do not
					// depend on how the target was found.
					class_2680 _bs = BurntVanilla.stateOf("pale_oak_stairs");
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_OAK_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10119.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10071.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BIRCH_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10257.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10500.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10617.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37564.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ACACIA_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10031.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHERRY_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_42746.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_SLAB) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntVanilla.stateOf("pale_oak_slab");
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// The fence chain and the fence-gate chain below are the last conversions. After the
			// fence-gate chain ends, the block at the position has its final state for this call,
			// and nothing later reads it.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_OAK_FENCE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10620.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_FENCE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10020.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BIRCH_FENCE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10299.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_FENCE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10132.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_FENCE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10319.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_FENCE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37565.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ACACIA_FENCE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10144.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHERRY_FENCE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_42747.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_FENCE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntVanilla.stateOf("pale_oak_fence");
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// A tagged block that matches no constant is read 1 + 40 + 81 = 122 times: once in the
			// gate, once for each of the 40 stone-family ifs, and nine times in each of the nine
			// chains.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_OAK_FENCE_GATE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10188.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_SPRUCE_FENCE_GATE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10291.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_BIRCH_FENCE_GATE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10513.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_FENCE_GATE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10196.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_JUNGLE_FENCE_GATE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10041.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_MANGROVE_FENCE_GATE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_37563.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_ACACIA_FENCE_GATE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10457.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_CHERRY_FENCE_GATE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_42745.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOTY_PALE_OAK_FENCE_GATE) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntVanilla.stateOf("pale_oak_fence_gate");
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
			// This runs once the outer gate has passed, whether or not any conversion branch
			// matched. Only a class_1309 entity gets method_23667 with class_1268.field_5808 and
			// true; other entities skip it.
			if (entity instanceof class_1309 _entity)
				_entity.method_23667(class_1268.field_5808, true);
			// The sound is played only when world is a class_1937. For other world types the sound
			// is skipped, but the event call and the drops below still run.
			if (world instanceof class_1937 _level) {
				// method_8608 chooses the branch: false runs method_8396 and true runs
				// method_8486, so exactly one of them plays the sound per call.
				if (!_level.method_8608()) {
					// The sound id string is parsed by class_2960.method_60654 and looked up
					// through class_7923.field_41172.method_10223 on every call. The result is
					// cast to class_3414 and played at the block position with a null first
					// argument, category class_3419.field_15254 and 1, 1.
					_level.method_8396(null, class_2338.method_49637(x, y, z),
							(class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("item.brush.brushing.sand.complete")),
							class_3419.field_15254, 1, 1);
				} else {
					// This path plays the same looked-up sound at the raw double coordinates, not
					// the block position, so it can sit at a fractional point inside the cell;
					// false is passed as the final argument.
					_level.method_8486(x, y, z,
							(class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("item.brush.brushing.sand.complete")),
							class_3419.field_15254, 1, 1, false);
				}
			}
			// method_20290 is called on world directly, with no side check. It is given code 2001,
			// the block position, and the number that class_2248.method_9507 returns for
			// SOOT_BLOCK's default state. The event therefore uses the soot block's state
			// whichever block was converted.
			world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.SOOT_BLOCK.method_9564()));
			// getEntityGameType returns null for any entity that is not a player, and null never
			// equals class_1934.field_9215, so non-player entities get no drops. For players the
			// comparison is by identity against that constant.
			if (getEntityGameType(entity) == class_1934.field_9215) {
				// drop soot at the block the entity is looking at
				if (world instanceof class_3218 _level) {
					// Each spawn coordinate comes from its own method_17742 ray trace in
					// entity.method_37908(), not in world. The ray runs from method_5836(1f) to
					// that point plus method_5828(1f) scaled by 5, using class_3960.field_17559,
					// class_242.field_1348 and the entity as context. The three traces have
					// identical inputs and nothing changes between them, so they give the same
					// hit. method_17777 turns the hit into a block position whose integer
					// method_10263, method_10264 and method_10260 become x, y and z, so the drop
					// spawns at whole-number coordinates.
					class_1542 entityToSpawn = new class_1542(_level,
							entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(5)),
									class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10263(),
							entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(5)),
									class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10264(),
							entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(5)),
									class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10260(),
							new class_1799(BurntModItems.SOOT));
					// method_6982 receives 10 before the entity is added to the level, so the
					// value is already set from the entity's first moment in the world.
					entityToSpawn.method_6982(10);
					// The first soot stack is spawned for every call that reaches this point on a
					// class_3218 level, regardless of which branch, if any, converted the block.
					_level.method_8649(entityToSpawn);
				}
				// This second roll is independent of the 0.5 gate. A player who passes the
				// game-type check gets one soot about 0.9 of the time and two about 0.1 of the
				// time. Counting the gate, a call that meets the hand and tag conditions yields
				// two soot about 0.05 of the time.
				if (Math.random() <= 0.1) {
					// The roll is drawn before this check, so on a world that is not a class_3218
					// the random number is still consumed but nothing spawns.
					if (world instanceof class_3218 _level) {
						// The bonus stack repeats the three ray traces with the same inputs as the
						// first stack, so both stacks spawn at the same whole-number coordinates.
						class_1542 entityToSpawn = new class_1542(_level,
								entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(5)),
										class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10263(),
								entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(5)),
										class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10264(),
								entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(5)),
										class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17777().method_10260(),
								new class_1799(BurntModItems.SOOT));
						// It gets the same method_6982 value as the first stack, so the two stacks
						// differ only in when they were added.
						entityToSpawn.method_6982(10);
						_level.method_8649(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * Returns a player's game type from whichever side holds it, or null. A class_3222 reads it
	 * from field_13974.method_14257(). A class_1657 whose world reports method_8608 true looks up
	 * a class_640 entry by the id from method_7334(). Every other case yields null, which execute
	 * treats as no match.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		// The class_3222 test comes first, so such a player always takes this path and never
		// reaches the method_8608 test below.
		if (entity instanceof class_3222 _serverPlayer)
			return _serverPlayer.field_13974.method_14257();
		else if (entity instanceof class_1657 _player && _player.method_37908().method_8608()) {
			// The entry is fetched through class_310.method_1551().method_1562() using the id from
			// the player's method_7334(). The next line treats a null entry as an unknown game
			// type.
			class_640 _playerInfo = class_310.method_1551().method_1562().method_2871(_player.method_7334().getId());
			// A null entry yields null instead of a default game type, so execute's comparison
			// fails and no soot is dropped.
			return _playerInfo != null ? _playerInfo.method_2958() : null;
		}
		// Reached for entities that are not class_1657, and for class_1657 players that are not
		// class_3222 and whose world reports method_8608 false.
		return null;
	}
}
