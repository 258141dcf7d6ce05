/*
 * Gives every arrow a synced boolean soul-flame flag and, on the server, turns the impacts of
 * flagged arrows into soul-fire effects. The flag is registered with a default of false when the
 * arrow sets up its synced data, and it is read and written through the SoulFlameProjectile
 * methods. A block hit passes the hit position and face to SoulIgniteProcedure.igniteFace, and an
 * entity hit passes the struck entity to SoulFireDamageProcedure.execute. Both hit hooks run at
 * HEAD, before the arrow's own hit handling.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.belvilia.burntadditions.access.SoulFlameProjectile;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulIgniteProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractArrow.class)
public class SoulFlameArrowMixin implements SoulFlameProjectile {
    @Unique
    private static final EntityDataAccessor<Boolean> BURNTADDITIONS$SOUL_FLAME =
            SynchedEntityData.m_135353_(AbstractArrow.class, EntityDataSerializers.f_135035_);

    /**
     * Runs at TAIL so the flag is added after the arrow's own entries, which gives every arrow a
     * starting value of false.
     */
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void burntadditions$initSoulFlame(CallbackInfo ci) {
        ((AbstractArrow) (Object) this).m_20088_()
                .m_135372_(BURNTADDITIONS$SOUL_FLAME, false);
    }

    @Override
    public boolean burntadditions$isSoulFlameArrow() {
        return ((AbstractArrow) (Object) this).m_20088_()
                .m_135370_(BURNTADDITIONS$SOUL_FLAME);
    }

    @Override
    public void burntadditions$setSoulFlameArrow(boolean value) {
        ((AbstractArrow) (Object) this).m_20088_()
                .m_135381_(BURNTADDITIONS$SOUL_FLAME, value);
    }

    @Inject(method = "onHitBlock", at = @At("HEAD"))
    private void burntadditions$soulFlameBlock(BlockHitResult result, CallbackInfo ci) {
        var self = (AbstractArrow) (Object) this;
        // Returning here means only levels that pass this check reach the ServerLevel cast below.
        if (self.m_9236_().m_5776_()) return;
        if (!this.burntadditions$isSoulFlameArrow()) return;
        SoulIgniteProcedure.igniteFace(
                (ServerLevel) self.m_9236_(),
                result.m_82425_(), result.m_82434_());
    }

    @Inject(method = "onHitEntity", at = @At("HEAD"))
    private void burntadditions$soulFlameEntity(EntityHitResult result, CallbackInfo ci) {
        var self = (AbstractArrow) (Object) this;
        if (self.m_9236_().m_5776_()) return;
        if (!this.burntadditions$isSoulFlameArrow()) return;
        // The arrow's level is passed as it is, while the block hook above casts it to
        // ServerLevel.
        SoulFireDamageProcedure.execute(self.m_9236_(), result.m_82443_());
    }
}
