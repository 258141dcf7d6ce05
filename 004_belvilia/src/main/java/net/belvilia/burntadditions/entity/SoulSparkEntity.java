package net.belvilia.burntadditions.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;

/**
 * Short-lived cosmetic entity: it drifts slowly upward with a little jitter and,
 * on the client, emits soul flame and soul ember particles until it expires.
 */
public class SoulSparkEntity extends Entity {

    private static final int MAX_AGE = 200; // ~10 seconds, spawn to discard

    public SoulSparkEntity(EntityType<? extends SoulSparkEntity> type, Level world) {
        super(type, world);
        // Lets it pass through blocks.
        this.f_19794_ = true;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Discards once its age reaches 200 ticks.
        if (this.f_19797_ >= MAX_AGE) {
            this.m_146870_();
            return;
        }
        // Small random jitter on top of a steady upward drift.
        double jx = (this.f_19796_.m_188500_() - 0.5) * 0.025;
        double jy = 0.035 + (this.f_19796_.m_188500_() - 0.5) * 0.010;
        double jz = (this.f_19796_.m_188500_() - 0.5) * 0.025;
        // Moves by setting the position directly, not through physics, so blocks are never in the
        // way.
        this.m_6034_(this.m_20185_() + jx, this.m_20186_() + jy, this.m_20189_() + jz);
        
        // Only the client adds particles; the server moves it but shows nothing.
        if (this.m_9236_().m_5776_()) {
            this.m_9236_().m_7106_(BurntAdditionsParticles.SOUL_FLAMES,
                this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
            // Embers appear on about one tick in three.
            if (this.f_19796_.m_188503_(3) == 0) this.m_9236_().m_7106_(
                BurntAdditionsParticles.SOUL_EMBERS, this.m_20185_(),
                this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
        }
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        // Nothing to persist.
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
    }
}
