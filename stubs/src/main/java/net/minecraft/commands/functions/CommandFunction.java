// Stand-in for Minecraft's CommandFunction (net.minecraft.commands.functions).
package net.minecraft.commands.functions;

import net.minecraft.resources.ResourceLocation;

public interface CommandFunction<T> {
    ResourceLocation id();
}
