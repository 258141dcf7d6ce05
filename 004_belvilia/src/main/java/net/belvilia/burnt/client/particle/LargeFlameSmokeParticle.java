/*
 * Client-only smoke particle built by a provider that passes the spawn position, the speeds and
 * its shared sprite set straight through. Construction takes a slot from BurntSmokeBudget, and
 * method_3085 gives it back at most once per particle. Each live tick after the inherited update,
 * the particle ends itself once it has left its spawn block and the block it is now in passes the
 * test below; otherwise it picks its next sprite from the set.
 */
package net.belvilia.burnt.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.belvilia.burnt.util.BurntSmokeBudget;
import net.belvilia.burnt.util.BurntTags;

@Environment(EnvType.CLIENT)
public class LargeFlameSmokeParticle extends class_4003 {
	public static LargeFlameSmokeParticleProvider provider(class_4002 spriteSet) {
		return new LargeFlameSmokeParticleProvider(spriteSet);
	}

	public static class LargeFlameSmokeParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;

		public LargeFlameSmokeParticleProvider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new LargeFlameSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final class_4002 spriteSet;
	/**
	 * Spawn block. The removal check skips it, so a particle born inside a block that would pass
	 * the test is not removed before it moves out.
	 */
	private final class_2338 originBlock;

	protected LargeFlameSmokeParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);
		this.originBlock = class_2338.method_49637(x, y, z);
		// Paired with the single release in method_3085, which budgetReleased guards.
		BurntSmokeBudget.acquire(world);
		float _shade = 0.65F + this.field_3840.method_43057() * 0.35F;
		this.method_3084(_shade, _shade, _shade);
		this.spriteSet = spriteSet;
		this.method_3080(1f, 1f);
		// Multiplies the value left by the superclass constructor rather than setting one
		// outright.
		this.field_17867 *= 6f;
		this.field_3847 = 51;
		this.field_3844 = -0.05F;
		this.field_3862 = false;
		this.field_3852 = vx * 1;
		this.field_3869 = vy * 1;
		this.field_3850 = vz * 1;
		this.method_18142(spriteSet);
	}

	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	public void method_3070() {
		super.method_3070();
		if (!this.field_3843) {
			class_2338 at = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
			if (!at.equals(originBlock)) {
				class_2680 hit = this.field_3851.method_8320(at);
				// A block tagged BurntTags.BLOCK_ON_FIRE never removes the particle, even when it
				// passes one of the other two tests.
				if ((hit.method_26216(this.field_3851, at) || hit.method_26164(class_3481.field_15490))
						&& !hit.method_26164(BurntTags.BLOCK_ON_FIRE)) {
					method_3085();
					return;
				}
			}
			// For a non-negative count, field_3866 = 7 gives 7 / 3 = 2, 2 % 18 = 2, plus 1 = 3, so
			// the call is method_18138(3, 18). The first argument steps once per three counts and
			// wraps from 18 back to 1.
			this.method_18141(this.spriteSet.method_18138(this.field_3866 / 3 % 18 + 1, 18));
		}
	}

	/**
	 * Makes repeated calls to method_3085 return only one budget slot.
	 */
	private boolean budgetReleased = false;
	@Override
	public void method_3085() {
		if (!budgetReleased) { budgetReleased = true; BurntSmokeBudget.release(); }
		super.method_3085();
	}
}
