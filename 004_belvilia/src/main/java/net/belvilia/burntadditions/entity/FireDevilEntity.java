package net.belvilia.burntadditions.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.procedures.WillitburnProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.util.GenerationGates;
import net.belvilia.burntadditions.util.SoulBurnUtil;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FireDevilEntity extends Monster implements GeoEntity {

	// Burnt's burnt grass, resolved by id. Falls back to dirt if it isn't registered.
	private static final ResourceLocation BURNT_GRASS_ID = new ResourceLocation("burnt", "burnt_grass");

	// Sustained wetting needed to put it out for good (3 seconds in water, or in rain under open sky).
	private static final int DOUSE_TICKS = 60;
	/**
	 * Counts consecutive soaked ticks; any dry tick resets it to zero.
	 */
	private int douseTicks = 0;

	public FireDevilEntity(EntityType<? extends Monster> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 10)
				.m_22268_(Attributes.f_22279_, 0.8D)
				.m_22268_(Attributes.f_22277_, 16)
				.m_22268_(Attributes.f_22281_, 3)
				.m_22268_(Attributes.f_22278_, 0.0D);
	}

	@Override
	protected void m_8099_() {
		// No attack goals: it idles, wanders slowly and looks at nearby players.
		this.f_21345_.m_25352_(1, new FireDevilEntity.DevilIdleGoal(this));
		this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.5));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.5, 30));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6f));
	}

	// Occasionally (1 in 100 per check) stops its navigation and stands still
	// for 20-100 ticks.
	private static final class DevilIdleGoal extends Goal {

		private final FireDevilEntity entity;
		private int idleTicksLeft = 0;

		private DevilIdleGoal(FireDevilEntity entity) {
			this.entity = entity;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			return this.entity.m_217043_().m_188503_(100) == 0;
		}

		@Override
		public void m_8056_() {
			this.idleTicksLeft = 20 + this.entity.m_217043_().m_188503_(81);
			this.entity.m_21573_().m_26573_();
		}

		@Override
		public boolean m_8045_() {
			return this.idleTicksLeft > 0;
		}

		@Override
		public void m_8037_() {
			this.idleTicksLeft -= 1;
		}

	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// This tag always takes normal damage, with no animation.
		if (source.m_269533_(DamageTypeTags.f_268738_)) {
			return super.m_6469_(source, amount);
		}
		// Only this tag plays the spray-hit animation before taking damage.
		if (source.m_269533_(DamageTypeTags.f_268581_)) {
			this.triggerAnim("spray_hit", "3");
			return super.m_6469_(source, amount);
		}
		// Any other damage is ignored; a player's hit only shoves it away from them.
		if (source.m_7639_() instanceof Player attacker) {
			double dx = this.m_20185_() - attacker.m_20185_();
			double dz = this.m_20189_() - attacker.m_20189_();
			// The offsets are negated because the knockback call takes the direction the source
			// sits in, which pushes it away from the player.
			this.m_147240_(0.4, -dx, -dz);
		}
		// Returning false reports that no damage was applied for every other source.
		return false;
	}

	@Override
	public boolean m_8028_() {
		return false;
	}

	// Touching it sets the player on fire for 3 seconds.
	@Override
	public void m_6123_(Player player) {
		// Fire is applied only on the server, where entity state is authoritative.
		if (!this.m_9236_().f_46443_) {
			player.m_20254_(3);
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		WoodParticlesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_()+1,this.m_20189_());
		if (!m_9236_().f_46443_) {
			// Sustained soaking kills it: in water, or in rain under open sky.
			boolean soaked = this.m_20069_()
					|| this.m_9236_().m_46471_() && this.m_9236_().m_45527_(this.m_20183_());
			if (soaked) {
				// After 60 consecutive soaked ticks it is killed rather than just damaged, so
				// normal death handling and drops still run.
				if (++this.douseTicks >= DOUSE_TICKS) {
					this.m_6074_();
					// Returns early so a dying entity places no more fire.
					return;
				}
			} else {
				this.douseTicks = 0;
			}
			// Grass in its feet cell or the cell above turns into devil grass fire;
			// otherwise an empty feet cell gets devil flames. Grass blocks below are scorched.
			BlockPos feet = this.m_20183_();
			BlockState heldState = this.m_9236_().m_8055_(feet);
			BlockPos floorPos = null;
			if (isGrassPlant(heldState)) {
				floorPos = feet;
			} else {
				BlockState heldPlant = this.m_9236_().m_8055_(feet.m_7494_());
				if (isGrassPlant(heldPlant)) floorPos = feet.m_7494_();
			}
			if (floorPos != null) {
				// The 3 flag sends the change to clients and updates neighbours; devil flames
				// below use 2, which skips the neighbour updates.
				this.m_9236_().m_7731_(floorPos, BurntAdditionsBlocks.DEVIL_GRASS_FIRE.m_49966_(), 3);
				// When the grass plant was one block up, the block under it is scorched too, on
				// top of the usual cell below the feet.
				if (!floorPos.equals(feet)) scorchGrass(this.m_9236_(), floorPos.m_7495_());
			} else if (heldState.m_60795_() || heldState.m_60713_(BurntAdditionsBlocks.DEVIL_FLAMES)) {
				// Gated to air/itself so it never replaces anything else.
				this.m_9236_().m_7731_(feet, BurntAdditionsBlocks.DEVIL_FLAMES.m_49966_(), 2);
			}
			scorchGrass(this.m_9236_(), feet.m_7495_());
			// Runs the burn check only every fourth tick of the entity's age, to limit how often
			// it fires.
			if (SoulBurnUtil.cfg().fireDevilRealBurn && this.f_19797_ % 4 == 0) {
				// Burnt's burn check at its position and one block below.
				WillitburnProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
				WillitburnProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_() - 1, this.m_20189_());
			}
		}
	}

	private void scorchGrass(Level world, BlockPos pos) {
		BlockState under = world.m_8055_(pos);
		if (under.m_60713_(Blocks.f_50440_)) {
			// Falls back to dirt when the id is missing from the registry, so grass is still
			// scorched.
			Block burnt = BuiltInRegistries.f_256975_.m_6612_(BURNT_GRASS_ID).orElse(Blocks.f_50493_);
			world.m_7731_(pos, burnt.m_49966_(), 3);
		}
	}

	// The grass plants it sets alight.
	private static boolean isGrassPlant(BlockState state) {
		return state.m_60713_(Blocks.f_50034_) || state.m_60713_(Blocks.f_50359_);
	}

	// Burnt's fire_barrel_blast_block, resolved by registry id.
	private static final ResourceLocation FIRE_BARREL_BLAST_ID =
			new ResourceLocation("burnt", "fire_barrel_blast_block");

	// 10% chance of placing a fire_barrel_blast_block one block above where it died.
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Placement happens only on the server, after the normal death handling has run.
		if (!this.m_9236_().f_46443_ && this.m_217043_().m_188501_() < 0.1F) {
			BlockPos pos = this.m_20183_().m_7494_();
			// Does nothing if the block id is not registered.
			BuiltInRegistries.f_256975_.m_6612_(FIRE_BARREL_BLAST_ID)
					.ifPresent(blast -> this.m_9236_().m_7731_(pos, blast.m_49966_(), 3));
		}
	}

	// Spawns only while the spawning gate is open, in daytime and without rain.
	public static boolean canSpawn(EntityType<FireDevilEntity> type, ServerLevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
		if (!GenerationGates.open("fireDevilSpawning")) return false;
		// Non-server accessors, such as worldgen regions, never spawn it.
		if (!(world instanceof ServerLevel serverWorld)) return false;
		return serverWorld.m_46461_() && !serverWorld.m_46471_();
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_11936_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_11914_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12230_;
	}

	@Override
	public boolean m_5825_() {
		// Immune to fire damage.
		return true;
	}

	private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("0");
	private static final RawAnimation WALK = RawAnimation.begin().thenLoop("2");
	private static final RawAnimation SPRAY_HIT = RawAnimation.begin().thenPlay("3");
	private static final RawAnimation DEATH = RawAnimation.begin().thenPlay("4");

	private final AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// Walk while moving, idle otherwise.
		controllers.add(new AnimationController<FireDevilEntity>(this, "movement", 3, event -> {
			if (event.isMoving())
				return event.setAndContinue(WALK);

			return event.setAndContinue(IDLE);
		}));
		// Death animation while at zero health and not yet removed.
		controllers.add(new AnimationController<FireDevilEntity>(this, "death", 0, event -> {
			// Plays while health is zero or below and the entity has not yet been removed, which
			// covers the death-tick window.
			return this.m_21223_() <= 0.0F && !this.m_213877_() ? event.setAndContinue(DEATH) : PlayState.STOP;
		}));
		// Spray hit, triggered from m_6469_.
		controllers.add(new AnimationController<FireDevilEntity>(this, "spray_hit", 0, event -> PlayState.STOP)
				.triggerableAnim("3", SPRAY_HIT));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.animCache;
	}

}
