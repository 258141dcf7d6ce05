// Stand-in for Forge's FMLPaths (net.minecraftforge.fml.loading): the game and config directories.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR,
    CONFIGDIR;

    /** The game directory is the working directory, or the standin.gamedir property when set; config sits in it. */
    public Path get() {
        Path game = Path.of(System.getProperty("standin.gamedir", "")).toAbsolutePath();
        return this == GAMEDIR ? game : game.resolve("config");
    }
}
