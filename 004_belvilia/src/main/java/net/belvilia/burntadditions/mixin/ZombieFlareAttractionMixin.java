package net.belvilia.burntadditions.mixin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.belvilia.burntadditions.entity.ai.FlareAttractionGoal;
import net.belvilia.burntadditions.entity.ai.FlareDistractionGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the flare behaviours to every {@code Zombie}: a
 * {@link FlareAttractionGoal} as a movement goal and a
 * {@link FlareDistractionGoal} as a top-priority target goal.
 */
@Mixin(Zombie.class)
public abstract class ZombieFlareAttractionMixin extends Monster {
	protected ZombieFlareAttractionMixin(EntityType<? extends Monster> type, Level world) {
		super(type, world);
	}

	/**
	 * Injected at TAIL so these goals are added after the zombie's own behaviour goals.
	 */
	@Inject(method = "addBehaviourGoals", at = @At("TAIL"))
	private void burntadditions$attractToFlares(CallbackInfo ci) {
		// Priority 7 places flare attraction behind the zombie's earlier movement goals; the speed
		// modifier is 1.0.
		this.f_21345_.m_25352_(7, new FlareAttractionGoal((Zombie) (Object) this, 1.0));
		// Priority 0 on the target selector lets flare distraction be considered before every
		// other target goal.
		this.f_21346_.m_25352_(0, new FlareDistractionGoal((Zombie) (Object) this));
	}
}
