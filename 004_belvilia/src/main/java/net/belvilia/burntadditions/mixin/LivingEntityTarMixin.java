/*
 * Custom movement and breathing rules for living entities in tar fluid or flaming tar blocks.
 * isInTar tests the block at the entity's position, and isEyesInTar tests the block at its eye
 * point. In tar, travel is replaced outright, jumpFromGround is cancelled, and while f_20899_ is
 * set each aiStep adds upward speed. On the server, air drains while the eyes are in tar.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burntadditions.block.FlamingTarBlock;
import net.belvilia.burntadditions.block.TarFluidBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public class LivingEntityTarMixin {
	/**
	 * Shadowed only so that handleTarSwimUp can read it. Nothing here writes to it.
	 */
	@Shadow protected boolean f_20899_;

	private boolean isInTar() {
		var self = (LivingEntity) (Object) this;
		var world = self.m_9236_();
		var pos = self.m_20183_();
		return world.m_8055_(pos).m_60734_() instanceof TarFluidBlock
				|| world.m_8055_(pos).m_60734_() instanceof FlamingTarBlock;
	}

	private boolean isEyesInTar() {
		var self = (LivingEntity) (Object) this;
		var world = self.m_9236_();
		var eye = self.m_146892_();
		// The eye point can fall in a different block from the position isInTar checks, so the air
		// drain and the movement rules can apply apart.
		var eyePos = BlockPos.m_274561_(eye.f_82479_, eye.f_82480_, eye.f_82481_);
		return world.m_8055_(eyePos).m_60734_() instanceof TarFluidBlock
				|| world.m_8055_(eyePos).m_60734_() instanceof FlamingTarBlock;
	}

	@Inject(method = "travel", at = @At("HEAD"), cancellable = true)
	private void handleTarTravel(Vec3 movementInput, CallbackInfo ci) {
		if (!isInTar())
			return;

		var self = (LivingEntity) (Object) this;
		double gravity = 0.08D;
		// Sampled from the velocity on entry, before the move below changes it.
		boolean falling = self.m_20184_().f_82480_ <= 0.0D;

		// Order matters: input is applied first, the entity moves by its current velocity, and
		// then the velocity is scaled by 0.5, 0.8, 0.5 to give tar its drag.
		self.m_19920_(0.02f, movementInput);
		self.m_6478_(MoverType.SELF, self.m_20184_());
		self.m_20256_(self.m_20184_().m_82542_(0.5, 0.8, 0.5));

		var adjusted = self.m_20994_(gravity, falling, self.m_20184_());
		self.m_20256_(adjusted);
		if (gravity != 0.0D)
			self.m_20256_(self.m_20184_().m_82520_(0, -gravity / 4.0d, 0));

		self.m_267651_(false);

		// Cancelling means vanilla travel physics never run on top of this step.
		ci.cancel();
	}

	@Inject(method = "aiStep", at = @At("HEAD"))
	private void handleTarSwimUp(CallbackInfo ci) {
		if (!isInTar())
			return;

		if (!this.f_20899_)
			return;

		var self = (LivingEntity) (Object) this;
		// Adds 0.04 per aiStep. That is twice the 0.02 downward pull the tar travel step adds.
		self.m_20256_(self.m_20184_().m_82520_(0, 0.04, 0));
	}

	@Inject(method = "jumpFromGround", at = @At("HEAD"), cancellable = true)
	private void cancelJumpInTar(CallbackInfo ci) {
		// Blocking the jump leaves handleTarSwimUp as the only upward push in tar.
		if (isInTar())
			ci.cancel();
	}

	@Inject(method = "aiStep", at = @At("TAIL"))
	private void handleTarAirDrain(CallbackInfo ci) {
		var self = (LivingEntity) (Object) this;
		if (self.m_9236_().m_5776_()) // isClient
			return;

		if (!isEyesInTar())
			return;

		// Air drops by 5 per tick. Starting from 0, the sequence 0 → -5 → -10 → -15 → -20 reaches
		// the limit every 4 ticks, resetting air to 0 and dealing 2 damage.
		int air = self.m_20146_() - 5;
		self.m_20301_(air);
		if (air <= -20) {
			self.m_20301_(0);
			self.m_6469_(self.m_269291_().m_269063_(), 2);
		}
	}
}
