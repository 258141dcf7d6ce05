// Stand-in for Minecraft's CommandBuildContext (net.minecraft.commands): the registries command arguments read while the tree is built.
package net.minecraft.commands;

public interface CommandBuildContext {
}
