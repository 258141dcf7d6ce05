package net.belvilia.burnt.compat.create;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.procedures.BurnBabyProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.util.BurntTags;

/**
 * Create {@link MovementBehaviour} for the smoldering sail blocks.
 *
 * <ul>
 *   <li>On the client, re-emits the smoldering particles at the block's current
 *       contraption position every tick.</li>
 *   <li>On the server, with mob griefing enabled, occasionally picks a neighbouring
 *       world cell and either burns it via {@link BurnBabyProcedure} (if it is
 *       compat-burnable) or places fire in it (if it is air).</li>
 * </ul>
 */
@SuppressWarnings("unused")
public class SmolderingMovementBehaviour implements MovementBehaviour {

    /** Per-tick chance that a moving sail ignites a neighbouring cell. */
    private static final float IGNITE_CHANCE = 0.05f;

    /**
     * This one generator is shared by every contraption and every tick.
     */
    private static final Random RNG = new Random();

    public SmolderingMovementBehaviour() {
    }

    @Override
    public void tick(MovementContext context) {
        // Guard against any failure during the per-tick work — the try-catch in
        // BurntCreateCompat only protects registration, not per-tick calls.
        try {
            // Any exception is logged at debug level only, so a failing tick never propagates into
            // Create's contraption update.
            tickGuarded(context);
        } catch (Throwable t) {
            BurntMod.LOGGER.debug("[Burnt] SmolderingMovementBehaviour tick suppressed: {}", t.toString());
        }
    }

    private void tickGuarded(MovementContext context) {
        if (context == null || context.world == null) {
            return;
        }
        Vec3 pos = context.position;
        if (pos == null) {
            return;
        }
        // Skip non-finite positions.
        if (Double.isNaN(pos.x) || Double.isNaN(pos.y) || Double.isNaN(pos.z)
                || Double.isInfinite(pos.x) || Double.isInfinite(pos.y) || Double.isInfinite(pos.z)) {
            return;
        }
        Level level = context.world;

        if (level.isClientSide) {
            // Re-emit the smolder particles each tick at the contraption position.
            SmolderingPlanksParticlesProcedure.execute(level, pos.x, pos.y, pos.z, context.state);
            return;
        }

        // Server-side: small chance per tick to ignite a random neighbour cell.
        if (!level.getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) {
            return;
        }
        // Only about 5% of server ticks get past this point.
        if (RNG.nextFloat() > IGNITE_CHANCE) {
            return;
        }
        // Pick a random offset within 1 block in any direction, skipping the centre cell.
        int dx = RNG.nextInt(3) - 1;
        int dy = RNG.nextInt(3) - 1;
        int dz = RNG.nextInt(3) - 1;
        if (dx == 0 && dy == 0 && dz == 0) {
            return;
        }
        // containing floors each coordinate, so the target is the cell holding the offset point,
        // not a rounded one.
        BlockPos target = BlockPos.containing(pos.x + dx, pos.y + dy, pos.z + dz);
        BlockState targetState = level.getBlockState(target);
        if (BurntTags.isCompatBurnable(targetState)) {
            // The burnable check comes first. Fire is only placed when the cell is plain air.
            BurnBabyProcedure.execute(level, target.getX(), target.getY(), target.getZ());
        } else if (targetState.isAir()) {
            BlockState fire = Blocks.FIRE.defaultBlockState();
            // canSurvive stops fire being placed where it has no support, so no floating fire
            // blocks are set.
            if (fire.canSurvive(level, target)) {
                level.setBlock(target, fire, Block.UPDATE_ALL_IMMEDIATE);
            }
        }
    }

}
