package net.belvilia.burnt.compat.create;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;

import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModList;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;

/**
 * Bridge to Create's {@link MovementBehaviour} system.
 *
 * <p>Create's contraption engine lets mods register per-block-type behaviour
 * that runs while a block is moving inside a contraption.</p>
 *
 * <p>We register a single shared {@link SmolderingMovementBehaviour}
 * instance for each smoldering block. Nothing is registered when Create
 * is not loaded.</p>
 */
public final class BurntCreateCompat {

    /**
     * Read once when the class initialises; the mod list is final by then, so later calls see the
     * same answer.
     */
    private static final boolean MOD_PRESENT = ModList.get().isLoaded("create");

    private BurntCreateCompat() {}

    public static boolean isActive() {
        return MOD_PRESENT;
    }

    public static void register() {
        // Without Create the Create types referenced below are never touched, so this class can
        // load safely when Create is absent.
        if (!MOD_PRESENT) return;
        // Catching Throwable also covers linkage errors such as NoSuchFieldError, so an
        // incompatible Create build only logs a warning instead of crashing startup.
        try {
            // One stateless instance is shared by all four block types.
            SmolderingMovementBehaviour behaviour = new SmolderingMovementBehaviour();
            registerOne(BurntModBlocks.SMOLDERING_SAIL, behaviour);
            registerOne(BurntModBlocks.SMOLDERING_SAIL_FRAME, behaviour);
            registerOne(BurntModBlocks.SMOLDERING_SYMMETRIC_SAIL, behaviour);
            registerOne(BurntModBlocks.SMOLDERING_ENVELOPE, behaviour);
            BurntMod.LOGGER.info("[Burnt] Create detected - registered contraption behaviour for smoldering blocks.");
        } catch (Throwable t) {
            BurntMod.LOGGER.warn("[Burnt] Failed to register Create MovementBehaviour - Create API may have changed: {}", t.toString());
        }
    }

    private static void registerOne(Block block, SmolderingMovementBehaviour behaviour) {
        // Skips blocks whose static field was never assigned, for example when this runs before
        // block registration.
        if (block == null) return;
        MovementBehaviour.REGISTRY.register(block, behaviour);
    }
}
