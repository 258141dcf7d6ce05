package net.belvilia.burntadditions.util;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.procedures.WillitSoulProcedure;

public final class SoulBurnUtil {
    private SoulBurnUtil() {
    }

    public static BurntAdditionsConfig cfg() {
        return AutoConfig.getConfigHolder(BurntAdditionsConfig.class).getConfig();
    }

    /**
     * Chance that a stage-1 block advances to stage 2, from the soulBurnSpread percentage
     * (capped at 100, curved by a power of 1.5 and scaled to at most 0.99).
     */
    public static double spreadChance() {
        double d = Math.min(cfg().soulBurnSpread / 100.0, 1.0);
        // For example, soulBurnSpread 50 gives 0.5^1.5 * 0.99 ≈ 0.35, and 100 or more gives 0.99,
        // so the roll is never quite certain.
        return Math.pow(d, 1.5) * 0.99;
    }

    /**
     * Burn time from the soulBurnSpeed percentage (capped at 100, curved by a power of 1.5),
     * on a 0-100 scale.
     */
    public static double burnTime() {
        double d = Math.min(cfg().soulBurnSpeed / 100.0, 1.0);
        // For example, soulBurnSpeed 25 gives 0.25^1.5 * 100 = 12.5.
        return Math.pow(d, 1.5) * 100.0;
    }

    /**
     * Whether a non-spectator player is within half the soulPlayerDistance setting of
     * {@code pos} (box check).
     */
    public static boolean playerNear(ServerLevel world, BlockPos pos) {
        double r = cfg().soulPlayerDistance / 2.0;
        // Growing the box by r on each side, e.g. with a distance of 32 the box reaches 16 blocks
        // out from the block's edges.
        AABB box = new AABB(pos).m_82400_(r);
        return !world.m_6443_(Player.class, box, p -> !p.m_5833_()).isEmpty();
    }

    /**
     * One advance of a soul burn block.
     * <ul>
     *   <li><b>1 &rarr; 2</b> on a {@link #spreadChance()} roll, and only with a player nearby.</li>
     *   <li><b>2 &rarr; 3</b> spreads to the neighbours via {@link WillitSoulProcedure}.</li>
     * </ul>
     * Stage 3 and above do nothing.
     */
    public static void advanceOrSpread(ServerLevel world, BlockPos pos, BlockState state, IntegerProperty stageProp) {
        int stage = state.m_61143_(stageProp);
        if (stage <= 1) {
            // The random roll happens first, so the entity search runs only when the roll already
            // passes.
            if (world.m_213780_().m_188500_() <= spreadChance()
                    && playerNear(world, pos)) {
                world.m_7731_(pos, state.m_61124_(stageProp, 2), 3);
            }
        } else if (stage == 2) {
            // The spread happens before stage 3 is set. Passing block-centre coordinates lets the
            // neighbour offsets truncate to whole blocks.
            WillitSoulProcedure.execute(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
            world.m_7731_(pos, state.m_61124_(stageProp, 3), 3);
        }
    }

    /** {@code base} ticks randomized by about &plusmn;40%, never less than 1. */
    public static int spreadTickDelay(Level world, int base) {
        int jitter = Math.max(1, (base * 2) / 5);
        // For example, a base of 10 gives a jitter of 4 and a result from 6 to 14. A base of 1
        // gives a jitter of 1, and results are clamped to at least 1.
        return Math.max(1, base - jitter + world.m_213780_().m_188503_(2 * jitter + 1));
    }

    /** burnt's shared fire-spread kill switch. */
    public static boolean killFire() {
        return BurntMod.killFire;
    }
    
    public static boolean soulBurnOn(){
        return SoulBurnUtil.cfg().soulBurnOn;
    }
}
