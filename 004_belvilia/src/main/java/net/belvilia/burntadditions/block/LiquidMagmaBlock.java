/*
 * Runs magma as a fluid block driven by its own server-side tick, rescheduled every 20 to 29 game
 * ticks. Each tick turns neighbouring water into hot basalt and runs the magma tick procedure. It
 * may then harden flowing magma resting on a solid block into hot basalt. Source blocks get due
 * times in a per-dimension map so they later set into vanilla magma blocks. Placement clears a
 * stale due time, quenches water and starts the loop.
 */
package net.belvilia.burntadditions.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.LightSmokeParticlesProcedure;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.procedures.LiquidMagmaOnTickUpdateProcedure;

public class LiquidMagmaBlock extends LiquidBlock {

	// Source blocks get a due time; once it has passed, each tick has this chance to turn
	// the source into a magma block.
	private static final int SOURCE_SET_DELAY = 200;
	private static final float SOURCE_SET_CHANCE = 0.25F;
	/**
	 * Maps a dimension to source positions and the game time each may set. It is private and
	 * static, so every instance of this block shares it. Nothing here saves it; an empty map just
	 * makes each source record a fresh due time on its next tick.
	 */
	private static final Map<ResourceKey<Level>, Map<BlockPos, Long>> SET_AT = new HashMap<>();

	// Delay range for this block's own scheduled ticks.
	private static final int TICK_MIN = 20;
	private static final int TICK_MAX = 30;
	// Chance per tick for flowing magma resting on a solid block to harden into hot basalt.
	private static final float SOLIDIFY_CHANCE = 0.05F;

	public LiquidMagmaBlock(FlowingFluid fluid,
			BlockBehaviour.Properties properties) {
		super(() -> fluid, properties);
	}

	/**
	 * TICK_MAX is exclusive: 20 plus nextInt(10) gives 20 to 29.
	 */
	private static int nextDelay(RandomSource random) {
		return TICK_MIN + random.nextInt(TICK_MAX - TICK_MIN);
	}

	@Override
	public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
		if (!world.isClientSide()) {
			// Drops any due time left here by earlier magma, so a new source waits the full 200
			// game ticks.
			Map<BlockPos, Long> setMap = SET_AT.get(world.dimension());
			if (setMap != null)
				setMap.remove(pos);
			quenchAdjacentWater(world, pos);
		}
		super.onPlace(state, world, pos, oldState, notify);
		if (!world.isClientSide()) {
			// Starts the tick loop; tick() only reschedules itself, so without this it would never
			// run.
			world.scheduleTick(pos, this, nextDelay(world.getRandom()));
		}
	}

	// When water is adjacent, schedule a fluid tick instead of the default neighbor handling.
	@Override
	public void neighborChanged(BlockState state, Level world, BlockPos pos, Block sourceBlock,
			BlockPos sourcePos, boolean notify) {
		// Waterlogged neighbours count too, and the early return skips super.neighborChanged for
		// this update.
		if (!world.isClientSide() && touchingWater(world, pos)) {
			world.scheduleTick(pos, state.getFluidState().getType(),
					state.getFluidState().getType().getTickDelay(world));
			return;
		}
		super.neighborChanged(state, world, pos, sourceBlock, sourcePos, notify);
	}

	/**
	 * Returns on the first of the six faces whose fluid state is tagged water, source or flowing.
	 */
	private static boolean touchingWater(Level world, BlockPos pos) {
		for (Direction dir : Direction.values()) {
			if (world.getFluidState(pos.relative(dir)).is(FluidTags.WATER))
				return true;
		}
		return false;
	}

	private void quenchAdjacentWater(Level world, BlockPos pos) {
		for (Direction dir : Direction.values()) {
			BlockPos side = pos.relative(dir);
			// A waterlogged block also reports water but is not a LiquidBlock, so it is left in
			// place.
			if (world.getFluidState(side).is(FluidTags.WATER)
					&& world.getBlockState(side).getBlock() instanceof LiquidBlock) {
				world.setBlock(side, BurntAdditionsBlocks.HOT_BASALT
						.defaultBlockState(), 3);
				// Effects appear at the top centre of the replaced block: 6 cloud and 12 steam
				// particles.
				if (world instanceof ServerLevel sw) {
					sw.sendParticles(ParticleTypes.CLOUD, side.getX() + 0.5, side.getY() + 1.0,
							side.getZ() + 0.5, 6, 0.35, 0.25, 0.35, 0.02);
					sw.sendParticles(BurntAdditionsParticles.GEYSER_STEAM,
							side.getX() + 0.5, side.getY() + 1.0, side.getZ() + 0.5, 12, 0.4, 0.3, 0.4, 0.02);
					sw.playSound(null, side, SoundEvents.FIRE_EXTINGUISH,
							SoundSource.BLOCKS, 0.8F, 0.9F);
				}
			}
		}
	}

	@Override
	public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// Runs first, so water that arrived since the last tick is quenched before anything else.
		quenchAdjacentWater(world, pos);
		LiquidMagmaOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// The procedure may have replaced this block; stop if it is no longer magma.
		if (!world.getBlockState(pos).is(this))
			return;
		BlockPos below = pos.below();
		// Only flowing magma hardens, and only over a block that conducts redstone, used as the
		// solid test. At 5% per tick that averages 20 ticks, about 400 to 580 game ticks.
		if (BurntAdditionsConfig.get().magmaCoolsToBasalt
				&& !world.getFluidState(pos).isSource() && world.getBlockState(below).isRedstoneConductor(world, below)
				&& random.nextFloat() < SOLIDIFY_CHANCE) {
			world.setBlock(pos, BurntAdditionsBlocks.HOT_BASALT.defaultBlockState(),
					3);
			return;
		}
		// Sources get a due time on first sight and may set into a magma block once it has passed.
		if (world.getFluidState(pos).isSource()) {
			Map<BlockPos, Long> setMap = SET_AT.computeIfAbsent(world.dimension(), k -> new HashMap<>());
			Long setDue = setMap.get(pos);
			if (setDue == null) {
				// immutable() keeps a mutable pos from changing the key later. First seen at game
				// time 1000, the source is due at 1200.
				setMap.put(pos.immutable(), world.getGameTime() + SOURCE_SET_DELAY);
			} else if (world.getGameTime() >= setDue) {
				// From the due time on, each tick has a 1 in 4 chance; a miss falls through to
				// rescheduling.
				if (random.nextFloat() < SOURCE_SET_CHANCE) {
					// The return skips rescheduling, since the magma is gone.
					setMap.remove(pos);
					world.setBlock(pos, Blocks.MAGMA_BLOCK.defaultBlockState(),
							3);
					world.sendParticles(ParticleTypes.LARGE_SMOKE, pos.getX() + 0.5, pos.getY() + 1.0,
							pos.getZ() + 0.5, 6, 0.3, 0.2, 0.3, 0.02);
					world.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH,
							SoundSource.BLOCKS, 0.6F, 0.8F);
					return;
				}
			}
		} else {
			// A flowing block clears its position's entry, so a source that forms there later
			// starts a fresh delay.
			Map<BlockPos, Long> setMap = SET_AT.get(world.dimension());
			if (setMap != null)
				setMap.remove(pos);
		}
		world.scheduleTick(pos, this, nextDelay(random));
	}

	@Override
	public void entityInside(BlockState state, Level world, BlockPos pos, Entity entity) {
		if (!world.isClientSide()) {
			FireDamageProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		}
	}

	@Override
	public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
		// Called from the client-side display tick, so it only drives visuals.
		LightSmokeParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

}
