package net.belvilia.burntadditions.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Server-side dynamic light for players drawing a flint bow.
 *
 * <p>While a player is drawing a flint bow, a single light block is placed at or next to
 * their eyes and removed when they stop drawing, log off, or no free spot is found, so the
 * world never keeps a trail of placed blocks.
 */
public final class FlintBowDynamicLight {
    private FlintBowDynamicLight() {
    }

    /** A light block this mod placed, and where — so it can be removed again later. */
    private record Light(ServerLevel world, BlockPos pos) {
    }

    private static final Map<UUID, Light> LIGHTS = new HashMap<>();

    /**
     * Once a light is placed next to the player's head, the player must move this far away
     * from it (squared) before one is placed again. While they stay put, the light is left alone.
     */
    private static final double KEEP_DIST_SQ = 2.0 * 2.0;

    /** Candidate spots around the head, tried in order: the head itself, above, below, then the sides. */
    private static final int[][] OFFSETS = {
            {0, 0, 0}, {0, 1, 0}, {0, -1, 0},
            {1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}
    };

    public static void register() {
        MinecraftForge.EVENT_BUS.addListener((TickEvent.LevelTickEvent event) -> {
            if (event.phase != TickEvent.Phase.END)
                return;
            if (event.level instanceof ServerLevel world)
                tick(world);
        });
        // remove the player's light when they log out so it is not left behind
        MinecraftForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedOutEvent event) -> {
            // The entry is removed even when clear() finds the block already gone, so no stale
            // entry is left for that UUID.
            Light prev = LIGHTS.remove(event.getEntity().m_20148_());
            if (prev != null)
                clear(prev);
        });
    }

    private static void tick(ServerLevel world) {
        for (ServerPlayer player : world.m_6907_()) {
            UUID id = player.m_20148_();
            Light prev = LIGHTS.get(id);

            if (!isDrawingFlintBow(player)) {
                // not (or no longer) drawing — clear immediately so the world is left clean
                if (prev != null) {
                    clear(prev);
                    LIGHTS.remove(id);
                }
                continue;
            }

            Vec3 eye = player.m_146892_();
            // The light is kept only if it is still in this level, the block is still a light, and
            // the eyes are within 2 blocks (a squared distance of 4) of its centre.
            if (prev != null && prev.world == world && isLight(prev.world.m_8055_(prev.pos))
                    && eye.m_82557_(Vec3.m_82512_(prev.pos)) <= KEEP_DIST_SQ) {
                // the light is still up and the player has not moved far enough to need a new one
                continue;
            }

            BlockPos target = findSpot(world, BlockPos.m_274446_(eye));
            if (target == null) {
                // no free spot — drop any light we had rather than leave it stranded
                if (prev != null) {
                    clear(prev);
                    LIGHTS.remove(id);
                }
                continue;
            }

            // place the light unless one is already there
            if (!isLight(world.m_8055_(target)))
                world.m_7731_(target, Blocks.f_152480_.m_49966_(), 2);

            // remove the previous one now that the new one is in place
            if (prev != null && (prev.world != world || !prev.pos.equals(target)))
                clear(prev);

            LIGHTS.put(id, new Light(world, target));
        }
    }

    /**
     * The first candidate spot that is free to place a light in: air or a light block
     * already there.
     */
    private static BlockPos findSpot(ServerLevel world, BlockPos head) {
        for (int[] o : OFFSETS) {
            BlockPos p = head.m_7918_(o[0], o[1], o[2]);
            BlockState state = world.m_8055_(p);
            // An existing light counts as free, so the player's own light, or any other light
            // block, can be reused as the target.
            if (state.m_60795_() || isLight(state))
                return p;
        }
        return null;
    }

    private static boolean isLight(BlockState state) {
        return state.m_60713_(Blocks.f_152480_);
    }

    private static void clear(Light light) {
        // Only a block that is still a light is replaced with air, so a block placed there since
        // then is left alone.
        if (isLight(light.world().m_8055_(light.pos())))
            light.world().m_7731_(light.pos(), Blocks.f_50016_.m_49966_(), 2);
    }

    /** The bows that give off light while drawn. */
    private static final TagKey<Item> FLINT_BOWS = TagKey.m_203882_(Registries.f_256913_,
            new ResourceLocation("burnt_additions", "flint_bows"));

    private static boolean isDrawingFlintBow(LivingEntity entity) {
        // A player who is not using an item never lights, whatever they are holding.
        if (!entity.m_6117_())
            return false;
        // the item currently being used
        return entity.m_21211_().m_204117_(FLINT_BOWS);
    }
}
