/*
 * Turns an arrow that carries the blaze flag into a delayed bomb. The flag is a synched boolean
 * that defineSynchedData registers and that the BlazeProjectile methods read and write. On the
 * server, the first block or entity hit arms a 48-tick fuse and records a blast position, and an
 * entity hit also records a target. Each tick then follows a live target, beeps every 6 ticks and
 * counts down. At zero, burntadditions$blast writes the burnt:fire_barrel_blast_block block at
 * that position and m_146870_ is called on the arrow.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burntadditions.access.BlazeProjectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractArrow.class)
public class BlazeArrowMixin implements BlazeProjectile {
	/**
	 * Registered against AbstractArrow, so every arrow subclass carries the flag, defaulting to
	 * false in the defineSynchedData tail hook.
	 */
	@Unique
	private static final EntityDataAccessor<Boolean> BURNTADDITIONS$BLAZE = SynchedEntityData.m_135353_(
			AbstractArrow.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Beeps fall on multiples of 6, so a full fuse gives 48 / 6 = 8 beeps.
	 */
	@Unique private static final int BURNTADDITIONS$FUSE_TICKS = 48; // ~2.4s
	/**
	 * Static cache shared by all arrows, filled the first time a blast happens.
	 */
	@Unique private static Block burntadditions$blastBlock;

	/**
	 * Zero means unarmed, and any positive value is the number of ticks left. Neither hit hook
	 * re-arms a fuse that is still positive.
	 */
	@Unique private int burntadditions$fuse = 0;
	@Unique private BlockPos burntadditions$blastPos;
	@Unique private Entity burntadditions$target;

	@Inject(method = "defineSynchedData", at = @At("TAIL"))
	private void burntadditions$initBlaze(CallbackInfo ci) {
		((AbstractArrow) (Object) this).m_20088_().m_135372_(BURNTADDITIONS$BLAZE, false);
	}

	@Inject(method = "tick", at = @At("HEAD"))
	private void burntadditions$tickBlaze(CallbackInfo ci) {
		var self = (AbstractArrow) (Object) this;
		// Only the server runs the fuse, and the cast on the next line depends on that.
		if (self.m_9236_().m_5776_())
			return;
		var world = (ServerLevel) self.m_9236_();

		if (burntadditions$fuse > 0) {
			// track a mobile target's body center; freeze position if it died
			if (burntadditions$target != null && burntadditions$target.m_6084_()) {
				self.m_6034_(burntadditions$target.m_20185_(), burntadditions$target.m_20227_(0.5),
						burntadditions$target.m_20189_());
				self.m_20256_(Vec3.f_82478_); // hang in air
				burntadditions$blastPos = burntadditions$target.m_20183_();
			}
			if (burntadditions$fuse % 6 == 0) // fuse beeps
				world.m_5594_(null, burntadditions$blastPos, SoundEvents.f_12444_, SoundSource.BLOCKS, 1.0f, 1.0f);
			// The decrement follows the beep check, so from 48 beeps sound at 48, 42 … 6, and the
			// blast fires on the tick where the count reaches 0.
			burntadditions$fuse--;
			if (burntadditions$fuse == 0) {
				burntadditions$blast(world, burntadditions$blastPos);
				self.m_146870_();
			}
		}
	}

	@Override
	public boolean burntadditions$isBlazeArrow() {
		return ((AbstractArrow) (Object) this).m_20088_().m_135370_(BURNTADDITIONS$BLAZE);
	}

	@Override
	public void burntadditions$setBlazeArrow(boolean value) {
		((AbstractArrow) (Object) this).m_20088_().m_135381_(BURNTADDITIONS$BLAZE, value);
	}

	@Inject(method = "onHitBlock", at = @At("HEAD"))
	private void burntadditions$blazeBlock(BlockHitResult result, CallbackInfo ci) {
		var self = (AbstractArrow) (Object) this;
		if (self.m_9236_().m_5776_())
			return;
		if (!burntadditions$isBlazeArrow())
			return;
		// A second block hit by an armed arrow keeps the first blast position and the remaining
		// fuse.
		if (burntadditions$fuse > 0)
			return;

		// blast in the block adjacent to the hit face
		burntadditions$blastPos = result.m_82425_().m_121945_(result.m_82434_());
		burntadditions$fuse = BURNTADDITIONS$FUSE_TICKS;
		self.m_9236_().m_5594_(null, result.m_82425_(), SoundEvents.f_11685_, SoundSource.BLOCKS, 0.5f, 1.0f);
	}

	@Inject(method = "onHitEntity", at = @At("HEAD"), cancellable = true)
	private void burntadditions$blazeEntity(EntityHitResult result, CallbackInfo ci) {
		var self = (AbstractArrow) (Object) this;
		if (self.m_9236_().m_5776_())
			return;
		if (!burntadditions$isBlazeArrow())
			return;

		// An armed arrow that strikes an entity again deals no damage and does not re-arm, but the
		// cancel below still runs.
		if (burntadditions$fuse <= 0) {
			var target = result.m_82443_();
			// Fixed damage of 6.0, using a source built from the arrow and its m_19749_ value.
			target.m_6469_(self.m_269291_().m_269418_(self, self.m_19749_()), 6.0f);
			burntadditions$target = target;        // ride along while it's alive
			// The block position recorded here is what the blast uses if the target is gone before
			// the next tick.
			burntadditions$blastPos = target.m_20183_(); // fallback if it dies instantly
			burntadditions$fuse = BURNTADDITIONS$FUSE_TICKS;
			self.m_20256_(Vec3.f_82478_);
			self.m_9236_().m_5594_(null, burntadditions$blastPos, SoundEvents.f_11685_, SoundSource.BLOCKS, 0.5f, 1.0f);
		}
		ci.cancel(); // skip the vanilla entity-hit handling
	}

	@Unique
	private static void burntadditions$blast(ServerLevel world, BlockPos pos) {
		var blast = burntadditions$blast();
		// Nothing is written if the lookup gave Blocks.f_50016_ or if no position was ever
		// recorded.
		if (blast == Blocks.f_50016_ || pos == null)
			return;
		// The block is written only where the current state passes one of these two checks, so any
		// other block at that spot stays in place. Flag 3 is passed straight to m_7731_.
		if (world.m_8055_(pos).m_247087_() || world.m_8055_(pos).m_60795_())
			world.m_7731_(pos, blast.m_49966_(), 3);
	}

	@Unique
	private static Block burntadditions$blast() {
		// The registry is queried on the first blast, not at class load, and the result is cached
		// even when it is f_50016_.
		if (burntadditions$blastBlock == null)
			burntadditions$blastBlock = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("burnt", "fire_barrel_blast_block"));
		return burntadditions$blastBlock;
	}
}
