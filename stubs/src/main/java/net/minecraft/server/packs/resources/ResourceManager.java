// Stand-in for Minecraft's ResourceManager (net.minecraft.server.packs.resources): the files of the active packs, top pack first.
package net.minecraft.server.packs.resources;

import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    Optional<Resource> getResource(ResourceLocation location);

    /** Every file under {@code path} (in each namespace) whose id passes the filter; the top pack wins. */
    Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter);
}
