package net.belvilia.burntadditions.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.belvilia.burntadditions.util.SoulBurnUtil;

/**
 * Gate for soul burn spreading: runs {@link TheSoulBurnProcedure} only when
 * the doFireTick game rule, soulBurnOn and soulBurnSpreading all hold.
 */
public class WillitSoulProcedure {
    public static void execute(ServerLevel world, double x, double y, double z) {
        // All three checks must pass. The game rule is checked first, so turning off fire ticks
        // halts soul spreading whatever the config says.
        if (!world.m_46469_().m_46207_(GameRules.f_46131_))
            return;

        if (!SoulBurnUtil.soulBurnOn())
            return;

        if (!SoulBurnUtil.cfg().soulBurnSpreading)
            return;

        TheSoulBurnProcedure.execute(world, x, y, z);
    }
}
