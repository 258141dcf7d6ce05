// Stand-in for Minecraft's BuiltInPackSource (net.minecraft.server.packs.repository): the packs that ship with the game.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

public abstract class BuiltInPackSource implements RepositorySource {
    /** The built-in packs; the stand-in's game ships none beyond the class path's data, which the host reads. */
    @Override
    public void loadPacks(Consumer<Pack> onLoad) {
    }
}
