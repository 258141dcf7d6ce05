// Stand-in for Forge's IClientFluidTypeExtensions (net.minecraftforge.client.extensions.common): a fluid type's textures.
package net.minecraftforge.client.extensions.common;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
    IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {
    };

    /** The extensions the type hands over in initializeClient, or DEFAULT when it hands none. */
    static IClientFluidTypeExtensions of(FluidType type) {
        AtomicReference<IClientFluidTypeExtensions> found = new AtomicReference<>(DEFAULT);
        // initializeClient runs on every call here; Forge runs it once per type.
        type.initializeClient(found::set);
        return found.get();
    }

    default ResourceLocation getStillTexture() {
        return null;
    }

    default ResourceLocation getFlowingTexture() {
        return null;
    }
}
