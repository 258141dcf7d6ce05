// Stand-in for Minecraft's RepositorySource (net.minecraft.server.packs.repository): a place packs are found.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

public interface RepositorySource {
    void loadPacks(Consumer<Pack> onLoad);
}
