package net.belvilia.burnt.compat;

import com.endertech.minecraft.mods.adpother.events.WorldEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModList;
import net.belvilia.burnt.BurntMod;

/**
 * Bridge between Burnt and AdPother (Advanced Pollution).
 * Reports burning blocks to AdPother so they produce pollution.
 */
public class AdPotherBridge {

    /**
     * Looked up once when the class loads; every later isActive call returns this cached answer.
     */
    private static final boolean MOD_PRESENT = ModList.get().isLoaded("adpother");

    static {
        if (MOD_PRESENT) {
            BurntMod.LOGGER.info("[Burnt] AdPother detected - fire pollution reporting enabled.");
        }
    }

    public static boolean isActive() {
        return MOD_PRESENT;
    }

    /**
     * Notify AdPother that a block has been ignited.
     * Must be called with the ORIGINAL block state (before fire conversion).
     */
    public static void onBlockIgnited(LevelAccessor level, BlockPos pos, BlockState preIgnitionState) {
        try {
            // Pollution is only reported on the server and needs a full Level, not just an
            // accessor.
            if (level.isClientSide() || !(level instanceof Level world)) return;
            WorldEvents.onBlockBurned(preIgnitionState, world, pos);
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] AdPotherBridge.onBlockIgnited() failed: {}", e.getMessage());
        }
    }

    /**
     * Re-emit AdPother pollution while a burnt block is smoldering.
     */
    public static void onSmolderingTick(LevelAccessor level, BlockPos pos, BlockState blockState) {
        try {
            if (!(level instanceof ServerLevel serverLevel)) return;
            // Gate by AdPother's random tick factor
            float factor = WorldEvents.getRandomTickFactor(serverLevel);
            // Emits on roughly a fraction "factor" of ticks; a factor of 0.25 lets about one tick
            // in four through.
            if (serverLevel.getRandom().nextFloat() >= factor) return;
            WorldEvents.onBlockBurned(blockState, serverLevel, pos);
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] AdPotherBridge.onSmolderingTick() failed: {}", e.getMessage());
        }
    }
}
