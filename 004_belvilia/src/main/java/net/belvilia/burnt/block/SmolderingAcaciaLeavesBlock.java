/*
 * Leaves that glow at full brightness, render as emissive, and do not suffocate or block the view.
 * Random ticking is switched off, and instead the block re-arms a scheduled tick every 28 game
 * ticks that runs SmolderingLeavesStartTickProcedure. Entities standing inside or on top take fire
 * damage through one shared procedure. A player breaking the block and a projectile hitting it
 * each trigger their own procedure, and pick-block gives burnt leaves.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLeavesDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntLeavesFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntLeavesSnowballProcedure;
import net.belvilia.burnt.procedures.LargeFlameParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingLeavesStartTickProcedure;

public class SmolderingAcaciaLeavesBlock extends LeavesBlock {
	public SmolderingAcaciaLeavesBlock() {
		// pushReaction DESTROY breaks the block when a piston moves it. The suffocation and
		// view-blocking predicates stop players from choking inside it or having their view
		// darkened.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.GOLD).sound(SoundType.GRASS).strength(0.2F).lightLevel(s -> 15).noOcclusion()
				.pushReaction(PushReaction.DESTROY).hasPostProcess((bs, br, bp) -> true).emissiveRendering((bs, br, bp) -> true).isRedstoneConductor((bs, br, bp) -> false).ignitedByLava()
				.isSuffocating((bs, br, bp) -> false).isViewBlocking((bs, br, bp) -> false));
	}

	public int getLightBlock(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		// The block dims light passing through it by 3 levels.
		return 3;
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		// Pick-block gives the burnt leaves item, not this smoldering block.
		return new ItemStack(BurntModBlocks.BURNT_LEAVES);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// This starts the 28-tick loop that tick continues.
		world.scheduleTick(pos, this, 28);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// The superclass tick runs first, then the procedure is called with the block's
		// coordinates only.
		SmolderingLeavesStartTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Re-arming here keeps the loop alive, since random ticks are switched off below.
		world.scheduleTick(pos, this, 28);
	}

	public boolean isRandomlyTicking(BlockState state) {
		// Returning false stops the random ticks that leaves normally use to decay, so this block
		// changes only through the scheduled-tick loop.
		return false;
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		// Runs only on the client, at the block's corner coordinates.
		LargeFlameParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		// The state returned by the superclass is passed back unchanged. The procedure runs
		// afterwards and receives the player who is breaking the block.
		blockstate = super.playerWillDestroy(world, pos, blockstate, entity);
		BurntLeavesDestroyedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return blockstate;
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		// An entity overlapping the block space takes the same damage as one standing on top,
		// because both paths use the same procedure.
		BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void onProjectileHit(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
		// This method has no position argument, so the struck block's coordinates come from the
		// hit result.
		BurntLeavesSnowballProcedure.execute(world, hit.getBlockPos().getX(), hit.getBlockPos().getY(), hit.getBlockPos().getZ(), entity);
	}
}
