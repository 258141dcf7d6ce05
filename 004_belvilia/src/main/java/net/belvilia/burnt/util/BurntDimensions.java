package net.belvilia.burnt.util;

import java.util.List;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

/**
 * Gate for "which dimensions does the mod run in", driven by config.
 *
 * <p>The rule is:
 * <ol>
 *   <li>Non-vanilla (modded) dimensions are disabled unless
 *       {@code burnModdedDimensions} is enabled.</li>
 *   <li>Any dimension whose id appears in {@code disabledDimensions} is disabled.</li>
 * </ol>
 */
public final class BurntDimensions {

    /** True if the Burnt mod should be paused in this world. */
    public static boolean isDisabled(class_1936 world) {
        // A null or non-level world is never disabled.
        if (world == null) return false;
        if (!(world instanceof class_1937 level)) return false;

        class_5321<class_1937> dim = level.method_27983();

        // Opt-in gate for non-vanilla dimensions.
        boolean vanilla = isVanilla(dim);

        if (!BurntBasicConfigConfiguration.BURN_MODDED_DIMENSIONS.get() && !vanilla) {
            return true;
        }

        // Per-dimension veto (works both for vanilla dims and for modded dims when
        // they are opted in).
        List<? extends String> disabled = BurntBasicConfigConfiguration.DISABLED_DIMENSIONS.get();
        // Compared against the full id string as written in config.
        if (disabled != null && !disabled.isEmpty() && disabled.contains(dim.method_29177().toString())) {
            return true;
        }
        return false;
    }

    private static boolean isVanilla(class_5321<class_1937> dim) {
        // Only the overworld, nether and end count as vanilla.
        return dim.equals(class_1937.field_25179)
                || dim.equals(class_1937.field_25180)
                || dim.equals(class_1937.field_25181);
    }

    private BurntDimensions() {}
}
