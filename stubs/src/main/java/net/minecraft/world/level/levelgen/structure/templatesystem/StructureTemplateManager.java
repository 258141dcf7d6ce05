// Stand-in for Minecraft's StructureTemplateManager (net.minecraft.world.level.levelgen.structure.templatesystem): the templates by name.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();

    /**
     * The named template; one not known yet is created empty (as the game does for a name that no data
     * pack holds). The stand-in reads no binary template files: a host or test fills a template with
     * {@link StructureTemplate#setBlocks}.
     */
    public StructureTemplate getOrCreate(ResourceLocation id) {
        return structureRepository.computeIfAbsent(id, k -> new StructureTemplate());
    }

    public Optional<StructureTemplate> get(ResourceLocation id) {
        return Optional.ofNullable(structureRepository.get(id));
    }

    public void remove(ResourceLocation id) {
        structureRepository.remove(id);
    }
}
