// Stand-in for Minecraft's StructurePieceSerializationContext (net.minecraft.world.level.levelgen.structure.pieces): what saving and loading pieces reads.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public record StructurePieceSerializationContext(ResourceManager resourceManager, RegistryAccess registryAccess,
        StructureTemplateManager structureTemplateManager) {
}
