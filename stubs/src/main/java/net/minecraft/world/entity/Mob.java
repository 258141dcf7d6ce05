// Stand-in for Minecraft's Mob (net.minecraft.world.entity): a living entity driven by goals, navigation and controls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected MoveControl moveControl;
    protected LookControl lookControl;
    protected PathNavigation navigation;
    protected int xpReward;
    @Nullable
    private LivingEntity target;
    private boolean noAi;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.moveControl = new MoveControl(this);
        this.lookControl = new LookControl(this);
        this.navigation = createNavigation(level);
        if (level != null && !level.isClientSide()) {
            registerGoals();
        }
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    protected void registerGoals() {
    }

    protected PathNavigation createNavigation(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    public MoveControl getMoveControl() {
        return moveControl;
    }

    public LookControl getLookControl() {
        return lookControl;
    }

    @Nullable
    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean isNoAi() {
        return noAi;
    }

    public void setNoAi(boolean noAi) {
        this.noAi = noAi;
    }

    public void setPersistenceRequired() {
        persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return persistenceRequired;
    }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return true;
    }

    public boolean requiresCustomPersistence() {
        return false;
    }

    /** Despawns a mob that may despawn once no player is within 128 blocks. */
    public void checkDespawn() {
        if (persistenceRequired || requiresCustomPersistence()) {
            return;
        }
        double nearest = Double.MAX_VALUE;
        for (net.minecraft.world.entity.player.Player player : level().players()) {
            nearest = Math.min(nearest, distanceToSqr(player));
        }
        // Only the 128-block rule is kept; the game also removes idle mobs at random once they are
        // beyond 32 blocks from the nearest player.
        if (nearest != Double.MAX_VALUE && nearest > 128.0 * 128.0 && removeWhenFarAway(nearest)) {
            discard();
        }
    }

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            @Nullable SpawnGroupData groupData) {
        // Returns the group data unchanged; the game also rolls a random left-handedness and adds
        // a random follow-range bonus here.
        return groupData;
    }

    /** The mob's thinking: goals, then navigation and controls, then the living movement. */
    @Override
    public void aiStep() {
        if (!noAi && !level().isClientSide()) {
            targetSelector.tick();
            goalSelector.tick();
            navigation.tick();
            moveControl.tick();
            lookControl.tick();
        }
        super.aiStep();
    }

    @Override
    public void travel(net.minecraft.world.phys.Vec3 input) {
        if (!noAi) {
            super.travel(input);
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("NoAI", noAi);
        tag.putBoolean("PersistenceRequired", persistenceRequired);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        noAi = tag.getBoolean("NoAI");
        persistenceRequired = tag.getBoolean("PersistenceRequired");
    }
}
