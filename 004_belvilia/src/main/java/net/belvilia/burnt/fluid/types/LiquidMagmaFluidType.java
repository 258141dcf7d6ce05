package net.belvilia.burnt.fluid.types;

import net.minecraftforge.fluids.FluidType;

/**
 * Glowing molten rock that forms no new sources.
 */
public class LiquidMagmaFluidType extends FluidType {
	public LiquidMagmaFluidType() {
		// Unlike tar it cannot drown an entity, and its temperature of 1300 is the highest here.
		super(FluidType.Properties.create()
				.density(3000).viscosity(6000).canSwim(false).canDrown(false).supportsBoating(false).lightLevel(15).temperature(1300)
				.canConvertToSource(false));
	}
}
