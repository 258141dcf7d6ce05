/*
 * Registers three block entity types in the game's block entity registry under the burnt namespace
 * and keeps each in a static field. Each type pairs a constructor reference with the blocks
 * allowed to host it, and the flag type is shared by nineteen flag blocks. The fields stay null
 * until register() has run, so any code reading them must run after it.
 */
package net.belvilia.burnt.init;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.belvilia.burnt.block.entity.BlastLeavesBlockEntity;
import net.belvilia.burnt.block.entity.BurntBarrelBlockEntity;
import net.belvilia.burnt.block.entity.FlagBlockEntity;

public class BurntModBlockEntities {
    public static BlockEntityType<BurntBarrelBlockEntity> BURNT_BARREL;
    public static BlockEntityType<FlagBlockEntity> FLAG;
    public static BlockEntityType<BlastLeavesBlockEntity> BLAST_LEAVES;

    public static void register() {
        {
            // Block fields are read here, so blocks must already be assigned: BurntModBlocks
            // registers first.
            BURNT_BARREL = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "burnt_barrel"),
                    BlockEntityType.Builder.of(BurntBarrelBlockEntity::new, BurntModBlocks.BURNT_BARREL).build(null));
            // build(null) supplies no data-fixer type, so saved block entity data is not routed
            // through the game's data fixers.
            BLAST_LEAVES = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "blast_leaves"),
                    BlockEntityType.Builder.of(BlastLeavesBlockEntity::new, BurntModBlocks.BLAST_LEAVES).build(null));
            // The id flag does not clash with the flag entity type, because ids only need to be
            // unique within one registry. Only the blocks listed here can carry a FlagBlockEntity;
            // a flag block left out of this list gets no block entity of this type.
            FLAG = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "flag"),
                    BlockEntityType.Builder.of(FlagBlockEntity::new,
                            BurntModBlocks.BLACK_FLAG,
                            BurntModBlocks.BLUE_FLAG,
                            BurntModBlocks.BROWN_FLAG,
                            BurntModBlocks.CYAN_FLAG,
                            BurntModBlocks.GREEN_FLAG,
                            BurntModBlocks.GREY_FLAG,
                            BurntModBlocks.LIGHT_BLUE_FLAG,
                            BurntModBlocks.LIGHT_GREY_FLAG,
                            BurntModBlocks.LIME_FLAG,
                            BurntModBlocks.MAGENTA_FLAG,
                            BurntModBlocks.ORANGE_FLAG,
                            BurntModBlocks.PINK_FLAG,
                            BurntModBlocks.PIRATE_FLAG,
                            BurntModBlocks.PURPLE_FLAG,
                            BurntModBlocks.RAINBOW_FLAG,
                            BurntModBlocks.RED_FLAG,
                            BurntModBlocks.WHITE_FLAG,
                            BurntModBlocks.WIND_FLAG,
                            BurntModBlocks.YELLOW_FLAG).build(null));
        }
    }
}
