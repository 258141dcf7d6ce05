// Stand-in for Forge's Capability (net.minecraftforge.common.capabilities): a kind of interface an object may answer for.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
