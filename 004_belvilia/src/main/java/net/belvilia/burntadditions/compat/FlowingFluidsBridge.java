package net.belvilia.burntadditions.compat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import net.belvilia.burntadditions.BurntAdditions;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsFluids;

/**
 * Soft-compat for Flowing Fluids.
 *
 * When enabled in the config, liquid magma is excluded from Flowing Fluids' fluid
 * modification, so its own source rules apply again.
 *
 * Reflective so it never links against the mod, and does nothing when Flowing Fluids is absent
 * (the class just won't resolve).
 */
public final class FlowingFluidsBridge {

    private static final String API_CLASS = "traben.flowing_fluids.api.FlowingFluidsAPI";
    private static final String MAGMA_SOURCE = "burnt_additions:liquid_magma";
    private static final String MAGMA_FLOWING = "burnt_additions:flowing_liquid_magma";

    private FlowingFluidsBridge() {}

    public static void onServerStarted(Object server) {
        // The config is checked first, so with the option off Flowing Fluids is never probed.
        if (!BurntAdditionsConfig.get().flowingFluidsExcludeMagma) return;
        try {
            // The one-argument Class.forName does run static initialisers, unlike the other
            // bridges.
            Class<?> apiClass = Class.forName(API_CLASS);
            Object api = apiClass.getMethod("getInstance", String.class).invoke(null, "burnt_additions");
            if (api == null) return;

            // Mod disabled in its own config -> nothing to exclude.
            if (!(boolean) apiClass.getMethod("isModEnabled").invoke(api)) return;

            Object still = BurntAdditionsFluids.LIQUID_MAGMA_STILL;
            Object flowing = BurntAdditionsFluids.LIQUID_MAGMA_FLOWING;

            // Overloads are told apart by whether the first parameter accepts the still fluid
            // object.
            Method modifies = byNameAndArgs(apiClass, "doesModifyThisFluid", 1, still);
            Method disable = byNameAndArgs(apiClass, "disableThisFluid", 2, still);
            if (modifies == null || disable == null) return;

            boolean ownsSource = (boolean) modifies.invoke(api, still);
            boolean ownsFlowing = (boolean) modifies.invoke(api, flowing);
            // If neither form is modified, nothing is logged and no config is written.
            if (!ownsSource && !ownsFlowing) return; // already excluded - nothing to do

            if (ownsSource) disable.invoke(api, still, server);
            // Re-queried after disabling the source, because that call may already cover the
            // flowing form.
            if ((boolean) modifies.invoke(api, flowing)) {
                // The flowing form is still modified; add the ids to the blacklist directly.
                addFlowingIdDirectly(apiClass, api, server);
            }

            BurntAdditions.LOGGER.info("[FlowingFluids] Liquid magma excluded - its own source rules apply again.");
        } catch (ClassNotFoundException e) {
            // Flowing Fluids isn't installed; nothing to do.
        } catch (Throwable t) {
            // Only toString is logged here, with no stack trace.
            BurntAdditions.LOGGER.warn("[FlowingFluids] Could not exclude liquid magma: {}", t.toString());
        }
    }

    /**
     * Adds the magma ids to getConfig().fluidBlacklist and hands the config back through
     * setConfig. Anything that doesn't line up just skips.
     */
    private static void addFlowingIdDirectly(Class<?> apiClass, Object api, Object server) throws Exception {
        Object config = apiClass.getMethod("getConfig").invoke(api);
        if (config == null) return;
        Field blacklist = config.getClass().getField("fluidBlacklist");
        Object raw = blacklist.get(config);
        if (!(raw instanceof Set<?>)) return;
        @SuppressWarnings("unchecked")
        Set<String> ids = (Set<String>) raw;
        // Both ids are added when neither is present. Because of short-circuiting, the source id
        // is only tried when the flowing id was already there. The method stops early when both
        // were present.
        if (!ids.add(MAGMA_FLOWING) && !ids.add(MAGMA_SOURCE)) return; // already excluded

        // setConfig hands the changed config back, on the assumption that changing the set alone
        // may not take effect.
        Method setConfig = byNameAndArgs(apiClass, "setConfig", 2, config);
        if (setConfig != null) setConfig.invoke(api, config, server);
    }

    private static Method byNameAndArgs(Class<?> owner, String name, int args, Object firstArg) {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args
                    && (firstArg == null || m.getParameterTypes()[0].isInstance(firstArg))) {
                return m;
            }
        }
        return null;
    }
}
