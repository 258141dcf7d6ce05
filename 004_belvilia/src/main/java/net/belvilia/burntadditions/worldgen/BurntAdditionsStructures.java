/*
 * Holds the two type constants behind the sunken structure and adds them to their registries when
 * given a RegisterEvent. Each consumer only runs when the event is for the registry key it names,
 * so register can be handed every RegisterEvent.
 */
package net.belvilia.burntadditions.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Registers the sunken structure piece type and structure type through {@link RegisterEvent}.
 */
public final class BurntAdditionsStructures {

    private BurntAdditionsStructures() {}

    /**
     * Rebuilds a SunkenStructurePiece from its saved tag, passing ctx.f_226956_() along with it.
     */
    public static final StructurePieceType SUNKEN_PIECE =
            (ctx, tag) -> new SunkenStructurePiece(ctx.f_226956_(), tag);

    /**
     * SunkenStructure.m_213658_ returns this same instance, so this is the object that must be
     * registered.
     */
    public static final StructureType<SunkenStructure> SUNKEN_STRUCTURE =
            () -> SunkenStructure.CODEC.codec();

    public static void register(RegisterEvent event) {
        event.register(
                Registries.f_256786_,
                h -> h.register(new ResourceLocation("burnt_additions", "sunken_piece"), SUNKEN_PIECE));
        event.register(
                Registries.f_256938_,
                h -> h.register(new ResourceLocation("burnt_additions", "sunken"), SUNKEN_STRUCTURE));
    }
}
