package net.belvilia.burntadditions.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.belvilia.burntadditions.block.FlareBlock;
import net.belvilia.burntadditions.item.FlareItem;

/**
 * Armed dispensers holding flares are tracked here; while powered, each tick
 * burns down the first flare inside and periodically releases coloured smoke
 * out of the dispenser's face.
 */
public final class FlareDispensers {
	private FlareDispensers() {
	}

	/** positions per dimension */
	private static final Map<ResourceKey<Level>, Set<BlockPos>> ACTIVE = new HashMap<>();

	public static void register() {
		// Runs once per level per tick, after the level has updated, and only on the server side.
		MinecraftForge.EVENT_BUS.addListener((TickEvent.LevelTickEvent event) -> {
			if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel world)
				tick(world);
		});
	}

	/** Begin the exhaust for this dispenser. No-op if already armed. */
	public static void arm(ServerLevel world, BlockPos pos) {
		// A set, so arming an already armed dispenser adds nothing and burns no faster.
		ACTIVE.computeIfAbsent(world.dimension(), k -> new HashSet<>()).add(pos.immutable());
	}

	private static void tick(ServerLevel world) {
		Set<BlockPos> active = ACTIVE.get(world.dimension());
		if (active == null || active.isEmpty())
			return;
		final long now = world.getGameTime();
		// An explicit iterator lets dispensers that should disarm be removed during the loop
		// without a concurrent modification error.
		for (Iterator<BlockPos> it = active.iterator(); it.hasNext();) {
			if (!smoke(world, it.next(), now))
				it.remove();
		}
	}

	/** @return {@code true} while the dispenser should stay armed. */
	private static boolean smoke(ServerLevel world, BlockPos pos, long now) {
		// Checked first so an unloaded chunk is never loaded by the block lookups below.
		if (!world.isLoaded(pos))
			return false; // chunk unloaded – drop it
		BlockState state = world.getBlockState(pos);
		if (!(state.getBlock() instanceof DispenserBlock))
			return false; // dispenser gone (broken/replaced)
		if (!world.hasNeighborSignal(pos))
			return false; // unpowered – the fuses are extinguished
		if (!(world.getBlockEntity(pos) instanceof DispenserBlockEntity dispenser))
			return false;

		int slot = firstFlare(dispenser);
		if (slot < 0)
			return false; // the flares are spent
		ItemStack stack = dispenser.getItem(slot);
		// Safe cast only because firstFlare returned a slot whose item is a FlareItem.
		FlareItem flare = (FlareItem) stack.getItem();

		// consume the fuse: a flare lasts burnTicks() ticks
		int burned = FlareItem.getBurned(stack) + 1;
		// Burn progress is stored on the whole stack, so one flare of a stack burns at a time;
		// when it finishes, the rest of the stack starts again from zero.
		if (burned >= FlareBlock.burnTicks()) {
			stack.shrink(1);
			if (stack.isEmpty()) {
				// The last flare is gone; it stays armed this tick and disarms next tick when no
				// flare is found.
				dispenser.setItem(slot, ItemStack.EMPTY);
				dispenser.setChanged();
				return true;
			}
			FlareItem.setBurned(stack, 0);
		} else {
			FlareItem.setBurned(stack, burned);
		}
		dispenser.setChanged();

		// Game time is shared by all dispensers, so every armed dispenser puffs on the same ticks,
		// once per EMIT_INTERVAL.
		if (now % FlareSmoke.EMIT_INTERVAL == 0) {
			Direction facing = state.getValue(DispenserBlock.FACING);
			// Offset 0.7 along the facing puts the puff just outside the dispenser face rather
			// than inside the block.
			FlareSmoke.emit(world,
					pos.getX() + 0.5 + facing.getStepX() * 0.7,
					pos.getY() + 0.5 + facing.getStepY() * 0.7,
					pos.getZ() + 0.5 + facing.getStepZ() * 0.7,
					flare.getColour());
		}
		return true;
	}

	private static int firstFlare(DispenserBlockEntity dispenser) {
		for (int i = 0; i < dispenser.getContainerSize(); i++)
			if (dispenser.getItem(i).getItem() instanceof FlareItem)
				return i;
		return -1;
	}
}
