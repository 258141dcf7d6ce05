package net.belvilia.burnt.fluid.types;

import net.minecraftforge.fluids.FluidType;

/**
 * Hot spring water: swims and floats boats like water, forms no new sources.
 */
public class GeyserWaterFluidType extends FluidType {
	public GeyserWaterFluidType() {
		// Sources never regenerate; this must agree with the fluid's own canConvertToSource.
		super(FluidType.Properties.create()
				.canSwim(true).canDrown(true).supportsBoating(true).temperature(350).canConvertToSource(false));
	}
}
