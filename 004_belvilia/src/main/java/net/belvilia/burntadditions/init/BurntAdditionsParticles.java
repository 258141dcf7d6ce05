package net.belvilia.burntadditions.init;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.item.DyeColor;
import net.belvilia.burntadditions.BurntAdditions;

/**
 * Registers the custom particle types used by the BurntAdditions mod.
 *
 * <p>Each constant holds the particle type returned by {@link #register}
 * so other classes can reference it directly when spawning particles.
 * All types use {@link FabricParticleTypes#simple()} because they carry no
 * extra parameters.
 */
public class BurntAdditionsParticles {

    /**
     * Each field is registered during class loading, so a spawn call that runs before this class
     * loads sees no entry.
     */
    public static final class_2400 SOUL_PARTICLE = register("soul_particle", FabricParticleTypes.simple());

    public static final class_2400 SOUL_FLAMES = register("soul_flames", FabricParticleTypes.simple());

    public static final class_2400 SOUL_SMOKE = register("soul_smoke", FabricParticleTypes.simple());

    public static final class_2400 SOUL_EMBERS = register("soul_embers", FabricParticleTypes.simple());

    public static final class_2400 SOUL_EMBERS_SMALL = register("soul_embers_small", FabricParticleTypes.simple());

    /**
     * The tar particles share the burnt_additions namespace with the soul types; client factories
     * must use the same names.
     */
    public static final class_2400 TAR_BUBBLES = register("tar_bubbles", FabricParticleTypes.simple());
    public static final class_2400 TAR_FLAMES  = register("tar_flames",  FabricParticleTypes.simple());

    public static final class_2400 SULPHUR_TRAIL = register("sulphur_trail", FabricParticleTypes.simple());

    public static final class_2400 TOXIC_SMOKE = register("toxic_smoke", FabricParticleTypes.simple());

    public static final class_2400 GEYSER_STEAM = register("geyser_steam", FabricParticleTypes.simple());

    public static final class_2400 GEYSER_STEAM_JET = register("geyser_steam_jet", FabricParticleTypes.simple());

    public static final class_2400 VOLCANIC_ASH = register("volcanic_ash", FabricParticleTypes.simple());

    public static final class_2400 VOLCANIC_EMBER = register("volcanic_ember", FabricParticleTypes.simple());

    public static final class_2400 PYROCLAST_SMOKE = register("pyroclast_smoke", FabricParticleTypes.simple());

    /**
     * Coloured flare smoke, one type per dye colour, registered as {@code <colour>_flare_smoke}.
     */
    public static final Map<DyeColor, SimpleParticleType> FLARE_SMOKE = new EnumMap<>(DyeColor.class);

    static {
        for (DyeColor colour : DyeColor.values())
            FLARE_SMOKE.put(colour, register(colour.getName() + "_flare_smoke", FabricParticleTypes.simple()));
    }

    /**
     * Registers a new particle type with the given name and returns it so it
     * can be stored as a constant above.
     */
    private static class_2400 register(String name, class_2400 type) {
        // Same namespace as items; a duplicate name throws at registration.
        return class_2378.method_10230(class_7923.field_41180, new class_2960("burnt_additions", name), type);
    }

    /**
     * Called from the mod initializer to trigger class loading, which
     * registers all particle types above.
     */
    public static void register() {
        // Its only job is to force static initialization; the log line is what makes the call
        // meaningful.
        BurntAdditions.LOGGER.info("Registering Burnt Additions particles...");
    }
}
