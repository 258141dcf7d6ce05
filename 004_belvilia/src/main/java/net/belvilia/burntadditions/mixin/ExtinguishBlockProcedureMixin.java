/*
 * Runs after the base extinguish procedure finishes and, on the server side only, clears extra
 * fire at the same spot. If the block there is flaming tar fluid it becomes air. The soul-flame
 * and devil-flame extinguish procedures then run on the same coordinates.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.procedures.ExtinguishBlockProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.DevilFlameExtinguishProcedure;
import net.belvilia.burntadditions.procedures.SoulExtinguishProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Clears any custom fire (flaming tar, soul flame, devil flame) left at the
 * extinguished position once the stock extinguish has run.
 */
@Mixin(value = ExtinguishBlockProcedure.class, remap = false)
public class ExtinguishBlockProcedureMixin {

	/**
	 * TAIL injection means the stock extinguish has already changed the block before this code
	 * reads it.
	 */
	@Inject(method = "execute(Lnet/minecraft/world/level/LevelAccessor;DDD)V", at = @At("TAIL"), remap = false)
	private static void burntadditions$onExecute(LevelAccessor world, double x, double y, double z, CallbackInfo ci) {
		// Client-side worlds return here, so the block change and both procedures run only on the
		// server.
		if (world.m_5776_())
			return;
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState state = world.m_8055_(pos);
		if (state.m_60713_(BurntAdditionsBlocks.FLAMING_TAR_FLUID))
			world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		// Runs whether or not tar was found, so each fire type gets its own check at the position.
		SoulExtinguishProcedure.execute(world, x, y, z);
		DevilFlameExtinguishProcedure.execute(world, x, y, z);
	}
}
