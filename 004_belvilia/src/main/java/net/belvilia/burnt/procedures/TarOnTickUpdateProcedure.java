/*
 * Updates one tar block at x, y, z against its surroundings, then may move it into a neighbouring
 * block's item handler as a TAR_BUCKET item. execute runs three fluid checks first, each comparing
 * world.m_6425_ results at fixed offsets with a given block, and each may overwrite the block
 * below or the tar's own position. After that, a chain of six neighbour tests picks at most one
 * adjacent block of type Blocks.f_50061_ whose direction points at the tar. That block's slots 0
 * to 8 get two scans, and one slot gains a TAR_BUCKET while the tar position is reset.
 * isTarStackFull is the only named helper; all other reads go through anonymous helper objects,
 * and no state survives a call.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModItems;

/**
 * Holds no fields, so every value lives in locals of one execute call and calls share nothing but
 * the world they are given.
 */
public class TarOnTickUpdateProcedure {

	/**
	 * x, y, z are doubles and are turned into a BlockPos by BlockPos.m_274561_ at each use. The
	 * steps run in a fixed order: the block below, the tar from water, the tar from lava or magma,
	 * then collection. The collection test reads the tar position only after those writes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The state written over the tar when it is collected. It starts as the m_49966_ state of
		// Blocks.f_50016_, and each collection copies matching properties from the current tar
		// state onto a copy of it.
		BlockState state = Blocks.f_50016_.m_49966_();
		boolean tarCollected = false;
		boolean sameheight = false;
		// Kept as a double and cast to int at every slot access. Each pass resets it to 0 and
		// raises it in the else branch, so after a break it holds the matched slot number.
		double slotIndex = 0;
		double tox = 0;
		double toy = 0;
		double toz = 0;
		// Water below turns into pitch
		if (world.m_6425_(BlockPos.m_274561_(x, y - 1, z)).m_76188_().m_60734_() == Blocks.f_49990_) {
			// Only the block one below is changed here, so the tar itself stays in place for the
			// later checks in the same call.
			world.m_7731_(BlockPos.m_274561_(x, y - 1, z), BurntAdditionsBlocks.PITCH_BLOCK.m_49966_(), 3);
		}
		// Water above or beside turns the tar itself into pitch
		if (!(world.m_6425_(BlockPos.m_274561_(x, y + 1, z)).m_76188_().m_60734_() == Blocks.f_49990_
				|| world.m_6425_(BlockPos.m_274561_(x + 1, y, z)).m_76188_().m_60734_() == Blocks.f_49990_
				|| world.m_6425_(BlockPos.m_274561_(x - 1, y, z)).m_76188_().m_60734_() == Blocks.f_49990_
				|| world.m_6425_(BlockPos.m_274561_(x, y, z - 1)).m_76188_().m_60734_() == Blocks.f_49990_
				|| world.m_6425_(BlockPos.m_274561_(x, y, z + 1)).m_76188_().m_60734_() == Blocks.f_49990_)) {
		} else {
			// The negated test leaves the then-branch empty, so this write runs only when at least
			// one of the five positions matches: above and the four horizontal sides. The block
			// below is left out because the step above already handles it.
			world.m_7731_(BlockPos.m_274561_(x, y, z), BurntAdditionsBlocks.PITCH_BLOCK.m_49966_(), 3);
		}
		// Adjacent lava or liquid magma sets the tar on fire
		if (!(world.m_6425_(BlockPos.m_274561_(x, y - 1, z)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x, y + 1, z)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x + 1, y, z)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x - 1, y, z)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x, y, z - 1)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x, y, z + 1)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x, y - 1, z)).m_76188_().m_60734_() == BurntAdditionsBlocks.LIQUID_MAGMA
				|| world.m_6425_(BlockPos.m_274561_(x, y + 1, z)).m_76188_().m_60734_() == BurntAdditionsBlocks.LIQUID_MAGMA
				|| world.m_6425_(BlockPos.m_274561_(x + 1, y, z)).m_76188_().m_60734_() == BurntAdditionsBlocks.LIQUID_MAGMA
				|| world.m_6425_(BlockPos.m_274561_(x - 1, y, z)).m_76188_().m_60734_() == BurntAdditionsBlocks.LIQUID_MAGMA
				|| world.m_6425_(BlockPos.m_274561_(x, y, z - 1)).m_76188_().m_60734_() == BurntAdditionsBlocks.LIQUID_MAGMA
				|| world.m_6425_(BlockPos.m_274561_(x, y, z + 1)).m_76188_().m_60734_() == BurntAdditionsBlocks.LIQUID_MAGMA)) {
		} else {
			// Twelve comparisons: six neighbour positions, each tested against two blocks. This
			// runs after the water step, so when water and lava or magma are both adjacent this
			// write replaces the pitch state set just before.
			world.m_7731_(BlockPos.m_274561_(x, y, z), BurntAdditionsBlocks.FLAMING_TAR_FLUID.m_49966_(), 3);
		}
		// A neighbouring block facing this tar, without a redstone signal, takes the tar up as a tar bucket:
		// first onto an existing tar bucket stack, otherwise into the first empty slot
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60819_().m_76170_()) {
			// Branch for the block at x + 1. It must be Blocks.f_50061_, its direction must be
			// WEST so that it points back toward the tar at smaller x, and m_276867_ must be false
			// for it. When world is not a Level, the third test passes at once.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50061_
					&& (new Object() {
						// Gives the block's direction from its "facing" property when that is a
						// DirectionProperty. Failing that, it uses the positive direction of an
						// "axis" property whose first possible value is a Direction.Axis. Any
						// other block gives NORTH.
						public Direction getDirection(BlockState _bs) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_prop instanceof DirectionProperty _dp)
								return (Direction) _bs.m_61143_((Property) _dp);
							_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
							// Example: a state whose axis property holds the Y axis returns the
							// positive Y direction, which is UP, and could then only match the
							// branch for the block below the tar.
							return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}.getDirection(world.m_8055_(BlockPos.m_274561_(x + 1, y, z))) == Direction.WEST
							&& !(world instanceof Level _lvl46 && _lvl46.m_276867_(BlockPos.m_274561_(x + 1, y, z))))) {
				{
					// Tells the second scan whether the first one already placed a bucket, so both
					// scans never fill a slot in the same call.
					boolean checked = false;
					slotIndex = 0;
					// First scan: the lowest slot of 0 to 8 that holds a TAR_BUCKET and that
					// isTarStackFull does not report as full. A handler with fewer slots is still
					// asked for all nine indices.
					for (int index0 = 0; index0 < 9; index0++) {
						if (new Object() {
							// Returns ItemStack.f_41583_ when the position has no block entity or
							// the item handler capability is absent. Otherwise it returns m_41777_
							// of the slot's stack, so later writes go through setStackInSlot, not
							// through this result.
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x + 1, y, z), (int) slotIndex)
								.m_41720_() == BurntAdditionsItems.TAR_BUCKET
								&& !isTarStackFull(world, BlockPos.m_274561_(x + 1, y, z), (int) slotIndex)) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = state;
								BlockState _bso = world.m_8055_(_bp);
								// For each property of the state now at the tar position, a
								// property of the same name is looked up in the block of state.
								// Where one exists, its value is copied across, so matching
								// properties carry over to the replacement.
								for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											// A value the target property does not accept throws
											// here and is ignored, leaving that property at the
											// value state already had.
											_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
										} catch (Exception e) {
										}
								}
								// The tar position is rewritten before the neighbour's slot
								// changes, so the tar is gone even if the slot update below does
								// not happen.
								world.m_7731_(_bp, _bs, 3);
							}
							{
								// The slot write needs a block entity at x + 1. Without one, only
								// the tar replacement above has taken effect.
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y, z));
								if (_ent != null) {
									int _slotid = (int) slotIndex;
									ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
									// The new TAR_BUCKET stack gets a count one above the slot's
									// current m_41613_. Example: a slot reporting 3 is replaced by
									// a stack of 4.
									_setstack.m_41764_(new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(world, BlockPos.m_274561_(x + 1, y, z), (int) slotIndex).m_41613_() + 1);
									// setStackInSlot is called only when the handler is an
									// IItemHandlerModifiable. A handler of any other type leaves
									// the slot as it was.
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
													_modHandlerEnt.setStackInSlot(_slotid, _setstack);
											});
								}
							}
							// Set before breaking so the second scan below is skipped.
							checked = true;
							// Stops at the first tar bucket slot with room, so at most one bucket is added
							// per tick.
							break;
						} else {
							// Moves on to the next slot. After nine misses slotIndex is 9 and
							// checked stays false.
							slotIndex = slotIndex + 1;
						}
					}
					// Second pass, run only when no slot held a tar bucket stack with room. It puts a
					// single tar bucket into the first slot whose item is the item of
					// Blocks.f_50016_. If no slot in 0 to 8 matches, nothing changes and the tar
					// stays.
					if (!checked) {
						// Restarts from slot 0, because the first scan left slotIndex at 9.
						slotIndex = 0;
						for (int index1 = 0; index1 < 9; index1++) {
							// The match tests only the item, with no count, so the first slot
							// whose item equals Blocks.f_50016_.m_5456_() wins.
							if (new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, BlockPos.m_274561_(x + 1, y, z), (int) slotIndex)
									.m_41720_() == Blocks.f_50016_.m_5456_()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = state;
									BlockState _bso = world.m_8055_(_bp);
									for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								{
									BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y, z));
									if (_ent != null) {
										int _slotid = (int) slotIndex;
										ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
										// This slot held no TAR_BUCKET before, so the stack placed
										// here starts at a count of exactly 1.
										_setstack.m_41764_(1);
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
														_modHandlerEnt.setStackInSlot(_slotid, _setstack);
												});
									}
								}
								// Ends after one slot, so the tar fills at most one slot even when
								// several slots match.
								break;
							} else {
								// Nine misses leave both the tar and the inventory unchanged in
								// this call.
								slotIndex = slotIndex + 1;
							}
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50061_
					&& new Object() {
						// Same direction helper as in the first branch, applied here to the block
						// at x - 1.
						public Direction getDirection(BlockState _bs) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_prop instanceof DirectionProperty _dp)
								return (Direction) _bs.m_61143_((Property) _dp);
							_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
							return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}.getDirection(world.m_8055_(BlockPos.m_274561_(x - 1, y, z))) == Direction.EAST
					&& !(world instanceof Level _lvl62 && _lvl62.m_276867_(BlockPos.m_274561_(x - 1, y, z))))) {
				{
					// Branch for the block at x - 1, which must face EAST, toward the tar at
					// larger x. It runs only when the x + 1 branch did not match and uses the same
					// two scans, with every slot read and write aimed at x - 1.
					boolean checked = false;
					slotIndex = 0;
					// First scan over slots 0 to 8 of the block at x - 1, looking for a TAR_BUCKET
					// stack that isTarStackFull does not report as full.
					for (int index2 = 0; index2 < 9; index2++) {
						if (new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x - 1, y, z), (int) slotIndex)
								.m_41720_() == BurntAdditionsItems.TAR_BUCKET
								&& !isTarStackFull(world, BlockPos.m_274561_(x - 1, y, z), (int) slotIndex)) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = state;
								BlockState _bso = world.m_8055_(_bp);
								for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
										} catch (Exception e) {
										}
								}
								// Written before the slot update, as in the x + 1 branch.
								world.m_7731_(_bp, _bs, 3);
							}
							{
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y, z));
								if (_ent != null) {
									int _slotid = (int) slotIndex;
									ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
									// Count is the slot's m_41613_ plus one, read again from the x
									// - 1 block.
									_setstack.m_41764_(new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(world, BlockPos.m_274561_(x - 1, y, z), (int) slotIndex).m_41613_() + 1);
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
													_modHandlerEnt.setStackInSlot(_slotid, _setstack);
											});
								}
							}
							checked = true;
							break;
						} else {
							slotIndex = slotIndex + 1;
						}
					}
					// Reached only when no slot at x - 1 held a TAR_BUCKET with room.
					if (!checked) {
						slotIndex = 0;
						for (int index3 = 0; index3 < 9; index3++) {
							if (new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, BlockPos.m_274561_(x - 1, y, z), (int) slotIndex)
									.m_41720_() == Blocks.f_50016_.m_5456_()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = state;
									BlockState _bso = world.m_8055_(_bp);
									for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								{
									BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y, z));
									if (_ent != null) {
										int _slotid = (int) slotIndex;
										ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
										// The first TAR_BUCKET in the matched slot starts at a
										// count of 1.
										_setstack.m_41764_(1);
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
														_modHandlerEnt.setStackInSlot(_slotid, _setstack);
												});
									}
								}
								break;
							} else {
								slotIndex = slotIndex + 1;
							}
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50061_
					&& new Object() {
						// Direction helper again, this time for the block at z - 1.
						public Direction getDirection(BlockState _bs) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_prop instanceof DirectionProperty _dp)
								return (Direction) _bs.m_61143_((Property) _dp);
							_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
							return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}.getDirection(world.m_8055_(BlockPos.m_274561_(x, y, z - 1))) == Direction.SOUTH
					&& !(world instanceof Level _lvl78 && _lvl78.m_276867_(BlockPos.m_274561_(x, y, z - 1))))) {
				{
					// Branch for the block at z - 1, which must face SOUTH, toward the tar at
					// larger z. It is reached only when neither x neighbour matched, and it keeps
					// the same two-scan order.
					boolean checked = false;
					slotIndex = 0;
					for (int index4 = 0; index4 < 9; index4++) {
						if (new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y, z - 1), (int) slotIndex)
								.m_41720_() == BurntAdditionsItems.TAR_BUCKET
								&& !isTarStackFull(world, BlockPos.m_274561_(x, y, z - 1), (int) slotIndex)) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = state;
								BlockState _bso = world.m_8055_(_bp);
								for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
										} catch (Exception e) {
										}
								}
								// Tar position reset before the z - 1 slot is written.
								world.m_7731_(_bp, _bs, 3);
							}
							{
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z - 1));
								if (_ent != null) {
									int _slotid = (int) slotIndex;
									ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
									// New count equals the z - 1 slot's m_41613_ plus one.
									// Example: 15 becomes 16.
									_setstack.m_41764_(new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(world, BlockPos.m_274561_(x, y, z - 1), (int) slotIndex).m_41613_() + 1);
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
													_modHandlerEnt.setStackInSlot(_slotid, _setstack);
											});
								}
							}
							checked = true;
							break;
						} else {
							slotIndex = slotIndex + 1;
						}
					}
					// Second scan at z - 1, run only when the first placed nothing.
					if (!checked) {
						slotIndex = 0;
						for (int index5 = 0; index5 < 9; index5++) {
							if (new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, BlockPos.m_274561_(x, y, z - 1), (int) slotIndex)
									.m_41720_() == Blocks.f_50016_.m_5456_()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = state;
									BlockState _bso = world.m_8055_(_bp);
									for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								{
									BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z - 1));
									if (_ent != null) {
										int _slotid = (int) slotIndex;
										ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
										// A freshly filled slot at z - 1 starts at a count of 1.
										_setstack.m_41764_(1);
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
														_modHandlerEnt.setStackInSlot(_slotid, _setstack);
												});
									}
								}
								break;
							} else {
								slotIndex = slotIndex + 1;
							}
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50061_
					&& new Object() {
						// Direction helper for the block at z + 1. Its NORTH fallback means a
						// block with neither property would also pass the direction test in this
						// branch.
						public Direction getDirection(BlockState _bs) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_prop instanceof DirectionProperty _dp)
								return (Direction) _bs.m_61143_((Property) _dp);
							_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
							return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}.getDirection(world.m_8055_(BlockPos.m_274561_(x, y, z + 1))) == Direction.NORTH
					&& !(world instanceof Level _lvl94 && _lvl94.m_276867_(BlockPos.m_274561_(x, y, z + 1))))) {
				{
					// Branch for the block at z + 1, which must face NORTH, toward the tar at
					// smaller z. It runs only when the three earlier neighbours failed and uses
					// the same two scans.
					boolean checked = false;
					slotIndex = 0;
					for (int index6 = 0; index6 < 9; index6++) {
						if (new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y, z + 1), (int) slotIndex)
								.m_41720_() == BurntAdditionsItems.TAR_BUCKET
								&& !isTarStackFull(world, BlockPos.m_274561_(x, y, z + 1), (int) slotIndex)) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = state;
								BlockState _bso = world.m_8055_(_bp);
								for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
										} catch (Exception e) {
										}
								}
								// Tar position reset before the z + 1 slot is written.
								world.m_7731_(_bp, _bs, 3);
							}
							{
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z + 1));
								if (_ent != null) {
									int _slotid = (int) slotIndex;
									ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
									// New count is the z + 1 slot's m_41613_ plus one.
									_setstack.m_41764_(new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(world, BlockPos.m_274561_(x, y, z + 1), (int) slotIndex).m_41613_() + 1);
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
													_modHandlerEnt.setStackInSlot(_slotid, _setstack);
											});
								}
							}
							checked = true;
							break;
						} else {
							slotIndex = slotIndex + 1;
						}
					}
					// Second scan at z + 1, run only when no TAR_BUCKET slot with room was found.
					if (!checked) {
						slotIndex = 0;
						for (int index7 = 0; index7 < 9; index7++) {
							if (new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, BlockPos.m_274561_(x, y, z + 1), (int) slotIndex)
									.m_41720_() == Blocks.f_50016_.m_5456_()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = state;
									BlockState _bso = world.m_8055_(_bp);
									for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								{
									BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z + 1));
									if (_ent != null) {
										int _slotid = (int) slotIndex;
										ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
										// The first TAR_BUCKET in the matched z + 1 slot starts at
										// a count of 1.
										_setstack.m_41764_(1);
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
														_modHandlerEnt.setStackInSlot(_slotid, _setstack);
												});
									}
								}
								break;
							} else {
								slotIndex = slotIndex + 1;
							}
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50061_
					&& new Object() {
						// Direction helper for the block above the tar.
						public Direction getDirection(BlockState _bs) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_prop instanceof DirectionProperty _dp)
								return (Direction) _bs.m_61143_((Property) _dp);
							_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
							return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}.getDirection(world.m_8055_(BlockPos.m_274561_(x, y + 1, z))) == Direction.DOWN
					&& !(world instanceof Level _lvl110 && _lvl110.m_276867_(BlockPos.m_274561_(x, y + 1, z))))) {
				{
					// Branch for the block at y + 1, which must face DOWN toward the tar. It is
					// tried only after all four horizontal neighbours failed.
					boolean checked = false;
					slotIndex = 0;
					for (int index8 = 0; index8 < 9; index8++) {
						if (new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y + 1, z), (int) slotIndex)
								.m_41720_() == BurntAdditionsItems.TAR_BUCKET
								&& !isTarStackFull(world, BlockPos.m_274561_(x, y + 1, z), (int) slotIndex)) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = state;
								BlockState _bso = world.m_8055_(_bp);
								for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
										} catch (Exception e) {
										}
								}
								// Tar position reset before the y + 1 slot is written.
								world.m_7731_(_bp, _bs, 3);
							}
							{
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
								if (_ent != null) {
									int _slotid = (int) slotIndex;
									ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
									// New count is the y + 1 slot's m_41613_ plus one.
									_setstack.m_41764_(new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(world, BlockPos.m_274561_(x, y + 1, z), (int) slotIndex).m_41613_() + 1);
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
													_modHandlerEnt.setStackInSlot(_slotid, _setstack);
											});
								}
							}
							checked = true;
							break;
						} else {
							slotIndex = slotIndex + 1;
						}
					}
					// Second scan at y + 1, run only when the first found nothing.
					if (!checked) {
						slotIndex = 0;
						for (int index9 = 0; index9 < 9; index9++) {
							if (new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, BlockPos.m_274561_(x, y + 1, z), (int) slotIndex)
									.m_41720_() == Blocks.f_50016_.m_5456_()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = state;
									BlockState _bso = world.m_8055_(_bp);
									for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								{
									BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
									if (_ent != null) {
										int _slotid = (int) slotIndex;
										ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
										// The first TAR_BUCKET in the matched y + 1 slot starts at
										// a count of 1.
										_setstack.m_41764_(1);
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
														_modHandlerEnt.setStackInSlot(_slotid, _setstack);
												});
									}
								}
								break;
							} else {
								slotIndex = slotIndex + 1;
							}
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50061_
					&& new Object() {
						// Direction helper for the block below the tar.
						public Direction getDirection(BlockState _bs) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_prop instanceof DirectionProperty _dp)
								return (Direction) _bs.m_61143_((Property) _dp);
							_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
							return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
									? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}.getDirection(world.m_8055_(BlockPos.m_274561_(x, y - 1, z))) == Direction.UP
					&& !(world instanceof Level _lvl126 && _lvl126.m_276867_(BlockPos.m_274561_(x, y - 1, z))))) {
				{
					// Branch for the block at y - 1, which must face UP toward the tar. It is the
					// last neighbour tried, so any of the other five that matches takes priority.
					boolean checked = false;
					slotIndex = 0;
					for (int index10 = 0; index10 < 9; index10++) {
						if (new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y - 1, z), (int) slotIndex)
								.m_41720_() == BurntAdditionsItems.TAR_BUCKET
								&& !isTarStackFull(world, BlockPos.m_274561_(x, y - 1, z), (int) slotIndex)) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = state;
								BlockState _bso = world.m_8055_(_bp);
								for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
										} catch (Exception e) {
										}
								}
								// Tar position reset before the y - 1 slot is written.
								world.m_7731_(_bp, _bs, 3);
							}
							{
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
								if (_ent != null) {
									int _slotid = (int) slotIndex;
									ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
									// New count is the y - 1 slot's m_41613_ plus one.
									_setstack.m_41764_(new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(world, BlockPos.m_274561_(x, y - 1, z), (int) slotIndex).m_41613_() + 1);
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
													_modHandlerEnt.setStackInSlot(_slotid, _setstack);
											});
								}
							}
							checked = true;
							break;
						} else {
							slotIndex = slotIndex + 1;
						}
					}
					// Second scan at y - 1. If it also misses, the call ends without changes from
					// the collection step.
					if (!checked) {
						slotIndex = 0;
						for (int index11 = 0; index11 < 9; index11++) {
							if (new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, BlockPos.m_274561_(x, y - 1, z), (int) slotIndex)
									.m_41720_() == Blocks.f_50016_.m_5456_()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = state;
									BlockState _bso = world.m_8055_(_bp);
									for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, _bso.m_61143_(_propertyiterator));
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								{
									BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
									if (_ent != null) {
										int _slotid = (int) slotIndex;
										ItemStack _setstack = new ItemStack(BurntAdditionsItems.TAR_BUCKET).m_41777_();
										// The first TAR_BUCKET in the matched y - 1 slot starts at
										// a count of 1.
										_setstack.m_41764_(1);
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
														_modHandlerEnt.setStackInSlot(_slotid, _setstack);
												});
									}
								}
								break;
							} else {
								slotIndex = slotIndex + 1;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Decides whether the first scans skip a TAR_BUCKET slot. It returns true when the slot
	 * stack's m_41613_ is at least its m_41741_. Example: with a limit of 16, a count of 16 is
	 * full and a count of 15 is not.
	 */
	private static boolean isTarStackFull(LevelAccessor world, BlockPos pos, int slotid) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = world.m_7702_(pos);
		// Without a block entity or an item handler, the comparison runs on ItemStack.f_41583_
		// itself.
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid)));
		return _retval.get().m_41613_() >= _retval.get().m_41741_();
	}
}
