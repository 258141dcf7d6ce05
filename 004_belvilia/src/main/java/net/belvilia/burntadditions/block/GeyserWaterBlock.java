/*
 * A geyser that erupts on a long self-repeating server tick. Placement schedules the first tick
 * with a delay from BurntAdditionsConfig, and each tick runs GeyserEruptionProcedure and schedules
 * the next one. m_213898_ re-arms a tick of 20 to 79 ticks only when none is pending. Neighbour
 * updates check its surroundings: f_49991_ or LIQUID_MAGMA above makes it f_50450_, and otherwise
 * an unsealed side or a floor other than SULPHUR_ORE makes it f_49990_. Using an f_42446_ item on
 * it swaps the held stack for f_42447_ and leaves the block in place.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.ticks.TickPriority;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.procedures.GeyserEruptionProcedure;
import net.belvilia.burntadditions.util.VentSeal;

public class GeyserWaterBlock extends Block {
	private static final int ERUPT_MIN = 1000;
	private static final int ERUPT_MAX = 1100;

	public GeyserWaterBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	private static int nextDelay(RandomSource random) {
		// The placement tick and every later eruption both take their delay from the config
		// object.
		return BurntAdditionsConfig.get().getGeyserEruptDelay(random);
	}

	@Override
	public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
		// Constant splash: several bursts spraying upward.
		BlockParticleOption splash = new BlockParticleOption(ParticleTypes.f_123794_, BurntAdditionsBlocks.SPLASH.m_49966_());
		for (int i = 0; i < 4; i++) {
			// Four particles per call start just above the middle of the block, each with upward
			// speed 0.12 and sideways speed up to 0.05 either way.
			world.m_7106_(splash, pos.m_123341_() + 0.5, pos.m_123342_() + 0.7, pos.m_123343_() + 0.5, (random.m_188500_() - 0.5) * 0.1, 0.12, (random.m_188500_() - 0.5) * 0.1);
		}

		// Occasional steam wisps above the surface.
		if (random.m_188501_() <= 0.5f)
			world.m_7106_(BurntAdditionsParticles.GEYSER_STEAM, pos.m_123341_() + 0.3, pos.m_123342_() + 1.5, pos.m_123343_() + 0.3, 0.4, 0.2, 0.4);

		// Occasional ambient sound.
		if (random.m_188501_() <= 0.04f)
			world.m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, SoundEvents.f_12474_, SoundSource.NEUTRAL, 1.2f, 0.9f, false);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		// Only this item is handled; anything else in the hand falls through to PASS.
		if (stack.m_150930_(Items.f_42446_)) {
			if (!world.f_46443_) {
				// ItemUtils.m_41813_ works out the new hand contents from the used stack and an
				// f_42447_ stack. The block itself is not consumed, so the geyser can be used
				// again and again.
				player.m_21008_(hand, ItemUtils.m_41813_(stack, player, new ItemStack(Items.f_42447_)));
				world.m_5594_(null, pos, SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0F, 1.0F);
			}
			// Both sides return a result built from f_46443_, but the item swap and the sound
			// happen only where f_46443_ is false.
			return InteractionResult.m_19078_(world.f_46443_);
		}
		return InteractionResult.PASS;
	}

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
		super.m_6807_(state, world, pos, oldState, notify);
		// Placement and every reschedule use LOW priority.
		if (!world.m_5776_())
			world.m_186464_(pos, this, nextDelay(world.m_213780_()), TickPriority.LOW);
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// Re-arm the eruption tick if none is scheduled.
		if (world.m_183326_().m_183582_(pos, this))
			return;
		// The delay is 20 plus 0 to 59, so 20 to 79 ticks. That is far shorter than the configured
		// eruption delay, so a geyser with no pending tick erupts again soon.
		world.m_186464_(pos, this, 20 + random.m_188503_(60), TickPriority.LOW);
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// If the position no longer holds this block, for example after m_6861_ turned it into
		// f_49990_, neither the eruption nor the reschedule runs.
		if (!(world.m_8055_(pos).m_60713_(this)))
			return;
		GeyserEruptionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Each eruption schedules the next, so the cycle lasts as long as the block stays.
		world.m_186464_(pos, this, nextDelay(random), TickPriority.LOW);
	}

	@Override
	public void m_6861_(BlockState state, Level world, BlockPos pos, Block sourceBlock, BlockPos sourcePos, boolean notify) {
		super.m_6861_(state, world, pos, sourceBlock, sourcePos, notify);
		if (world.m_5776_())
			return;
		// An unsealed side or a missing sulphur floor turns the geyser into plain water.
		boolean sideOpen = !VentSeal.sealed(world, pos.m_121945_(Direction.NORTH)) || !VentSeal.sealed(world, pos.m_121945_(Direction.SOUTH)) || !VentSeal.sealed(world, pos.m_121945_(Direction.EAST)) || !VentSeal.sealed(world, pos.m_121945_(Direction.WEST));
		boolean onSulphur = world.m_8055_(pos.m_7495_()).m_60713_(BurntAdditionsBlocks.SULPHUR_ORE);
		// Lava or liquid magma above turns the geyser into a magma block.
		BlockState above = world.m_8055_(pos.m_7494_());
		// The block above is tested first, so f_49991_ or LIQUID_MAGMA there gives f_50450_ even
		// when the sides are open or the floor is wrong. If neither branch applies, nothing
		// changes.
		if (above.m_60713_(Blocks.f_49991_) || above.m_60713_(BurntAdditionsBlocks.LIQUID_MAGMA)) {
			world.m_7731_(pos, Blocks.f_50450_.m_49966_(), 3);
		} else if (sideOpen || !onSulphur) {
			world.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
		}
	}
}
