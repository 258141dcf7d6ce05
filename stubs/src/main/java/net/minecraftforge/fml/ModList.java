// Stand-in for Forge's ModList (net.minecraftforge.fml): answers from the host's list of loaded mods.
package net.minecraftforge.fml;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return net.neoforged.fml.ModList.get().isLoaded(modId);
    }
}
