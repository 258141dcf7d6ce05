/*
 * Finds the first non-empty stack in a player's Trinkets slots that passes a caller's predicate,
 * or returns the empty stack. On the first call, resolve() loads the Trinkets API and component
 * classes once and caches the static component lookup and the component's forEach. Each call then
 * unwraps the Optional component and walks its slots with a callback. A failure at lookup or use
 * turns the bridge off for the session, after which every call returns the empty stack.
 */
package net.belvilia.burntadditions.compat;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.belvilia.burntadditions.BurntAdditions;

/**
 * Reflection bridge to Trinkets (soft dependency): scans a player's trinket
 * slots for equipped breathing gear. Every Trinkets type is touched by name +
 * arity through {@code Class.forName} and degrades to {@link class_1799#field_8037} on any
 * mismatch, so an absent or differently-shaped Trinkets never crashes the mod.
 */
public final class TrinketsBreathingCompat {

    private static final String API_CLASS = "dev.emi.trinkets.api.TrinketsApi";
    private static final String COMPONENT_CLASS = "dev.emi.trinkets.api.TrinketComponent";

    /**
     * Set on the first resolve() attempt whatever the outcome, so the class lookup is never
     * repeated.
     */
    private static boolean resolved;
    private static boolean usable;

    private static Method getTrinketComponent; // TrinketsApi.getTrinketComponent(LivingEntity) -> Optional<TrinketComponent>
    private static Method forEach;             // TrinketComponent.forEach(BiConsumer<SlotReference, ItemStack>)

    private TrinketsBreathingCompat() {}

    /** The first equipped trinket stack matching {@code test}, or {@link class_1799#field_8037}. */
    public static class_1799 findEquipped(class_3222 player, Predicate<class_1799> test) {
        if (!resolve()) return class_1799.field_8037;
        try {
            Object opt = getTrinketComponent.invoke(null, player);
            // Anything other than an Optional, null included, is treated as the player having no
            // trinket component.
            if (!(opt instanceof Optional)) return class_1799.field_8037;
            Object component = ((Optional<?>) opt).orElse(null);
            if (component == null) return class_1799.field_8037;

            // Slot and stack arrive untyped since Trinkets' types are not linked against;
            // the first matching stack is kept.
            final class_1799[] found = new class_1799[1];
            // A lambda cannot assign a local variable, so the one-element array carries the result
            // out of the callback.
            BiConsumer<Object, Object> visit = (slot, stack) -> {
                // The walk has no early exit here, so later slots are still visited but ignored
                // once a match is stored; with matches in the second and fourth slots, the second
                // slot's stack is returned.
                if (found[0] != null) return;
                if (stack instanceof class_1799 s && !s.method_7960() && test.test(s)) {
                    found[0] = s;
                }
            };
            forEach.invoke(component, visit);
            if (found[0] != null) return found[0];
        } catch (Throwable t) {
            disable(t);
        }
        return class_1799.field_8037;
    }

    // -----------------------------------------------------------------------

    private static boolean resolve() {
        if (resolved) return usable;
        resolved = true;
        try {
            ClassLoader cl = TrinketsBreathingCompat.class.getClassLoader();
            // Loaded without initialization; a ClassNotFoundException means Trinkets is absent and
            // leaves the bridge off silently.
            Class<?> api = Class.forName(API_CLASS, false, cl);
            Class<?> component = Class.forName(COMPONENT_CLASS, false, cl);
            getTrinketComponent = findStatic(api, "getTrinketComponent", 1);
            forEach = findAny(component, "forEach", 1);
            usable = true;
            BurntAdditions.LOGGER.info("[Toxic Smoke] Trinkets detected - breathing gear worn in a Trinkets slot will filter smoke.");
        } catch (ClassNotFoundException noTrinkets) {
            usable = false;
        } catch (Throwable t) {
            usable = false;
            BurntAdditions.LOGGER.warn("[Toxic Smoke] Trinkets is installed but its API has moved; masks worn in Trinkets slots will not filter smoke.", t);
        }
        return usable;
    }

    /**
     * Only public static methods, inherited ones included, can match; the first hit in getMethods
     * order is returned.
     */
    private static Method findStatic(Class<?> owner, String name, int params) throws NoSuchMethodException {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name)
                    && m.getParameterCount() == params
                    && Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        throw new NoSuchMethodException(owner.getName() + "#" + name + "/" + params);
    }

    /**
     * Like findStatic, but it also accepts instance methods, because forEach is called on the
     * component.
     */
    private static Method findAny(Class<?> owner, String name, int params) throws NoSuchMethodException {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == params) return m;
        }
        throw new NoSuchMethodException(owner.getName() + "#" + name + "/" + params);
    }

    /**
     * Leaves resolved true, so resolve() returns false from now on without retrying.
     */
    private static void disable(Throwable t) {
        usable = false;
        BurntAdditions.LOGGER.warn("[Toxic Smoke] Trinkets lookup failed; switching it off for this session.", t);
    }
}
