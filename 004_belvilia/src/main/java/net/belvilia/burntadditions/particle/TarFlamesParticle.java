/*
 * A client-only class_4003 subclass is built much like the bubble class, but it keeps a fraction
 * of the incoming speeds, returns a fixed value from method_3068 and picks a different class_3999
 * constant. Its method_3070 override reapplies the stored class_4002 through method_18142 while
 * field_3843 is false. Factory passes its provider and every argument except typeIn to the
 * constructor.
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
public class TarFlamesParticle extends class_4003 {
	private final class_4002 spriteProvider;

	protected TarFlamesParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz,
								class_4002 spriteProvider) {
		super(world, x, y, z);
		this.spriteProvider = spriteProvider;
		this.field_17867 *= 3f;
		this.field_3847 = 16;
		this.field_3844 = 0.0f;
		this.field_3862 = false;
		// Each speed is cut to a tenth, so a ySpeed of 0.5 from Factory is stored as 0.05.
		this.field_3852 = 0.1D * vx;
		this.field_3869 = 0.1D * vy;
		this.field_3850 = 0.1D * vz;
		this.method_18142(spriteProvider);
	}

	@Override
	public int method_3068(float partialTick) {
		// The same constant is returned whatever partialTick is.
		return 15728880;
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17830;
	}

	@Override
	public void method_3070() {
		super.method_3070();
		if (!this.field_3843)
			this.method_18142(spriteProvider);
	}

	@Environment(value = EnvType.CLIENT)
	public record Factory(class_4002 spriteProvider) implements class_707<class_2400> {

		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			return new TarFlamesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteProvider);
		}
	}
}
