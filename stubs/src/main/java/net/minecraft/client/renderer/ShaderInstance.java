// Stand-in for Minecraft's ShaderInstance (net.minecraft.client.renderer): a named shader program; nothing is compiled.
package net.minecraft.client.renderer;

public class ShaderInstance {
    private final String name;

    public ShaderInstance(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
