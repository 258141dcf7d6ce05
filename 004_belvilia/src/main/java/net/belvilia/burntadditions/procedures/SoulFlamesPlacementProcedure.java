/*
 * Spreads soul flames sideways from a position. Each of the four horizontal neighbours gets an
 * independent coin flip. A surviving neighbour that passes m_60795_ receives a random block from
 * the soul_fire tag, turned toward that side. The block is placed only if the oriented state
 * passes its own m_60710_ placement check there.
 */
package net.belvilia.burntadditions.procedures;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class SoulFlamesPlacementProcedure {
    /**
     * Block tag burnt_additions:soul_fire; the flame block picked for each side is drawn from it.
     */
    private static final TagKey<Block> SOUL_FIRE =
            TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("burnt_additions", "soul_fire"));

    public static void execute(ServerLevel world, BlockPos pos) {
        // neighbours and faces are parallel arrays: neighbours[i] is paired with faces[i].
        // Reordering one without the other would point flames the wrong way.
        BlockPos[] neighbours = { pos.m_122029_(), pos.m_122024_(), pos.m_122019_(), pos.m_122012_() };
        Direction[] faces = { Direction.EAST, Direction.WEST, Direction.SOUTH, Direction.NORTH };
        for (int i = 0; i < neighbours.length; i++) {
            BlockPos neighbour = neighbours[i];

            // Each side spreads with a 50% chance
            if (world.m_213780_().m_188499_()) continue;

            if (world.m_8055_(neighbour).m_60795_()) {
                // A fresh random pick is drawn for each side, so neighbouring flames may be
                // different blocks. An empty tag yields an empty Optional, and that side is
                // skipped.
                Optional<Holder<Block>> pick = BuiltInRegistries.f_256975_.m_203561_(SOUL_FIRE)
                        .m_213653_(world.m_213780_());
                if (pick.isEmpty()) continue;

                // The face is the direction from the source toward the neighbour, so a flame
                // placed east is given EAST.
                BlockState fire = orient(pick.get().m_203334_().m_49966_(), faces[i]);
                // The check runs on the oriented state, because the support it looks for can
                // depend on the direction just set.
                if (fire.m_60710_(world, neighbour)) {
                    world.m_7731_(neighbour, fire, 3);
                }
            }
        }
    }

    // Uses the block's "facing" property when it accepts the direction,
    // otherwise aligns its "axis" property with the direction's axis.
    private static BlockState orient(BlockState state, Direction dir) {
        var facing = state.m_60734_().m_49965_().m_61081_("facing");
        // The property must be a DirectionProperty and must list the direction among its values,
        // so only an allowed value is ever set.
        if (facing instanceof DirectionProperty dp && dp.m_6908_().contains(dir)) {
            return state.m_61124_(dp, dir);
        }
        var axis = state.m_60734_().m_49965_().m_61081_("axis");
        // m_61709_ is compared to Direction.Axis.class before the unchecked cast below, so the
        // cast applies only to axis enums.
        if (axis instanceof EnumProperty<?> ep && ep.m_61709_() == Direction.Axis.class) {
            @SuppressWarnings("unchecked") var ap = (EnumProperty<Direction.Axis>) ep;            
            // Only an axis the property lists is set.
            if (ap.m_6908_().contains(dir.m_122434_())) {
                return state.m_61124_(ap, dir.m_122434_());
            }
        }
        // A block with neither usable property is placed in its default state.
        return state;
    }
}
