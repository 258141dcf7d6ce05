// Stand-in for Minecraft's Fluid (net.minecraft.world.level.material).
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.fluids.FluidType;

public class Fluid {
    public boolean isSame(Fluid fluid) {
        return fluid == this;
    }

    /** Forge: the fluid's type (its physical properties); a mod's fluid names its own, others have none (null). */
    public FluidType getFluidType() {
        return null;
    }

    @Override
    public String toString() {
        return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}";
    }
}
