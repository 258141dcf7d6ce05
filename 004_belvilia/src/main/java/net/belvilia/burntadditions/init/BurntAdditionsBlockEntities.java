/*
 * Registers a single block entity type, FLARE, shared by every block in
 * BurntAdditionsBlocks.HAND_FLARES. The work happens in the static field initializer, so it runs
 * once, when the class is first initialised.
 */
package net.belvilia.burntadditions.init;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.belvilia.burntadditions.BurntAdditions;
import net.belvilia.burntadditions.blockentity.FlareBlockEntity;

/**
 * Registers the block entities of Burnt Additions.
 */
public class BurntAdditionsBlockEntities {
    /** The block entity behind every colour of hand flare. */
    public static final BlockEntityType<FlareBlockEntity> FLARE = register("flare",
            BlockEntityType.Builder.of(FlareBlockEntity::new,
                    BurntAdditionsBlocks.HAND_FLARES.values().toArray(new Block[0])).build(null));

    /**
     * Stores the type under the burnt_additions namespace with the given name, and returns the
     * registry's result cast back to the generic type.
     */
    private static <T extends BlockEntity> BlockEntityType<T> register(String name, BlockEntityType<T> blockEntityType) {
        return (BlockEntityType) Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("burnt_additions", name), blockEntityType);
    }

    /**
     * Logs the block entity registration.
     */
    public static void register() {
        // Calling this static method forces class initialisation, which is what actually registers
        // FLARE; the log line itself does nothing more.
        BurntAdditions.LOGGER.info("Registering Burnt Additions block entities...");
    }
}
