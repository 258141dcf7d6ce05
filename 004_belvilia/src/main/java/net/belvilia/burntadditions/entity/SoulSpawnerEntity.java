/*
 * Stationary mob that waits until a player is within 10 blocks, then sets soul fire at its block,
 * spawns a SoulSparkEntity just above itself, plays an eerie sound and removes itself. The armed
 * field gates all of this. It starts false and is set only when saved data is read, and saving
 * always stores it as true.
 */
package net.belvilia.burntadditions.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.belvilia.burnt.init.BurntModSounds;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.procedures.SoulIgniteProcedure;

public class SoulSpawnerEntity extends PathfinderMob {

    private boolean armed = false;

    public SoulSpawnerEntity(EntityType<? extends SoulSpawnerEntity> type, Level world) {
        super(type, world);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // This writes true rather than the current field, so any spawner that is saved and then
        // reloaded comes back armed.
        nbt.m_128379_("Armed", true);
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // armed becomes true only after this reads an Armed value of true. Until then, the tick
        // below returns before doing any work.
        this.armed = nbt.m_128471_("Armed");
    }

    public void m_6043_() {
        // Never despawn on its own
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22279_, 0.0)
            .m_22268_(Attributes.f_22276_, 10.0)
            .m_22268_(Attributes.f_22284_, 0.0)
            .m_22268_(Attributes.f_22281_, 3.0)
            .m_22268_(Attributes.f_22277_, 16.0);
    }

    public boolean m_6063_() { return false; }

    @Override
    public boolean m_6673_(DamageSource source) {
        // The spawner is immune to any source of type DamageTypes.f_268612_, and also to anything
        // the superclass already rejects.
        return source.m_276093_(DamageTypes.f_268612_) || super.m_6673_(source);
    }

    @Override
    public boolean m_5825_() { return true; }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Only do work once - then despawn after triggering
        if (this.m_9236_().m_5776_()) return;
        if (!armed) return;

        ServerLevel serverWorld = (ServerLevel) this.m_9236_();
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();

        // Check 10 block radius for a player - if one is found, trigger
        Entity e = serverWorld.m_45924_(x, y, z, 10.0, false);
        // If no entity is found within 10.0 of the spawner's exact position, the spawner stays
        // where it is and checks again on the next tick.
        if (e == null) return;

        // --- Trigger: ignite the spot and spawn the spark ---
        BlockPos pos = this.m_20183_();
        // Blocks.f_49999_ is placed with flag 3 only when the current state passes m_247087_.
        // SoulIgniteProcedure.igniteBlock then runs on that position in either case.
        if (serverWorld.m_8055_(pos).m_247087_())
            serverWorld.m_7731_(pos, Blocks.f_49999_.m_49966_(), 3);
        SoulIgniteProcedure.igniteBlock(serverWorld, pos);
        
		 // Spawn the soul spark at the spawner's position
		SoulSparkEntity spark = new SoulSparkEntity(BurntAdditionsEntities.SOUL_SPARK, serverWorld);
		// The spark is placed 0.5 above the spawner's own position, with zero yaw and zero pitch.
		spark.m_7678_(x, y + 0.5, z, 0.0f, 0.0f);
		serverWorld.m_7967_(spark);

        // A random draw r gives a pitch of 0.8 + 0.4r, so a draw of 0.5 gives 1.0.
        serverWorld.m_5594_(null, pos, BurntModSounds.BURNT_EERIE,
                SoundSource.AMBIENT, 1.0f,
                0.8f + serverWorld.m_213780_().m_188501_() * 0.4f);

        // Remove this spawner from the world
        this.m_146870_();
    }
}
