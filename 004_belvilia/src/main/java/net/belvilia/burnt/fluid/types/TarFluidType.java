package net.belvilia.burnt.fluid.types;

import net.minecraftforge.fluids.FluidType;

/**
 * Thick tar: not swimmable or boatable, drowns, and softens falls.
 */
public class TarFluidType extends FluidType {
	public TarFluidType() {
		// fallDistanceModifier 0.2 scales fall distance down, so landing in tar softens falls.
		super(FluidType.Properties.create()
				.density(3000).viscosity(6000).canSwim(false).canDrown(true).supportsBoating(false).fallDistanceModifier(0.2f));
	}
}
