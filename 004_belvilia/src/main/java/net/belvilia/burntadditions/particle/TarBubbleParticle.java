/*
 * A client-only class_4003 subclass keeps the class_4002 it was built with, so the provider used
 * by method_18142 in the constructor is applied again after each method_3070 call while field_3843
 * is false. The nested Factory record holds that provider and passes it to each new instance.
 */
package net.belvilia.burntadditions.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class TarBubbleParticle extends class_4003 {
	private final class_4002 spriteProvider;

	protected TarBubbleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz,
								class_4002 spriteProvider) {
		super(world, x, y, z);
		this.spriteProvider = spriteProvider;
		// Scales whatever value the super constructor set, so a starting 1.0 becomes 2.5.
		this.field_17867 *= 2.5f;
		this.field_3847 = 25;
		this.field_3844 = 0.0f;
		this.field_3862 = false;
		// These three writes ignore vx, vy and vz, so the speed arguments passed by Factory have
		// no effect here.
		this.field_3852 = 0.0;
		this.field_3869 = 0.0;
		this.field_3850 = 0.0;
		this.method_18142(spriteProvider);
	}

	@Override
	public void method_3070() {
		super.method_3070();
		if (!this.field_3843)
			this.method_18142(spriteProvider);
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17828;
	}

	@Environment(value = EnvType.CLIENT)
	public record Factory(class_4002 spriteProvider) implements class_707<class_2400> {

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			return new TarBubbleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteProvider);
		}
	}
}
