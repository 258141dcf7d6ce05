package net.belvilia.burntadditions.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulIgniteProcedure;

/**
 * Soul charge projectile that damages and sets soul fire on entities, ignites blocks it hits, and
 * burns out after MAX_AGE or on touching any fluid.
 */
public class SoulFireballEntity extends ThrowableItemProjectile {

    // Damage on direct hit (before fire damage tick)
    private static final float IMPACT_DAMAGE = 5.0f;
    // Despawn after this many ticks if nothing was hit (10 seconds)
    private static final int MAX_AGE = 200;

    public SoulFireballEntity(EntityType<? extends SoulFireballEntity> type, Level world) {
        super(type, world);
    }

    public SoulFireballEntity(EntityType<? extends SoulFireballEntity> type, Level world,
                               LivingEntity shooter) {
        super(type, shooter, world);
    }

    protected Item m_7881_() {
        return BurntAdditionsItems.SOUL_CHARGE;
    }

    /**
     * Returning zero here removes the downward pull each step.
     */
    protected float m_7139_() {
        // No gravity - the charge flies straight and at constant speed
        return 0.0f;
    }

    /**
     * The expiry check runs before the base update, so an expiring charge does not move or collide
     * on its last pass.
     */
    @Override
    public void m_8119_() {
        // Age check - expire if flying too long or inside any fluid
        if (!this.m_9236_().m_5776_()
                && (this.f_19797_ > MAX_AGE
                    || !this.m_9236_().m_6425_(this.m_20183_()).m_76178_())) {

            // Burn out / extinguish effect
            if (this.m_9236_() instanceof ServerLevel s) {
                s.m_8767_(ParticleTypes.f_123762_,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        4, 0.1, 0.1, 0.1, 0.01);
            }
            this.m_5496_(SoundEvents.f_11937_, 0.6f, 1.2f);
            this.m_146870_();
            // Returning skips the trail particles for a charge that has just been removed.
            return;
        }

        super.m_8119_();

        // Trail of particles while flying
        if (this.m_9236_() instanceof ServerLevel s) {
            s.m_8767_(ParticleTypes.f_123745_,
                    this.m_20185_(), this.m_20186_() + 0.1, this.m_20189_(),
                    2, 0.05, 0.05, 0.05, 0.005);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        super.m_5790_(hit);
        // Damage and soul fire are applied only on the server.
        if (this.m_9236_().m_5776_()) return;

        // Deal the impact damage directly
        hit.m_82443_().m_6469_(
                this.m_9236_().m_269111_().m_269390_(this, this.m_19749_()),
                IMPACT_DAMAGE);

        // Apply soul fire - handles all the fire-block logic
        SoulFireDamageProcedure.execute(this.m_9236_(), hit.m_82443_());
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        // Block ignition needs a ServerLevel, so the client only gets the base handling.
        super.m_8060_(hit);
        if (this.m_9236_() instanceof ServerLevel serverWorld) {
            // Ignite the block or fill the face with soul fire
            SoulIgniteProcedure.igniteFace(serverWorld,
                    hit.m_82425_(), hit.m_82434_());
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Removal happens here for both entity and block hits, after the type-specific handling.
        if (!this.m_9236_().m_5776_()) {
            // Burst on impact
            if (this.m_9236_() instanceof ServerLevel s) {
                s.m_8767_(ParticleTypes.f_123745_,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        8, 0.2, 0.2, 0.2, 0.05);
            }
            this.m_9236_().m_5594_(null, this.m_20183_(),
                    SoundEvents.f_11874_, SoundSource.BLOCKS, 1.0f, 1.2f);
            this.m_146870_();
        }
    }
}
