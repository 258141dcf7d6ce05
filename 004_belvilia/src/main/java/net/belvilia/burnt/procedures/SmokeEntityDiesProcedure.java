package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;

/*
 * Smoke death bridge:
 * On the server side, forwards the smoke entity's death position
 * to ExtinguishByEntityProcedure.
 */
public class SmokeEntityDiesProcedure {
    /**
     * Only a server-side world forwards the call; a client-side world does nothing, so
     * extinguishing is decided by the server alone.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (!world.m_5776_()) {
            ExtinguishByEntityProcedure.execute(world, x, y, z);
        }
    }
}
