/*
 * Turns the block at one world position into a smouldering, burning or burnt counterpart, but only
 * while the world-level burntOn flag is set. The work is a long fixed chain of independent
 * if-tests on that position's block state. Each test reads the state from the world again, so a
 * later test sees whatever an earlier branch just placed. Some branches also need
 * craftedBlocksBurn, and wool needs woolBurns as well. Most replacements set an integer "stage"
 * property to 1 through a small inline helper, copy same-named properties from the old state, or
 * do both, and then write the result with flag 3.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;

/**
 * Has only the static execute entry point and keeps no state of its own. Every world read and
 * write goes through the LevelAccessor passed in.
 */
public class FlintCatchProcedure {
	// Replaces a flammable block at the position with its smouldering or burnt variant, copying over matching block state properties
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// All conversions sit inside this test, so with burntOn false the call changes nothing.
		// MapVariables.get(world) is called again in later tests, so each flag is read at the
		// moment its branch is reached, not once up front.
		if (BurntModVariables.MapVariables.get(world).burntOn) {
			// The position is rebuilt from the double coordinates on every read, and
			// BlockPos.m_274561_ floors each value. So x = -0.5 lands on block -1 and x = 3.9 on
			// block 3. A block qualifies if it has either grass tag but not the replaceable_plants
			// tag. A tag that no loaded data defines matches nothing, so without the other mod
			// that second tag never matches.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:grass")))
					|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("immersive_weathering:grassy_blocks"))))
					&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable_plants")))) {
				// Places the plain default state of the smouldering grass block and copies nothing
				// from the old state. Flag 3 is the combined neighbour-update and client-sync
				// flag, and every write in this method uses it.
				world.m_7731_(BlockPos.m_274561_(x, y, z), BurntModBlocks.SMOLDERING_GRASS_START.m_49966_(), 3);
			}
			// Planks convert only when crafted-block burning is on. Any plank block also listed in
			// burnt:no_burn is excluded here.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:planks")))
					&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))))) {
				// The replacement is drawn at random from the burnt:smoldering_planks tag with a
				// newly created RandomSource. Two plank blocks lit one after the other can
				// therefore become different smouldering variants. If the tag has no entries, the
				// orElseGet fallback block constant is used. This branch copies no old properties;
				// only stage is set.
				world.m_7731_(BlockPos.m_274561_(x, y, z),
						new Object() {
							// A helper on an anonymous class, written out again at each use. It
							// sets one integer property by name and otherwise returns the state it
							// was given, unchanged.
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								// Looks up the property by its serialized name on the target
								// block's state definition. A null result means the block has no
								// property with that name.
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
								// Only an IntegerProperty whose allowed values include the new
								// value gets set. If "stage" allows 0 to 3, asking for 1 sets it.
								// Asking for 7, or asking on a block with no "stage" or with a
								// non-integer "stage", returns _bs unchanged instead of throwing.
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
							}
						}.with(ForgeRegistries.BLOCKS
								.tags().getTag(BlockTags.create(new ResourceLocation("burnt:smoldering_planks")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(), "stage", 1),
						3);
			}
			// Matched by exact block identity rather than by tag, so only that one vanilla block
			// qualifies. It is swapped for another vanilla block's default state, with no
			// properties carried over.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50126_)) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_49990_.m_49966_(), 3);
			}
			// This replacement keeps the old block's shape. The loop below copies every property
			// whose name also exists on the burnt vine block.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50191_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					// Starts from the new block's default state. Any property the old block lacks
					// keeps this default.
					BlockState _bs = BurntModBlocks.BURNT_VINE.m_49966_();
					// The old state is read once, before the loop. Nothing is written to the world
					// until the loop has finished.
					BlockState _bso = world.m_8055_(_bp);
					// Walks every property/value pair of the old state. For an old state holding
					// north=true and up=false, each pair is copied if the new block declares a
					// property with the same name.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Properties are matched by name only. A same-named property of a
						// different type or value range on the new block is still tried.
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						// The name lookup returns null when the new block has no such property,
						// and that entry is skipped.
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								// setValue throws when the old value is not allowed on the new
								// property, for example an age beyond the new block's range. The
								// empty catch leaves that property at its default and moves on to
								// the next pair.
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The state is written once, with all copied properties in place, so
					// neighbours and clients see a single change.
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Candles are lit in place instead of being replaced by another block.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					// Only a block whose "lit" property is a BooleanProperty is rewritten; any
					// other candle-tagged block keeps its state. The pattern variable also
					// supplies the typed property that setValue needs.
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			}
			// This block belongs to another mod and is matched by its registry name string, so no
			// class from that mod is referenced here. The string must match exactly, namespace
			// included.
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().equals("immersive_weathering:grassy_earthen_clay")) {
				// Default state only, so nothing from the old block survives the swap.
				world.m_7731_(BlockPos.m_274561_(x, y, z), BurntModBlocks.BURNT_GRASSY_EARTHEN_CLAY.m_49966_(), 3);
			}
			// The same registry-name match for a second block from that mod, which gets its own
			// burnt replacement.
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().equals("immersive_weathering:grassy_sandy_dirt")) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), BurntModBlocks.BURNT_GRASSY_SANDY_D_IRT.m_49966_(), 3);
			}
			// Anything in the burnt:tall_grass tag becomes the tall-grass fire block. Properties
			// are kept wherever the fire block declares the same name.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:tall_grass")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					// The fire block's default state is the base; the loop then overlays the old
					// tall-grass properties.
					BlockState _bs = BurntModBlocks.TALL_GRASS_FIRE.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								// A failed copy of one property is swallowed, and the remaining
								// properties are still applied.
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Crops convert only once they are grown enough; younger crops are left alone.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))) {
				// Reads the integer "age" property if the block has one and uses -1 otherwise, so
				// a crop-tagged block without an integer age never passes. At age 2 nothing
				// happens. At age 3 or 7 the crop becomes smouldering crops, with the age copied
				// if the new block allows that value.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip) : -1) >= 3) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						// The smouldering crops block is the base; the loop below may carry the
						// old age across.
						BlockState _bs = BurntModBlocks.SMOLDERING_CROPS.m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									// If the old age is outside the new block's range, the
									// exception is caught and the default age stays.
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// Anything in forge:dirt becomes the burnt dirt default state. This test runs after
			// the grass branch and sees whatever that branch placed, not the original block.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:dirt"))))) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), BurntModBlocks.BURNT_DIRT.m_49966_(), 3);
			}
			// This exact-block test and the next one set stage 1 on their smouldering replacement
			// without copying any old properties.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152544_)) {
				world.m_7731_(BlockPos.m_274561_(x, y, z),
						new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
							}
						}.with(BurntModBlocks.SMOLDERING_MOSS.m_49966_(), "stage", 1), 3);
			}
			// A second exact block, given the same stage-1 treatment with the carpet variant.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152543_)) {
				world.m_7731_(BlockPos.m_274561_(x, y, z),
						new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
							}
						}.with(BurntModBlocks.SMOLDERING_MOSS_CARPET.m_49966_(), "stage", 1), 3);
			}
			// An exact block swapped for the smouldering cactus default state; no properties are
			// copied.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50128_)) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), BurntModBlocks.SMOLDERING_CACTUS.m_49966_(), 3);
			}
			// Either of two exact blocks maps to the same smouldering azalea block, which keeps
			// any same-named properties.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152541_) || (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152542_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = BurntModBlocks.SMOLDERING_AZALEA.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Both source blocks go through this one copy loop, so only the names the
					// azalea block declares carry over.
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
			// Leaves convert only when they are not waterlogged.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
				// A block without a boolean "waterlogged" property counts as dry because of the
				// false default, so it still converts. waterlogged=true skips the branch.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getbp)
						: false) == false) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						// Stage 1 is set first and the copy loop runs after it. If the old block
						// also had a property named "stage", its value overwrites the 1.
						BlockState _bs = new Object() {
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
							}
						}.with(BurntModBlocks.SMOLDERING_LEAVES.m_49966_(), "stage", 1);
						BlockState _bso = world.m_8055_(_bp);
						// Leaf properties with matching names, such as waterlogged when the new
						// block declares it, are applied on top of stage 1.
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
			// Requires craftedBlocksBurn. The bookshelf block from this mod is replaced by a new
			// state of that same block.
			if ((BurntModVariables.MapVariables.get(world).craftedBlocksBurn && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == BurntModBlocks.SOOTY_BOOKSHELF))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					// The copy loop that follows reapplies every old property, "stage" included,
					// on top of this stage-1 state.
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SOOTY_BOOKSHELF.m_49966_(), "stage", 1);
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
			// An exact-block check combined with the dry test. Waterlogged instances stay exactly
			// as they are.
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_220833_) && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getbp)
					: false) == false)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_MANGROVE_ROOTS.m_49966_(), "stage", 1);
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
			// Bamboo blocks hand off to BambooFlintCatchProcedure with the same coordinates. When
			// it returns, the remaining tests here read whatever that procedure left at the
			// position.
			if ((BurntModVariables.MapVariables.get(world).craftedBlocksBurn && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:bamboo_blocks"))))) {
				BambooFlintCatchProcedure.execute(world, x, y, z);
			}
			// Two registry names from another mod both map to the small smouldering log. The
			// registry key is looked up twice, once per comparison.
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().equals("regions_unexplored:small_oak_log")
					|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().equals("regions_unexplored:stripped_small_oak_log")) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = BurntModBlocks.SMALL_SMOLDERING_LOG.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Only properties the small smouldering log declares under the same name
						// are carried over.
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
			// A tag in another mod's namespace. If that mod is absent, the tag is empty and the
			// branch never fires.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("regions_unexplored:bamboo_logs")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = BurntModBlocks.BURNT_BAMBOO_LOG.m_49966_();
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
			// Stripped wood needs crafted-block burning, while the unstripped forge:wood branch
			// below does not.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_wood")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_STRIPPED_WOOD.m_49966_(), "stage", 1);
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
			// Stripped logs use the same gating. These tests come before the forge:wood and
			// logs_that_burn tests, so a block in several of these tags is converted by the first
			// one it matches. The later tests then check the new smouldering block instead.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:stripped_logs")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_STRIPPED_LOG.m_49966_(), "stage", 1);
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
			// forge:wood is not gated by craftedBlocksBurn, so it converts whenever burntOn is
			// set.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:wood")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_WOOD.m_49966_(), "stage", 1);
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
			// Logs in logs_that_burn likewise convert regardless of craftedBlocksBurn: stage 1
			// first, then matching properties copied.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_LOG.m_49966_(), "stage", 1);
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
			// Stairs need the crafted flag, must not be in burnt:no_burn, and must not be
			// waterlogged. All three must hold.
			if ((BurntModVariables.MapVariables.get(world).craftedBlocksBurn && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
					&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_(
							"waterlogged") instanceof BooleanProperty _getbp ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getbp) : false) == false)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_STAIRS.m_49966_(), "stage", 1);
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Stair properties match by name only, so any name the smouldering stairs
						// lack is dropped.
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
			// Slabs use the same three conditions as the stairs branch.
			if ((BurntModVariables.MapVariables.get(world).craftedBlocksBurn && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs")))
					&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))) && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_(
							"waterlogged") instanceof BooleanProperty _getbp ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getbp) : false) == false)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_SLAB.m_49966_(), "stage", 1);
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
			// Fences also skip anything in burnt:burning_fences, besides the no_burn exclusion.
			// There is no waterlogged test here.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_fences")))
					&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn")))
					&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:burning_fences"))))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_FENCE.m_49966_(), "stage", 1);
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
			// Fence gates check only the crafted flag and the no_burn exclusion.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:fence_gates")))
					&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_FENCEGATE.m_49966_(), "stage", 1);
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
			// An exact vanilla block, gated on craftedBlocksBurn, that becomes burnt scaffolding
			// with stage 1 and copied properties.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn && ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50616_))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.BURNT_SCAFFOLDING.m_49966_(), "stage", 1);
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
			// Wool needs both craftedBlocksBurn and woolBurns; if either flag is false, wool is
			// left alone.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn && BurntModVariables.MapVariables.get(world).woolBurns && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_WOOL.m_49966_(), "stage", 1);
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
			// Carpets check only craftedBlocksBurn, not woolBurns, so carpets still catch fire
			// with woolBurns off.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wool_carpets")))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_CARPET.m_49966_(), "stage", 1);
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
			// An exact block, gated on craftedBlocksBurn, that becomes smouldering hay.
			if (BurntModVariables.MapVariables.get(world).craftedBlocksBurn && ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50335_))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.SMOLDERING_HAY.m_49966_(), "stage", 1);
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
			// The exact-block tests from here down to the melon branch are not gated by
			// craftedBlocksBurn.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50133_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.BURNT_PUMPKIN.m_49966_(), "stage", 1);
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
			// A different exact block goes to the burnt carved variant, with stage 1 and then
			// copied properties.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50143_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.BURNT_CARVED_PUMPKIN.m_49966_(), "stage", 1);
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
			// Same handling for the next exact block, which maps to the burnt jack o'lantern.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50144_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.BURNT_JACK_O_LANTERN.m_49966_(), "stage", 1);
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
			// Same pattern once more, for the block that maps to the burnt melon.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50186_)) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(BurntModBlocks.BURNT_MELON.m_49966_(), "stage", 1);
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
			// Beds are destroyed first with drops turned off by the false argument.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beds"))))) {
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
				// The new default state is written after destroyBlock, so it fills the position
				// that was just cleared.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50083_.m_49966_(), 3);
			}
			// Signs outside burnt:no_burn are removed without drops, and no replacement block is
			// placed.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:signs")))
					&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("burnt:no_burn"))))) {
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			}
			// Every banner is removed without drops; there is no no_burn exclusion for banners.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:banners"))))) {
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			}
			// An exact block that becomes the burnt ladder, keeping same-named properties.
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50155_))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = BurntModBlocks.BURNT_LADDER.m_49966_();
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
			// The barrel from the companion additions block set switches to its active block.
			// Copied properties keep the old placement wherever both blocks declare the same
			// names.
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == BurntAdditionsBlocks.BLAZE_BARREL))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE.m_49966_();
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
			// This mod's own fire barrel switches to its active block in the same way.
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == BurntModBlocks.FIRE_BARREL))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = BurntModBlocks.FIRE_BARREL_ACTIVE.m_49966_();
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
			// One exact block maps to the smouldering cave vines, copying any matching properties.
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152538_))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = BurntModBlocks.SMOLDERING_CAVE_VINES.m_49966_();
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
			// A second exact block maps to the smouldering cave vines plant block, with the same
			// copy loop.
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152539_))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.m_49966_();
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
			// The last test in the chain: an exact block becomes burnt sugar cane, with matching
			// properties copied.
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50130_))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = BurntModBlocks.BURNT_SUGAR_CANE.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// This final write ends the chain. Nothing after it re-reads the position.
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
	}
}
