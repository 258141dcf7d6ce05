/*
 * Defines the tag keys the mod checks blocks, items and entity types against. Five keys use the
 * burnt_additions namespace and are built through three small helpers, and two block keys use the
 * burnt namespace and are built inline. These constants only name tags; nothing here lists what
 * belongs to them.
 */
package net.belvilia.burntadditions.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BurntAdditionsTags {

    /**
     * The field name and the tag path differ: this key points at burnt_additions:sulphur_blocks.
     */
    public static final TagKey<Block> VENT_CATALYST =
        blockTag("sulphur_blocks");

    public static final TagKey<Block> SULPHUR_TRAIL_PLACEABLE_ON =
        blockTag("sulphur_trail_placeable_on");

    public static final TagKey<Block> SLOW_BLOCKS =
        blockTag("slow_blocks");

    public static final TagKey<Item> NETHERWEAVE_MATERIALS =
        itemTag("netherweave_materials");

    public static final TagKey<EntityType<?>> SMOKE_IMMUNE =
        entityTag("smoke_immune");

    /**
     * Pairs the block registry key with burnt_additions and the given path; itemTag and entityTag
     * repeat the same pattern with their own registry key.
     */
    private static TagKey<Block> blockTag(String name) {
        return TagKey.m_203882_(
            Registries.f_256747_,
            new ResourceLocation("burnt_additions", name)
        );
    }

    private static TagKey<Item> itemTag(String name) {
        return TagKey.m_203882_(
            Registries.f_256913_,
            new ResourceLocation("burnt_additions", name)
        );
    }

    private static TagKey<EntityType<?>> entityTag(String name) {
        return TagKey.m_203882_(
            Registries.f_256939_,
            new ResourceLocation("burnt_additions", name)
        );
    }

    /**
     * Built inline instead of through blockTag because the namespace here is burnt, not
     * burnt_additions.
     */
    public static final TagKey<Block> BURNT_BLOCKS =
        TagKey.m_203882_(
            Registries.f_256747_,
            new ResourceLocation("burnt", "burnt_blocks")
        );

    public static final TagKey<Block> SOUL_FIRE =
        TagKey.m_203882_(
            Registries.f_256747_,
            new ResourceLocation("burnt", "soul_fire_blocks")
        );

}
