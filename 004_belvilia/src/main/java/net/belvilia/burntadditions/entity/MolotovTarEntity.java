/*
 * Stationary tar mob. On the server it runs WillitburnProcedure at its own position early in its
 * life, now and then fires a pitch-block level event, and removes itself after a random number of
 * ticks.
 */
package net.belvilia.burntadditions.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.belvilia.burnt.procedures.WillitburnProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

public class MolotovTarEntity extends PathfinderMob {

	public MolotovTarEntity(EntityType<? extends MolotovTarEntity> type, Level world) {
        super(type, world);
        // No AI: the tar just sits where it landed
        this.m_21557_(true);
    }
	public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
            .m_22268_(Attributes.f_22276_, 10.0)
            .m_22268_(Attributes.f_22279_, 0.3)
            .m_22268_(Attributes.f_22284_, 0.0)
            .m_22268_(Attributes.f_22281_, 3.0)
			 .m_22268_(Attributes.f_22277_, 16.0);
    }

    public int m_213860_() {
        return 0;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!(this.m_9236_() instanceof ServerLevel serverWorld)) return;

        // The check is for the exact value 1, so the procedure does not fire on every tick.
        if (this.f_19797_ == 1) {
            WillitburnProcedure.execute(serverWorld, this.m_20185_(), this.m_20186_(), this.m_20189_());
        }
        if (this.f_19796_.m_188501_() < 0.025f) {
            serverWorld.m_46796_(2001, this.m_20183_(),
                    Block.m_49956_(BurntAdditionsBlocks.PITCH_BLOCK.m_49966_()));
        }
        // Each tick makes its own 10% roll, so the entity lasts about 10 server ticks on average.
        // The 2.5% effect roll above is drawn separately from this one.
        if (this.f_19796_.m_188501_() < 0.1f) {
            this.m_146870_();
        }
    }
}
