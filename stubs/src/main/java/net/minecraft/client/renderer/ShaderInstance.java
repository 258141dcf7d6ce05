// Stand-in for Minecraft's ShaderInstance (net.minecraft.client.renderer): a shader program; nothing is compiled.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
