package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.ticks.TickPriority;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsFluids;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.util.TarFluidUtils;

/**
 * Tar fluid block wrapping the registered flowing fluid.
 * <ul>
 *   <li>Scheduled tick turns water below into pitch, and turns the tar itself into pitch when water is above or beside it.</li>
 *   <li>Otherwise the scheduled tick ignites the connected tar when a neighbour is lava, liquid magma or tagged as on fire.</li>
 *   <li>Entity touch ignites the surrounding tar if the entity is on fire.</li>
 * </ul>
 */
public class TarFluidBlock extends LiquidBlock {
    /**
     * Blocks tagged burnt:on_fire count as an ignition source next to tar, the same as lava or
     * liquid magma.
     */
    private static final TagKey<Block> ON_FIRE_TAG = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("burnt", "on_fire"));
    private static final int CHECK_TICKS_MIN = 80;
    private static final int CHECK_TICKS_MAX = 120;

    public TarFluidBlock(FlowingFluid fluid, BlockBehaviour.Properties settings) {
        super(() -> fluid, settings);
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        super.m_6807_(state, world, pos, oldState, notify);
        // Only the server schedules the check; the client has no ticks to run.
        if (!world.m_5776_()) {
            // The delay falls in [80, 119] because the bound is exclusive (80 + 0..39). The spread
            // keeps tar placed together from all checking on the same tick.
            int delay = CHECK_TICKS_MIN + world.m_213780_().m_188503_(CHECK_TICKS_MAX - CHECK_TICKS_MIN);
            world.m_186464_(pos, this, delay, TickPriority.LOW);
        }
    }

    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // The tick may fire after the tar was replaced, for example by pitch or by ignition, so
        // stop unless this block is still here.
        if (!world.m_8055_(pos).m_60713_(this)) {
            return;
        }
        // Water below is turned to pitch without returning, so the tar itself can still harden
        // from water on the other sides in the same tick.
        if (isWater(world, pos.m_7495_())) {
            world.m_7731_(pos.m_7495_(), BurntAdditionsBlocks.PITCH_BLOCK.m_49966_(), 3);
        }
        // Only up and the four horizontal sides count here; water below was handled above and does
        // not harden the tar.
        if (isWater(world, pos.m_7494_()) || isWater(world, pos.m_121945_(Direction.NORTH)) || isWater(world, pos.m_121945_(Direction.SOUTH))
                || isWater(world, pos.m_121945_(Direction.EAST)) || isWater(world, pos.m_121945_(Direction.WEST))) {
            // This replaces the tar, so the tick is not rescheduled and no ignition check runs.
            world.m_7731_(pos, BurntAdditionsBlocks.PITCH_BLOCK.m_49966_(), 3);
            return;
        }
        // Lava or magma wins over fire-tagged blocks, although both lead to the same ignition.
        for (Direction dir : Direction.values()) {
            if (isLavaOrMagma(world, pos.m_121945_(dir))) {
                TarFluidUtils.igniteConnected(world, pos);
                return;
            }
        }
        for (Direction dir : Direction.values()) {
            if (world.m_8055_(pos.m_121945_(dir)).m_204336_(ON_FIRE_TAG)) {
                TarFluidUtils.igniteConnected(world, pos);
                return;
            }
        }
        // The tick re-arms itself only when nothing happened; each branch above that changes the
        // world returns without rescheduling.
        int delay = CHECK_TICKS_MIN + random.m_188503_(CHECK_TICKS_MAX - CHECK_TICKS_MIN);
        world.m_186464_(pos, this, delay, TickPriority.LOW);
    }

    /**
     * Occasionally spawns tar bubble particles on the surface of tar source blocks.
     */
    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // Only source blocks with air directly above, and only at a 2% chance.
        if (!world.m_6425_(pos).m_76170_()) {
            return;
        }
        if (!world.m_8055_(pos.m_7494_()).m_60795_()) {
            return;
        }
        // About 2% of display ticks pass, so a calm source block bubbles only now and then.
        if (random.m_188501_() > 0.02F) {
            return;
        }

        double x = pos.m_123341_() + random.m_188500_();
        // The particle spawns at the top face of the block, at a random x and z within it.
        double y = pos.m_123342_() + 1.0;
        double z = pos.m_123343_() + random.m_188500_();
        world.m_7106_(BurntAdditionsParticles.TAR_BUBBLES, x, y, z, 0.0, 0.0, 0.0);
    }

    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        // Ignite tar if the entity touching it is on fire.
        if (!world.m_5776_() && entity.m_6060_()) {
            // Ignition runs on the server only. The drowning logic below runs on both sides.
            TarFluidUtils.igniteConnected(world, pos);
        }

        // Only drown if the entity's head (eye height) is actually inside tar,
        // so entities can wade at the surface with their head above the fluid.
        if (entity instanceof LivingEntity living) {
            // The sample point is the eye position, so only a submerged head counts as drowning,
            // not tar at the feet.
            BlockPos headPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
            if (world.m_8055_(headPos).m_60734_() instanceof TarFluidBlock) {
                // Deplete air
                int air = living.m_20146_();
                // Air only falls until it reaches -20; the check below then applies damage and
                // resets the air to 0.
                if (air > -20) {
                    living.m_20301_(air - 1);
                }
                
                // Once air runs out, apply drowning damage
                if (living.m_20146_() <= -20) {
                    // Resetting the air to 0 spaces out the hits: it takes 20 more contact ticks
                    // to drop back to -20 and deal the next 2 damage.
                    living.m_20301_(0);
                    DamageSource drown = world.m_269111_().m_269063_();
                    living.m_6469_(drown, 2.0f);
                }
            }
        }
    }

    private static boolean isWater(LevelAccessor world, BlockPos pos) {
        // Any fluid in the water tag counts, flowing or still.
        return world.m_6425_(pos).m_205070_(FluidTags.f_13131_);
    }

    private static boolean isLavaOrMagma(LevelAccessor world, BlockPos pos) {
        // Only the still magma fluid is matched exactly; the lava check uses the lava fluid tag.
        return world.m_6425_(pos).m_205070_(FluidTags.f_13132_)
                || world.m_6425_(pos).m_76152_().m_6212_(BurntAdditionsFluids.LIQUID_MAGMA_STILL);
    }
}
