package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One chance-gated attempt to soul-burn the block at
 * (cx+dx, cy+dy, cz+dz), called by {@link TheSoulBurnProcedure} for each
 * neighbour. The target must be loaded and tagged {@code will_soul_burn}.
 * On success the target is handed to {@link SoulBurnBabyProcedure}.
 */
public class TryStartSoulBurnOffsetProcedure {
    private static final TagKey<Block> WILL_SOUL_BURN = TagKey.m_203882_(Registries.f_256747_,
            new ResourceLocation("burnt_additions", "will_soul_burn"));

    public static void execute(ServerLevel world, double chance, double cx, double cy, double cz, double dx, double dy,
            double dz) {
        double tx = cx + dx;
        double ty = cy + dy;
        double tz = cz + dz;
        // The target is the centre-based position plus the offset, truncated down to the block,
        // e.g. 10.5 + 1 = 11.5 gives block 11.
        BlockPos target = BlockPos.m_274561_(tx, ty, tz);
        if (!world.m_46805_(target))
            return; // skip unloaded targets
        BlockState targetState = world.m_8055_(target);
        if (!targetState.m_204336_(WILL_SOUL_BURN)) // only blocks in the will_soul_burn tag can soul-burn
            return;
        // Chances of 1 or more always succeed without a roll, so the multiplied values above act
        // as certainties.
        if (chance < 1) {
            // The comparison is inclusive, so a chance of 0 can still succeed in the rare case
            // that Math.random() returns exactly 0.
            if (Math.random() <= chance)
                SoulBurnBabyProcedure.execute(world, target);
        } else
            SoulBurnBabyProcedure.execute(world, target);
    }
}
