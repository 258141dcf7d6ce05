package net.belvilia.burnt.mixins.compat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;

import weather2.weathersystem.storm.StormObject;
import weather2.weathersystem.storm.TornadoHelper;
import weather2.weathersystem.tornado.simple.TornadoFunnelSimple;

/*
 * Compat mixin for Weather2's TornadoHelper.
 *
 * Keeps tornadoes from grabbing active fire and exempt logs, and lets a firenado
 * run the burn procedure on fire blocks around its contact point once a second.
 *
 * `@Pseudo`, `remap = false` and `require = 0` keep the mixin inert when Weather2
 * or the targeted methods are absent.
 */
@Pseudo
@Mixin(value = TornadoHelper.class, remap = false)
public class Weather2TornadoHelperMixin {

    /**
     * Filled by Mixin with the target's own storm field; the firenado scan reads it and returns
     * early when it is null or dead.
     */
    @org.spongepowered.asm.mixin.Shadow
    public StormObject storm;

    /**
     * Tornadoes never grab blocks tagged as active fire or as grab-exempt logs.
     */
    @Inject(method = "canGrab(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/BlockPos;)Z",
            at = @At("HEAD"),
            cancellable = true,
            require = 0)
    private void burnt$protectActiveFire(net.minecraft.world.level.Level world,
                                         net.minecraft.world.level.block.state.BlockState state,
                                         net.minecraft.core.BlockPos pos,
                                         org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<Boolean> cir) {
        // Both tags make canGrab return false at HEAD, so Weather2's own grab rules never run for
        // these blocks; other states fall through unchanged.
        if (state.m_204336_(net.belvilia.burnt.util.BurntTags.BLOCK_ACTIVE_FIRE)) {
            cir.setReturnValue(false);
        } else if (state.m_204336_(net.belvilia.burnt.util.BurntTags.BLOCK_TORNADO_GRAB_EXEMPT_LOGS)) {
            cir.setReturnValue(false);
        }
    }

    /**
     * After each server tick of a firenado (every 20 game ticks, when Burnt and fire
     * spread are enabled), runs the burn procedure on every fire block in a sphere
     * around the tornado's ground contact point.
     */
    @Inject(method = "tick(Lnet/minecraft/world/level/Level;)V",
            at = @At("RETURN"),
            require = 0)
    private void burnt$firenadoBurnScan(net.minecraft.world.level.Level level,
            org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
        // Burning only happens on the logical server; the client side of tick returns here.
        if (level.m_5776_()) return;
        if (storm == null || storm.isDead) return;
        if (!storm.isFirenado) return;
        if (!net.belvilia.burnt.configuration.BurntBasicConfigConfiguration.BURNT_ON.get()) return;
        if (!level.m_46469_().m_46207_(net.minecraft.world.level.GameRules.f_46131_)) return;
        // Runs on game time, so all firenadoes scan on the same tick; at 20 ticks per second this
        // is once a second.
        if ((level.m_46467_() % 20L) != 0) return;

        // Use the first funnel layer as the contact point; falls back to storm.pos on any error.
        int cx, cz;
        // Radius 8 gives a sphere of about 2,100 positions out of the 17x17x17 = 4,913 in the
        // cube.
        final int SCAN_RADIUS = 8;
        final int SCAN_Y_FINE = 1;

        String contactSource;
        // Any failure here, such as no funnel or an empty layer list, falls back to the storm
        // centre rather than skipping the scan.
        try {
            TornadoFunnelSimple funnel = storm.getTornadoFunnelSimple();
            weather2.weathersystem.tornado.simple.Layer contactLayer = funnel.listLayers.get(0);
            net.minecraft.world.phys.Vec3 p = contactLayer.getPos();
            // The int cast truncates toward zero, so for negative coordinates it lands one block
            // east or south of the floor block, e.g. -3.5 becomes -3.
            cx = (int) p.f_82479_;
            cz = (int) p.f_82481_;
            contactSource = "funnel";
        } catch (Exception ignored) {
            cx = (int) storm.pos.f_82479_;
            cz = (int) storm.pos.f_82481_;
            contactSource = "storm.pos(fallback)";
        }

        // Anchor the vertical scan at the surface Y of the contact column.
        int heightmapY = level.m_5452_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                new net.minecraft.core.BlockPos(cx, 0, cz)).m_123342_();
        // The heightmap is read at Y 0 of the column; only X and Z matter, and the scan centre
        // sits one block above the surface.
        int cy = heightmapY + 1; // +1 = first block above the surface

        // Scan a sphere of radius SCAN_RADIUS centered at (cx, cy, cz) and burn every fire block in it.
        int fireCount = 0;
        int r = SCAN_RADIUS;
        int r2 = r * r;
        net.minecraft.core.BlockPos.MutableBlockPos mpos2 = new net.minecraft.core.BlockPos.MutableBlockPos();
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Keeps only offsets inside the sphere, e.g. (8,0,0) passes at 64 while
                    // (6,6,0) is skipped at 72.
                    if (dx * dx + dy * dy + dz * dz > r2) continue;
                    mpos2.m_122178_(cx + dx, cy + dy, cz + dz);
                    net.minecraft.world.level.block.state.BlockState state = level.m_8055_(mpos2);
                    // Matches the vanilla fire block as well as anything tagged as active fire, so
                    // Burnt's own fire blocks are caught too.
                    if (state.m_60713_(net.minecraft.world.level.block.Blocks.f_50083_)
                            || state.m_204336_(net.belvilia.burnt.util.BurntTags.BLOCK_ACTIVE_FIRE)) {
                        fireCount++;
                        net.belvilia.burnt.procedures.TheBurnProcedure.execute(level, cx + dx, cy + dy, cz + dz);
                    }
                }
            }
        }
    }
}
