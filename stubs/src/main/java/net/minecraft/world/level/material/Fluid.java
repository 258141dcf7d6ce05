// Stand-in for Minecraft's Fluid (net.minecraft.world.level.material).
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;

public class Fluid {
    public boolean isSame(Fluid fluid) {
        return fluid == this;
    }

    @Override
    public String toString() {
        return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}";
    }
}
