/*
 * On a server-side small fireball hit, scans a box around the hit point for an ERUPTION_BLOCK and
 * starts MajorEruptionProcedure at the first one found, so at most one eruption starts per hit.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.phys.HitResult;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.MajorEruptionProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SmallFireball.class)
public abstract class SmallFireballEruptionMixin {

	@Inject(method = "onHit", at = @At("HEAD"))
	private void burntadditions$ventEruption(HitResult hit, CallbackInfo ci) {
		var self = (SmallFireball) (Object) this;
		// The pattern match also binds the ServerLevel the procedure needs, and client-side hits
		// stop here.
		if (!(self.m_9236_() instanceof ServerLevel world))
			return;

		var c = BlockPos.m_274446_(hit.m_82450_());
		// Inclusive bounds give x and z from -2 to +2 and y from -3 to +2, which is 5 × 6 × 5 =
		// 150 positions.
		for (var p : BlockPos.m_121940_(c.m_7918_(-2, -3, -2), c.m_7918_(2, 2, 2))) {
			if (world.m_8055_(p).m_60713_(BurntAdditionsBlocks.ERUPTION_BLOCK)) {
				// Passes p.m_7949_() rather than p itself to the procedure.
				MajorEruptionProcedure.execute(world, p.m_7949_());
				return;
			}
		}
	}
}
