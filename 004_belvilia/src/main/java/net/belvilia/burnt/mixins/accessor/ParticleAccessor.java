package net.belvilia.burnt.mixins.accessor;

import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for {@link class_703} motion fields. {@code xd/yd/zd} are
 * accessed via {@code @Accessor(value)} + getter/setter.
 */
@Mixin(class_703.class)
public interface ParticleAccessor {
	/**
	 * The names must match the particle's motion fields at runtime, or the mixin fails to apply.
	 */
	@Accessor("xd")
	double burnt$getXd();

	@Accessor("yd")
	double burnt$getYd();

	@Accessor("zd")
	double burnt$getZd();

	@Accessor("xd")
	void burnt$setXd(double value);

	@Accessor("yd")
	void burnt$setYd(double value);

	@Accessor("zd")
	void burnt$setZd(double value);
}
