package net.belvilia.burnt.fluid.types;

import net.minecraftforge.fluids.FluidType;

/**
 * Burning tar: tar that glows and is hotter.
 */
public class FlamingTarFluidType extends FluidType {
	public FlamingTarFluidType() {
		// Tar's body and fall softening, plus full light 15 and temperature 1000.
		super(FluidType.Properties.create()
				.density(3000).viscosity(6000).canSwim(false).canDrown(true).supportsBoating(false).fallDistanceModifier(0.2f)
				.lightLevel(15).temperature(1000));
	}
}
