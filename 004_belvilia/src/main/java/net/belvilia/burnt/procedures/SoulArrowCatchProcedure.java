/*
 * Replaces blocks next to a given point with blocks from BurntAdditionsBlocks, and places
 * Blocks.f_50084_ on dirt, when a game rule and world-wide flags allow it. One gate checks the
 * rule, the BurntModVariables.MapVariables flags and the tags at the point. Seven independent
 * if/else-if chains then run in a fixed order: leaves, burnable logs, Blocks.f_50695_, f_50686_,
 * f_50692_ and f_50451_, and last the dirt placement. Each chain stops at its first matching
 * position, so one call changes at most seven blocks. Each chain reads the world afresh, so it
 * sees what earlier chains wrote.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;

/**
 * Holds only the static execute entry point and keeps no state of its own, so every effect goes
 * through the LevelAccessor passed in.
 */
public class SoulArrowCatchProcedure {
	/**
	 * Takes the point as doubles and forms each neighbour by adding or subtracting 1 on one axis
	 * before BlockPos.m_274561_ builds the position. With x, y, z = 10, 64, 5 the six neighbours
	 * are (11,64,5), (9,64,5), (10,64,6), (10,64,4), (10,65,5) and (10,63,5). Nothing is returned,
	 * and nothing changes when the gate below fails.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// All four parts must hold. The boolean rule GameRules.f_46131_ must be on, and burntOn
		// must be set. Either overworldOnly is off or the point carries minecraft:is_overworld.
		// Either soulFireOverworld is on or the point carries minecraft:is_nether. So with
		// overworldOnly true and soulFireOverworld false, the point must carry both tags.
		// MapVariables.get(world) is called again for each flag rather than held in a local.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46131_) && BurntModVariables.MapVariables.get(world).burntOn && (BurntModVariables.MapVariables.get(world).overworldOnly && world.m_204166_(BlockPos.m_274561_(x, y, z))
				.m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld"))) || !BurntModVariables.MapVariables.get(world).overworldOnly) && (BurntModVariables.MapVariables.get(world).soulFireOverworld
						|| !BurntModVariables.MapVariables.get(world).soulFireOverworld && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_nether"))))) {
			// Leaves chain: tests the minecraft:leaves tag at x+1, x-1, z+1 and z-1, then at the
			// point itself, never above or below. Only the first hit becomes BURNT_SOUL_LEAVES, so
			// with leaves at both x+1 and x-1, only x+1 changes in this call.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))) {
				{
					// _bp is built once and used both to read the old state and for the final
					// write, so the merge and the write refer to the same position.
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					// The anonymous object only supplies an inline helper method; a new one is
					// created and discarded for each replacement.
					BlockState _bs = new Object() {
						// Returns the given state with the integer property named _property set to
						// _newValue. If the block has no property by that name, the property is
						// not an IntegerProperty, or the value is not among its allowed values,
						// the state comes back unchanged.
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							// The property is looked up by name on the block's state definition;
							// if that yields null, the instanceof test below is false and no
							// change is made.
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							// Example: a stage property allowing 0 to 3 accepts 1, so the returned
							// state has stage 1. A stage allowing only 2 and 3 rejects it, so the
							// default state is returned as is.
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.BURNT_SOUL_LEAVES).m_49966_(), "stage", 1);
					// _bso is the state about to be replaced. It is read before the write so its
					// property values can be carried across to the new block.
					BlockState _bso = world.m_8055_(_bp);
					// Carries each property value of the old state over to the new state. This
					// runs after stage was set, so if the old state has a property of the same
					// name, its value replaces the 1.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Old and new properties are paired by the string from m_61708_, looked up
						// in the new block's definition, not by object identity. This lets
						// properties from two different blocks line up.
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						// _property is null when the new block has no property of that name, and
						// then the entry is skipped. The second test also requires the new state
						// to report a value for it.
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								// A value the new property does not accept throws. The empty catch
								// drops it and keeps the new state's current value, so one
								// mismatched property never stops the replacement.
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Writes the merged state at _bp with flag 3, the same flag every write in
					// this method uses.
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))) {
				{
					// Second leaves case, x-1. It is reached only when x+1 does not carry the
					// leaves tag.
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.BURNT_SOUL_LEAVES).m_49966_(), "stage", 1);
					// The old state read here is the x-1 block, so its properties, not those of
					// any other neighbour, are merged in.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))) {
				{
					// Third case, z+1, reached when neither x neighbour carries the leaves tag.
					// For a point at (10, 64, 5) this is (10, 64, 6).
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.BURNT_SOUL_LEAVES).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))) {
				{
					// Fourth case, z-1, the last horizontal neighbour this chain tries.
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.BURNT_SOUL_LEAVES).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))) {
				{
					// The final leaves case is the point itself. It is replaced only when none of
					// the four horizontal neighbours carry the leaves tag.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.BURNT_SOUL_LEAVES).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// After this write the chain ends; the log chain below is a separate if and
					// runs whatever happened here.
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Log chain: a neighbour must carry minecraft:logs_that_burn and must not carry
			// burnt:fire_resistant. Unlike the leaves chain, it checks all six neighbours in the
			// order x+1, x-1, z+1, z-1, y+1, y-1, and never the point itself. The first one that
			// qualifies becomes SMOLDERING_SOUL_LOG.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))
					&& !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:fire_resistant")))))) {
				{
					// One call can change both a leaf and a log, since this chain does not depend
					// on the leaves chain's result.
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					// SMOLDERING_SOUL_LOG's default state gets stage 1 only if that block defines
					// an integer stage whose allowed values include 1.
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_LOG).m_49966_(), "stage", 1);
					// Old-state properties whose names and values SMOLDERING_SOUL_LOG also accepts
					// carry across; all others are dropped by the copy loop.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))
					&& !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:fire_resistant")))))) {
				{
					// x-1 case. A log at x+1 that also carries burnt:fire_resistant fails the
					// first test, and the search falls through to here.
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_LOG).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:fire_resistant")))))) {
				{
					// z+1 case; for a point at (10, 64, 5) the candidate is (10, 64, 6).
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_LOG).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:fire_resistant")))))) {
				{
					// z-1 case, the last horizontal position tried for logs.
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_LOG).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:fire_resistant")))))) {
				{
					// y+1 is the first vertical position tried. A log above the point is chosen
					// only when no horizontal neighbour qualifies.
					BlockPos _bp = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_LOG).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The write uses the position built for this branch, (x, y+1, z), so the
					// merged state lands directly above the point.
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:fire_resistant")))))) {
				{
					// y-1 is the last position. If it also fails, no log changes in this call.
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_LOG).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// This chain compares the block by identity with one exact block rather than testing a
			// tag, so variants of that block that are not the same instance are not matched. The
			// order is the same six positions as the log chain. Only the first match becomes
			// SMOLDERING_SOUL_CRIMSON_STEM.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50695_)) {
				{
					// For a point at (10, 64, 5), this replaces (11, 64, 5) when that block is
					// exactly Blocks.f_50695_.
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_CRIMSON_STEM).m_49966_(), "stage", 1);
					// The old state's properties are copied as in the other chains, so any
					// property the new stem shares by name with Blocks.f_50695_ keeps its value.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50695_)) {
				{
					// x-1 case, reached only when the block at x+1 is some other block instance.
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_CRIMSON_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50695_)) {
				{
					// z+1 case; reached only when neither x neighbour is exactly Blocks.f_50695_.
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_CRIMSON_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50695_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_CRIMSON_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50695_)) {
				{
					// y+1 case. As in the log chain, vertical neighbours come after all four
					// horizontal ones.
					BlockPos _bp = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_CRIMSON_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50695_)) {
				{
					// Last crimson position, directly below the point; if it fails, the chain
					// changes nothing.
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_CRIMSON_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// The same six-position identity chain, but for Blocks.f_50686_, producing
			// SMOLDERING_SOUL_WARPED_STEM. It is independent of the chain above, so both can fire
			// in one call at different neighbours.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50686_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_STEM).m_49966_(), "stage", 1);
					// The old state at x+1 is read only after the earlier chains have run, so it
					// reflects any write they made there.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50686_)) {
				{
					// x-1 case for Blocks.f_50686_; only one warped-stem neighbour is replaced per
					// call, whichever comes first in the order.
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50686_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50686_)) {
				{
					// z-1 case, the last horizontal position before the vertical ones.
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50686_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50686_)) {
				{
					// y-1 case, the final warped-stem position.
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_STEM).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Identity chain for Blocks.f_50692_, producing SMOLDERING_SOUL_WARPED_WART, over the
			// same six neighbours in the order x+1, x-1, z+1, z-1, y+1, y-1.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50692_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							// The stage helper is applied to SMOLDERING_SOUL_WARPED_WART's own
							// default state, so whether stage 1 sticks depends on that block's
							// property set, not on the replaced block.
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Example: a point at (10, 64, 5) with Blocks.f_50692_ at (11, 64, 5) gets the
					// merged wart state written there, and this chain then ends.
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50692_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50692_)) {
				{
					// z+1 case, reached only when neither x neighbour is exactly Blocks.f_50692_.
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50692_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50692_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50692_)) {
				{
					// y-1 case, the final warped-wart position.
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Identity chain for Blocks.f_50451_, producing SMOLDERING_SOUL_WART. Like every
			// chain, it re-reads each position, so a block an earlier chain has already changed is
			// tested as whatever now stands there.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50451_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								// Property values the new wart block cannot take are skipped here,
								// one at a time, without affecting the others.
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50451_)) {
				{
					// x-1 case for Blocks.f_50451_.
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50451_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50451_)) {
				{
					// z-1 case; for a point at (10, 64, 5) the candidate is (10, 64, 4).
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50451_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50451_)) {
				{
					// y-1 case; if this fails too, no wart block changes in this call.
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, _newValue) : _bs;
						}
					}.with(((Block) BurntAdditionsBlocks.SMOLDERING_SOUL_WART).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// This write is the last block replacement with stage and property copying;
					// the placement chain below writes a plain default state.
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Placement chain: finds the first horizontal neighbour tagged minecraft:dirt whose
			// block above passes m_247087_(). The default state of Blocks.f_50084_ is then written
			// one block above that neighbour. No stage is set and no properties are copied; the
			// state above is simply overwritten.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))
					&& world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_247087_())) {
				// Example: a point at (10, 64, 5), dirt at (11, 64, 5) and a passing (11, 65, 5)
				// lead to a write at (11, 65, 5).
				world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), Blocks.f_50084_.m_49966_(), 3);
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))
					&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_247087_())) {
				// x-1 case; the target is (x-1, y+1, z). It is checked only if the x+1 pair failed
				// either test.
				world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), Blocks.f_50084_.m_49966_(), 3);
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))
					&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_247087_())) {
				// z+1 case, writing at (x, y+1, z+1).
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), Blocks.f_50084_.m_49966_(), 3);
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))
					&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_247087_())) {
				// z-1 case, writing at (x, y+1, z-1), the last horizontal option.
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), Blocks.f_50084_.m_49966_(), 3);
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))
					&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_247087_())) {
				// The last case looks down instead: dirt directly below the point, with the point
				// itself passing m_247087_(), puts the block at the point. This chain has no y+1
				// case.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50084_.m_49966_(), 3);
			}
		}
	}
}
