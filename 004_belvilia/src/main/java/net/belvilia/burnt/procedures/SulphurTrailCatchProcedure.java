/*
 * Turns a burning point at (x, y, z) into fire that spreads to the blocks beside it on the same y
 * level, but only when the shared world settings in BurntModVariables.MapVariables allow burning
 * at that spot. A single static method works through a fixed list of block categories in order.
 * For each category it tests the +x, -x, +z and -z neighbours in that order and changes only the
 * first one that matches, so one call alters at most one neighbour per category. Most conversions
 * build a replacement state, set its "stage" integer to 1 where the block allows it, copy over
 * every same-named property of the old state, and then write it. Some categories also need the
 * craftedBlocksBurn or woolBurns flags, and three hand the work to BambooFlintCatchProcedure,
 * DoorCatchProcedure or TrapdoorCatchProcedure. Every check reads the world again, so a block
 * converted by an earlier category is seen in its new form by the later ones.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;

/**
 * Holds no fields. Every call reads the settings and the world afresh, so calls for different
 * positions share nothing except the world they write to.
 */
public class SulphurTrailCatchProcedure {
	/**
	 * Takes the coordinates as doubles and turns each probed spot into a BlockPos with
	 * BlockPos.m_274561_. The four side neighbours are (x±1, y, z) and (x, y, z±1). The point
	 * itself and the blocks directly above and below are probed only by the bamboo check. Nothing
	 * is returned; all effects are block writes, a level event, block-entity data and explosions
	 * on world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean old = false;
		double blockX = 0;
		double blockY = 0;
		double blockZ = 0;
		// Gate for the whole method: burntOn must be true, and then either overworldOnly is false
		// or the value m_204166_ gives for the position has the "minecraft:is_overworld" tag in
		// Registries.f_256952_. By operator precedence this reads burntOn && ((overworldOnly &&
		// tagged) || !overworldOnly). Example: burntOn=true, overworldOnly=true and an untagged
		// spot give true && (false || false) = false, so nothing below runs. With
		// overworldOnly=false the tag is never consulted.
		if (BurntModVariables.MapVariables.get(world).burntOn && (BurntModVariables.MapVariables.get(world).overworldOnly && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld"))) || !BurntModVariables.MapVariables.get(world).overworldOnly)) {
			// Matches by registry id string instead of by block reference, so this check needs no
			// class from the mod that defines that block; if no such block is registered, the
			// string simply never matches. The four tests form one else-if chain, so when two
			// neighbours match, only the first in +x, -x, +z, -z order is replaced.
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_()).toString().equals("supplementaries:gunpowder")) {
				// Writes the plain base state of Blocks.f_50083_. Unlike most later conversions,
				// no property of the old block is carried over.
				world.m_7731_(BlockPos.m_274561_(x + 1, y, z), Blocks.f_50083_.m_49966_(), 3);
			} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_()).toString().equals("supplementaries:gunpowder")) {
				// Reached only when the +x neighbour did not match; the same replacement moves to
				// (x-1, y, z).
				world.m_7731_(BlockPos.m_274561_(x - 1, y, z), Blocks.f_50083_.m_49966_(), 3);
			} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_()).toString().equals("supplementaries:gunpowder")) {
				world.m_7731_(BlockPos.m_274561_(x, y, z + 1), Blocks.f_50083_.m_49966_(), 3);
			} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_()).toString().equals("supplementaries:gunpowder")) {
				// Last side probed. If none of the four neighbours holds that block, nothing is
				// written and control goes on to the tar barrel check.
				world.m_7731_(BlockPos.m_274561_(x, y, z - 1), Blocks.f_50083_.m_49966_(), 3);
			}
			// Tar barrel step, with the same four-way order. A matching barrel is swapped for
			// FLAMING_TAR_FLUID. This chain is independent of the one above, so one call may
			// convert both a gunpowder neighbour and a barrel neighbour.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == BurntAdditionsBlocks.TAR_BARREL) {
				// Fires level event 2001 at the barrel's position with the number Block.m_49956_
				// derives from TAR_BARREL's base state. It runs before the write on the next line,
				// while the barrel is still in place.
				world.m_46796_(2001, BlockPos.m_274561_(x + 1, y, z), Block.m_49956_((BurntAdditionsBlocks.TAR_BARREL).m_49966_()));
				// On the +x side the fluid's base state is written as it is, without the
				// property-copy loop that the other three sides use.
				world.m_7731_(BlockPos.m_274561_(x + 1, y, z), (BurntAdditionsBlocks.FLAMING_TAR_FLUID).m_49966_(), 3);
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == BurntAdditionsBlocks.TAR_BARREL) {
				// The -x, +z and -z branches fire the same event, then pass the fluid state
				// through the property-copy loop before writing it.
				world.m_46796_(2001, BlockPos.m_274561_(x - 1, y, z), Block.m_49956_((BurntAdditionsBlocks.TAR_BARREL).m_49966_()));
				{
					// Wrapped in its own braces so that _bp, _bs and _bso can be declared again in
					// every branch without clashing.
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					// Starting point of the replacement: the target block's base state, which the
					// loop then refines.
					BlockState _bs = (BurntAdditionsBlocks.FLAMING_TAR_FLUID).m_49966_();
					// The old state at the same spot, read before anything is written there, is
					// the source of the values copied across.
					BlockState _bso = world.m_8055_(_bp);
					// Property-copy loop, used by nearly every conversion in this method. It walks
					// each property/value pair of the old state as returned by m_61148_. A block
					// with no properties gives an empty map, the loop does nothing, and the new
					// block's base state is written unchanged.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Looks up a property on the new block by the old property's m_61708_
						// value, so properties are matched by name, not by object identity.
						// Example: if the old and new blocks both declare a property under the
						// same name, the old value is offered to the new one; a name the new block
						// lacks gives null and is skipped.
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						// Both guards must pass: the new block must declare the name, and the new
						// state must return a non-null value for it.
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								// Copies the old value. If the new property cannot take it and the
								// call throws, the exception is caught and ignored and _bs keeps
								// its previous value for that property, so one failed property
								// never stops the rest from copying.
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Only the finished state is written. Writing before the loop would put the
					// bare base state in place and lose every property the old block shared with
					// the new one.
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == BurntAdditionsBlocks.TAR_BARREL) {
				// The +z branch repeats the -x branch with every position moved to (x, y, z+1).
				world.m_46796_(2001, BlockPos.m_274561_(x, y, z + 1), Block.m_49956_((BurntAdditionsBlocks.TAR_BARREL).m_49966_()));
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = (BurntAdditionsBlocks.FLAMING_TAR_FLUID).m_49966_();
					// Read from (x, y, z+1), the same spot the new state is written to, so the
					// properties copied belong to the barrel being replaced.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == BurntAdditionsBlocks.TAR_BARREL) {
				// The -z branch closes the tar chain; if no side holds a barrel, nothing here
				// runs.
				world.m_46796_(2001, BlockPos.m_274561_(x, y, z - 1), Block.m_49956_((BurntAdditionsBlocks.TAR_BARREL).m_49966_()));
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = (BurntAdditionsBlocks.FLAMING_TAR_FLUID).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// After this write the spot holds FLAMING_TAR_FLUID, and every later check
					// that probes (x, y, z-1) sees the fluid, not the barrel.
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// A side neighbour that is Blocks.f_50126_ becomes Blocks.f_49990_, keeping any
			// same-named properties the loop can carry over.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50126_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					// No "stage" override here: Blocks.f_49990_ starts from its base state and
					// takes only what the copy loop supplies.
					BlockState _bs = Blocks.f_49990_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Same name-matched copy as in the tar branches. Old properties that
					// Blocks.f_49990_ does not declare are dropped without error.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Written before the crop step runs, so a neighbour changed here is tested by
					// the crop tag check in its new form.
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50126_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = Blocks.f_49990_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Each branch writes to the position it tested, so the write never lands on a
					// side other than the one that matched.
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50126_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = Blocks.f_49990_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50126_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = Blocks.f_49990_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Crop step: any block in the "minecraft:crops" tag qualifies, not one particular
			// block. The tag key is built again with BlockTags.create on every test. A match
			// becomes SMOLDERING_CROPS.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					// An anonymous helper object, created inline just so its with method can be
					// called once; a new one is made at every such site in this method.
					BlockState _bs = new Object() {
						// Returns _bs with the integer property named _property set to _newValue,
						// or returns _bs unchanged when that cannot be done.
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							// Finds the property by name on the state's own block; the result is
							// null when no property has that name.
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							// Sets the value only when the property is an IntegerProperty and
							// _newValue is among its allowed values (m_6908_). Example: a "stage"
							// allowing 0 to 3 accepts 1. A "stage" allowing only 2 and up, a
							// boolean "stage", or no "stage" at all leaves the base state as it
							// was, and no exception is raised.
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_CROPS).m_49966_(), "stage", 1);
					// Read after the stage is set, so the copy loop runs on top of stage=1. If the
					// old block also has an integer "stage" whose value the new block accepts,
					// that value replaces the 1. Old properties with other names never touch
					// "stage".
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// The loop looks names up on SMOLDERING_CROPS, because _bs already holds
						// that block's state here.
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The crop becomes SMOLDERING_CROPS at stage 1, unless the copy above overrode
					// the stage.
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_CROPS).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The -x write mirrors the +x one: the helper sets stage 1 first, then the
					// copy loop runs over it.
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_CROPS).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_CROPS).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Moss step: Blocks.f_152544_ on a side becomes SMOLDERING_MOSS, starting at stage 1
			// when that block declares an integer "stage" that accepts 1.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_152544_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MOSS).m_49966_(), "stage", 1);
					// The copy runs after the stage is set, so stage 1 stays unless the old block
					// has a "stage" of its own with an acceptable value.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Written before the moss carpet step, which reads the sides again.
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_152544_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MOSS).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_152544_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MOSS).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_152544_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MOSS).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Same recipe for Blocks.f_152543_, which becomes SMOLDERING_MOSS_CARPET. Because moss
			// has its own chain just above, one neighbour of each kind can both be converted in
			// one call.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_152543_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MOSS_CARPET).m_49966_(), "stage", 1);
					// Any same-named property of the old carpet block is carried into the
					// smouldering one, on top of the stage set by the helper.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_152543_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MOSS_CARPET).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_152543_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MOSS_CARPET).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_152543_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MOSS_CARPET).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Blocks.f_50128_ becomes SMOLDERING_CACTUS. This conversion does not use the stage
			// helper, so the new state is the base state plus whatever the copy loop carries over.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50128_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = (BurntModBlocks.SMOLDERING_CACTUS).m_49966_();
					// If the old block declares an integer property that SMOLDERING_CACTUS also
					// declares, the old value is copied, provided the new property's allowed
					// values include it.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50128_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = (BurntModBlocks.SMOLDERING_CACTUS).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50128_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = (BurntModBlocks.SMOLDERING_CACTUS).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50128_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = (BurntModBlocks.SMOLDERING_CACTUS).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Either Blocks.f_152541_ or Blocks.f_152542_ on a side counts, and both become
			// SMOLDERING_AZALEA with no stage override. The side is read twice, once per block
			// compared, before the branch is taken.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_152541_) || (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_152542_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = (BurntModBlocks.SMOLDERING_AZALEA).m_49966_();
					// The state copied from comes from whichever of the two blocks was on that
					// side.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_152541_) || (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_152542_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = (BurntModBlocks.SMOLDERING_AZALEA).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_152541_) || (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_152542_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = (BurntModBlocks.SMOLDERING_AZALEA).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_152541_) || (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_152542_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = (BurntModBlocks.SMOLDERING_AZALEA).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Lights the block instead of replacing it: for Blocks.f_50683_ on a side, the block
			// keeps its identity and only its "lit" value is forced to true.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50683_) {
				{
					BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
					// The current state is the base of the write, so every property other than
					// "lit" keeps its present value.
					BlockState _bs = world.m_8055_(_pos);
					// The pattern match checks that "lit" exists and is a BooleanProperty, and
					// binds it. If the block has no such property nothing is written. A block that
					// is already lit is written again with the same value.
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50683_) {
				{
					BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50683_) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50683_) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			}
			// A side block in either the "minecraft:candles" tag or the "minecraft:candle_cakes"
			// tag is lit in place, the same way as the step above.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) || (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candle_cakes"))))) {
				{
					BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					// A tagged block without a BooleanProperty "lit" still stops the chain, since
					// the branch was already chosen, but no write happens.
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) || (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candle_cakes"))))) {
				{
					BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) || (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candle_cakes"))))) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) || (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candle_cakes"))))) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			}
			// Leaves step: a side block in "minecraft:leaves" becomes SMOLDERING_LEAVES unless it
			// is waterlogged. The negated pattern match skips only a block that has a
			// BooleanProperty "waterlogged" set to true; a block without that property counts as
			// dry. Example: waterlogged=true on +x is skipped and the chain moves on to -x;
			// waterlogged=false or no such property converts.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))) && !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp166 && world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_61143_(_getbp166))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					// The leaves conversion uses the stage helper, so SMOLDERING_LEAVES starts at
					// stage 1 when its "stage" allows it.
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_LEAVES).m_49966_(), "stage", 1);
					// The copy can carry a "waterlogged" value across if SMOLDERING_LEAVES
					// declares one, but it is always false here, since wet leaves never reach this
					// branch.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))) && !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp172 && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_61143_(_getbp172))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_LEAVES).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))) && !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp178 && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_61143_(_getbp178))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_LEAVES).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))) && !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp184 && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_61143_(_getbp184))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_LEAVES).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Bookshelf step, run only when craftedBlocksBurn is true: Blocks.f_50078_ on a side
			// becomes SOOTY_BOOKSHELF, at stage 1 when that block allows it.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50078_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SOOTY_BOOKSHELF).m_49966_(), "stage", 1);
						// Old properties that SOOTY_BOOKSHELF shares by name are carried over; the
						// others are dropped.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50078_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SOOTY_BOOKSHELF).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50078_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SOOTY_BOOKSHELF).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50078_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SOOTY_BOOKSHELF).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Not gated by craftedBlocksBurn: Blocks.f_220833_ on a side becomes
			// SMOLDERING_MANGROVE_ROOTS whenever the outer gate passed.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_220833_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MANGROVE_ROOTS).m_49966_(), "stage", 1);
					// Any same-named property of the old roots block, such as a waterlogged value,
					// is copied if SMOLDERING_MANGROVE_ROOTS declares it too.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_220833_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MANGROVE_ROOTS).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_220833_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MANGROVE_ROOTS).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_220833_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_MANGROVE_ROOTS).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Bamboo step, gated by craftedBlocksBurn.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				// Unlike the side-only checks, this test looks at seven spots: the point itself,
				// its four side neighbours and the blocks directly above and below, all against
				// the "burnt:bamboo_blocks" tag. Any single hit is enough, and the || chain stops
				// at the first one.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:bamboo_blocks")))) || (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:bamboo_blocks")))) || (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:bamboo_blocks")))) || (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:bamboo_blocks")))) || (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:bamboo_blocks")))) || (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:bamboo_blocks")))) || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:bamboo_blocks"))))) {
					// Passes the original coordinates, not the position that matched, so the
					// callee gets no record of which of the seven spots triggered the call.
					BambooFlintCatchProcedure.execute(world, x, y, z);
				}
			}
			// Stripped wood step, gated by craftedBlocksBurn: a side block in the
			// "forge:stripped_wood" tag becomes SMOLDERING_STRIPPED_WOOD.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_wood")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STRIPPED_WOOD).m_49966_(), "stage", 1);
						// Same stage-then-copy order as the other smouldering conversions.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_wood")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STRIPPED_WOOD).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_wood")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STRIPPED_WOOD).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_wood")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STRIPPED_WOOD).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Stripped log step, gated by craftedBlocksBurn: a side block in "forge:stripped_logs"
			// becomes SMOLDERING_STRIPPED_LOG.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_logs")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STRIPPED_LOG).m_49966_(), "stage", 1);
						// Any same-named property of the old log is copied on top of stage 1 if
						// the smouldering block declares it.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_logs")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STRIPPED_LOG).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_logs")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STRIPPED_LOG).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_logs")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STRIPPED_LOG).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Not gated: a side block in "forge:wood" becomes SMOLDERING_WOOD. It runs after the
			// stripped checks, so a side already turned into SMOLDERING_STRIPPED_WOOD is tested
			// here in its new form, not as the original block.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:wood")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_WOOD).m_49966_(), "stage", 1);
					// The copy keeps any same-named properties; a name SMOLDERING_WOOD lacks is
					// skipped.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:wood")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_WOOD).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:wood")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_WOOD).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:wood")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_WOOD).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Not gated: a side block in "minecraft:logs_that_burn" becomes SMOLDERING_LOG. A side
			// already changed by the stripped log step is seen here in its smouldering form.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_LOG).m_49966_(), "stage", 1);
					// Same-named properties of the old log are copied over the stage value set by
					// the helper, except a "stage" the old block does not have.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_LOG).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_LOG).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_LOG).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Planks step, gated by craftedBlocksBurn: a side block in "minecraft:planks" becomes
			// SMOLDERING_PLANKS unless it is also in "burnt:no_burn". Example: a block in both
			// tags is skipped and the chain tests the next side.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:planks"))) && !world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_PLANKS).m_49966_(), "stage", 1);
						// Copying runs after the stage is set, as in every stage-helper
						// conversion.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:planks"))) && !world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_PLANKS).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:planks"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_PLANKS).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:planks"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_PLANKS).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Stairs step, gated by craftedBlocksBurn: a side block in "minecraft:wooden_stairs"
			// becomes SMOLDERING_STAIRS only if it is not in "burnt:no_burn" and is not
			// waterlogged (BooleanProperty "waterlogged" set to true). All three conditions must
			// hold; failing any one moves the chain on to the next side.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs"))) && !world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp335 && world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_61143_(_getbp335))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STAIRS).m_49966_(), "stage", 1);
						// The stair's other properties are offered to SMOLDERING_STAIRS by name,
						// so only the properties both blocks declare carry over.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs"))) && !world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp343 && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_61143_(_getbp343))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STAIRS).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp351 && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_61143_(_getbp351))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STAIRS).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp359 && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_61143_(_getbp359))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_STAIRS).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Slab step, gated by craftedBlocksBurn, with the same three conditions as the stairs:
			// in "minecraft:wooden_slabs", not in "burnt:no_burn", and not waterlogged. A match
			// becomes SMOLDERING_SLAB.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs"))) && !world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp368 && world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_61143_(_getbp368))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_SLAB).m_49966_(), "stage", 1);
						// Same-named properties of the slab are carried into SMOLDERING_SLAB where
						// it declares them.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs"))) && !world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp376 && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_61143_(_getbp376))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_SLAB).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp384 && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_61143_(_getbp384))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_SLAB).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp392 && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_61143_(_getbp392))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_SLAB).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Fence step, gated by craftedBlocksBurn: a side block in "minecraft:wooden_fences"
			// becomes SMOLDERING_FENCE unless it is in "burnt:no_burn" or "burnt:burning_fences".
			// There is no waterlogged test here. Example: a fence in "burnt:burning_fences" is
			// left alone and the chain tests the next side.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_fences"))) && !world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:burning_fences")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_FENCE).m_49966_(), "stage", 1);
						// Same-named properties of the old fence are copied onto the smouldering
						// one where it declares them.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_fences"))) && !world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:burning_fences")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_FENCE).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_fences"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:burning_fences")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_FENCE).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_fences"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:burning_fences")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_FENCE).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Fence gate step, gated by craftedBlocksBurn: a side block in "minecraft:fence_gates"
			// becomes SMOLDERING_FENCEGATE unless it is in "burnt:no_burn". Any block in that tag
			// qualifies, with no wooden-only tag involved.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:fence_gates"))) && !world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_FENCEGATE).m_49966_(), "stage", 1);
						// Properties of the gate are offered by name to SMOLDERING_FENCEGATE, so
						// it keeps any values both blocks share.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:fence_gates"))) && !world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_FENCEGATE).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:fence_gates"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_FENCEGATE).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:fence_gates"))) && !world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_FENCEGATE).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Door step, gated by craftedBlocksBurn; no block is changed here directly.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				// A side qualifies when it is in "minecraft:wooden_doors" and its "half"
				// EnumProperty prints as "lower". When the block has no "half" EnumProperty the
				// expression yields the empty string, which never equals "lower". The four sides
				// are joined with ||, so one qualifying side is enough.
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors"))) && (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_().m_49965_().m_61081_("half") instanceof EnumProperty _getep457 ? world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_61143_(_getep457).toString() : "").equals("lower")) || (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors"))) && (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_().m_49965_().m_61081_("half") instanceof EnumProperty _getep461 ? world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_61143_(_getep461).toString() : "").equals("lower")) || (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors"))) && (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_().m_49965_().m_61081_("half") instanceof EnumProperty _getep465 ? world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_61143_(_getep465).toString() : "").equals("lower")) || (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors"))) && (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_().m_49965_().m_61081_("half") instanceof EnumProperty _getep469 ? world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_61143_(_getep469).toString() : "").equals("lower"))) {
					// Called once with the original coordinates, however many sides qualified.
					DoorCatchProcedure.execute(world, x, y, z);
				}
			}
			// Trapdoor step, gated by craftedBlocksBurn; the work is delegated.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				// Any of the four sides in "minecraft:wooden_trapdoors" triggers the call. No half
				// or waterlogged test is made here.
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_trapdoors")))) || (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_trapdoors")))) || (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_trapdoors")))) || (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_trapdoors"))))) {
					// Receives the original coordinates, not the position of the trapdoor found.
					TrapdoorCatchProcedure.execute(world, x, y, z);
				}
			}
			// Wool step: both craftedBlocksBurn and woolBurns must be true.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (BurntModVariables.MapVariables.get(world).woolBurns) {
					// A side block in "minecraft:wool" becomes SMOLDERING_WOOL at stage 1 where
					// allowed.
					if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool")))) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
							BlockState _bs = new Object() {
								public BlockState with(BlockState _bs, String _property, int _newValue) {
									Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
									return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
								}
							}.with((BurntModBlocks.SMOLDERING_WOOL).m_49966_(), "stage", 1);
							// Same-named properties of the wool block are carried over where
							// SMOLDERING_WOOL declares them.
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool")))) {
						{
							BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
							BlockState _bs = new Object() {
								public BlockState with(BlockState _bs, String _property, int _newValue) {
									Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
									return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
								}
							}.with((BurntModBlocks.SMOLDERING_WOOL).m_49966_(), "stage", 1);
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool")))) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
							BlockState _bs = new Object() {
								public BlockState with(BlockState _bs, String _property, int _newValue) {
									Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
									return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
								}
							}.with((BurntModBlocks.SMOLDERING_WOOL).m_49966_(), "stage", 1);
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool")))) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
							BlockState _bs = new Object() {
								public BlockState with(BlockState _bs, String _property, int _newValue) {
									Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
									return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
								}
							}.with((BurntModBlocks.SMOLDERING_WOOL).m_49966_(), "stage", 1);
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				}
			}
			// Carpet step: needs only craftedBlocksBurn, not woolBurns, so carpets can smoulder
			// while wool blocks do not. A side block in "minecraft:wool_carpets" becomes
			// SMOLDERING_CARPET.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool_carpets")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_CARPET).m_49966_(), "stage", 1);
						// Same-named properties of the carpet are carried into SMOLDERING_CARPET
						// where it declares them.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool_carpets")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_CARPET).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool_carpets")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_CARPET).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool_carpets")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.SMOLDERING_CARPET).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Not gated: Blocks.f_50335_ on a side becomes SMOLDERING_HAY, at stage 1 where
			// allowed.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50335_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_HAY).m_49966_(), "stage", 1);
					// The copy keeps any same-named property of the old block on top of the stage
					// value.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50335_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_HAY).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50335_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_HAY).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50335_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.SMOLDERING_HAY).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Not gated: Blocks.f_50353_ on a side becomes SMOLDERING_COAL. There is no stage
			// helper, so the new state is the base state plus any copied properties.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50353_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = (BurntModBlocks.SMOLDERING_COAL).m_49966_();
					// The old block is read at the same spot before the write replaces it.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50353_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = (BurntModBlocks.SMOLDERING_COAL).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50353_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = (BurntModBlocks.SMOLDERING_COAL).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50353_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = (BurntModBlocks.SMOLDERING_COAL).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Not gated: Blocks.f_50133_ on a side becomes BURNT_PUMPKIN, at stage 1 where
			// allowed.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50133_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.BURNT_PUMPKIN).m_49966_(), "stage", 1);
					// Same-named properties of the old block are offered to BURNT_PUMPKIN after
					// the stage is set.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50133_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.BURNT_PUMPKIN).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50133_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.BURNT_PUMPKIN).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50133_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.BURNT_PUMPKIN).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Not gated: Blocks.f_50186_ on a side becomes BURNT_MELON, at stage 1 where allowed.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50186_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.BURNT_MELON).m_49966_(), "stage", 1);
					// The copy runs over the stage value as in the other conversions.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50186_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.BURNT_MELON).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50186_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.BURNT_MELON).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50186_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
						}
					}.with((BurntModBlocks.BURNT_MELON).m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// One craftedBlocksBurn gate covers two separate chains. Blocks.f_50143_ becomes
			// BURNT_CARVED_PUMPKIN, and then, in an independent chain below, Blocks.f_50144_
			// becomes BURNT_JACK_O_LANTERN. So one call can change one of each.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50143_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_CARVED_PUMPKIN).m_49966_(), "stage", 1);
						// Properties that both the old block and BURNT_CARVED_PUMPKIN declare by
						// name keep the old values.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50143_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_CARVED_PUMPKIN).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50143_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_CARVED_PUMPKIN).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50143_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_CARVED_PUMPKIN).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
				// Starts a new if chain rather than continuing the one above, so this test runs
				// even when a carved block was just converted.
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50144_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_JACK_O_LANTERN).m_49966_(), "stage", 1);
						// Same-named properties of the old block are carried into
						// BURNT_JACK_O_LANTERN.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50144_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_JACK_O_LANTERN).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50144_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_JACK_O_LANTERN).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50144_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_JACK_O_LANTERN).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Scaffolding step, gated by craftedBlocksBurn: Blocks.f_50616_ on a side becomes
			// BURNT_SCAFFOLDING, at stage 1 where allowed.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn) {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50616_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_SCAFFOLDING).m_49966_(), "stage", 1);
						// Properties the old block shares by name with BURNT_SCAFFOLDING are
						// copied; values the new block cannot take are skipped without error.
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50616_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_SCAFFOLDING).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50616_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_SCAFFOLDING).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50616_) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = (Property<?>) _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains((Integer) _newValue) ? (BlockState) _bs.m_61124_((Property<Integer>) _ip, (Integer) _newValue) : _bs;
							}
						}.with((BurntModBlocks.BURNT_SCAFFOLDING).m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Blaze barrel step: BLAZE_BARREL on a side is swapped for BLAZE_BARREL_ACTIVE with
			// its same-named properties copied, and then its block entity is marked.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == BurntAdditionsBlocks.BLAZE_BARREL) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = (BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE).m_49966_();
					// The old barrel's properties are the source for the copy; BLAZE_BARREL_ACTIVE
					// keeps any that it declares by the same name.
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The block is replaced before the block entity is read, so the data step
					// below works on whatever block entity the position holds once the active
					// block is in place.
					world.m_7731_(_bp, _bs, 3);
				}
				// The data step runs only when m_5776_ returns false; otherwise the active block
				// is placed but nothing is stored.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					// Looked up after the replacement; it may be null if the new block has none at
					// this spot.
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					// Writes 1 under the key "burn" in the block entity's persistent data. With no
					// block entity this is skipped, but the call on the next lines still runs.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("burn", 1);
					// Calls m_7260_ with the same state as both old and new value, which only
					// works when world is a Level; other LevelAccessor types skip it.
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == BurntAdditionsBlocks.BLAZE_BARREL) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = (BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				// Same data step for the -x barrel, under the same m_5776_ condition.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("burn", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == BurntAdditionsBlocks.BLAZE_BARREL) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = (BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("burn", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == BurntAdditionsBlocks.BLAZE_BARREL) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = (BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("burn", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
			// Fire barrel step: FIRE_BARREL becomes FIRE_BARREL_ACTIVE, followed by the same
			// "burn" = 1 block-entity write as the blaze barrel. It is a separate chain, so one
			// blaze barrel and one fire barrel can both be lit in one call.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == BurntModBlocks.FIRE_BARREL) {
				{
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = (BurntModBlocks.FIRE_BARREL_ACTIVE).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Replace first so the block entity read below belongs to the active block.
					world.m_7731_(_bp, _bs, 3);
				}
				// Data step, skipped when m_5776_ returns true.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					// A missing block entity leaves no "burn" entry but does not stop the m_7260_
					// call.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("burn", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == BurntModBlocks.FIRE_BARREL) {
				{
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = (BurntModBlocks.FIRE_BARREL_ACTIVE).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("burn", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == BurntModBlocks.FIRE_BARREL) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = (BurntModBlocks.FIRE_BARREL_ACTIVE).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("burn", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == BurntModBlocks.FIRE_BARREL) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = (BurntModBlocks.FIRE_BARREL_ACTIVE).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("burn", 1);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
			// Last step, not gated: Blocks.f_50077_ on a side is removed and an explosion is
			// requested at that side's coordinates.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50077_) {
				// The block is replaced with the base state of Blocks.f_50016_ before the
				// explosion, so the explosion does not start from the original block still
				// standing there.
				world.m_7731_(BlockPos.m_274561_(x + 1, y, z), Blocks.f_50016_.m_49966_(), 3);
				// The explosion needs a Level; for other LevelAccessor types the block is still
				// replaced but nothing explodes.
				if (world instanceof Level _level) {
					// Requests an explosion of strength 4 with Level.ExplosionInteraction.TNT and
					// a null source, only when m_5776_ returns false. The coordinates are the raw
					// doubles shifted by one, so the point's fractional part carries over.
					// Example: x = 10.5 gives an explosion at x = 11.5.
					if (!_level.m_5776_())
						_level.m_254849_(null, (x + 1), y, z, 4, Level.ExplosionInteraction.TNT);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50077_) {
				// The -x side is tested only after +x failed; at most one such block goes per
				// call.
				world.m_7731_(BlockPos.m_274561_(x - 1, y, z), Blocks.f_50016_.m_49966_(), 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254849_(null, (x - 1), y, z, 4, Level.ExplosionInteraction.TNT);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50077_) {
				// Candidate at (x, y, z+1); the explosion is placed at z + 1 with x and y
				// unchanged.
				world.m_7731_(BlockPos.m_274561_(x, y, z + 1), Blocks.f_50016_.m_49966_(), 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254849_(null, x, y, (z + 1), 4, Level.ExplosionInteraction.TNT);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50077_) {
				// Candidate at (x, y, z-1); the explosion is placed at z - 1.
				world.m_7731_(BlockPos.m_274561_(x, y, z - 1), Blocks.f_50016_.m_49966_(), 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254849_(null, x, y, (z - 1), 4, Level.ExplosionInteraction.TNT);
				}
			}
		}
	}
}
