// Stand-in for Forge's FMLPaths (net.minecraftforge.fml.loading): the game and config directories, as NeoForge's FMLPaths answers them.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR,
    CONFIGDIR;

    public Path get() {
        return net.neoforged.fml.loading.FMLPaths.valueOf(name()).get();
    }
}
