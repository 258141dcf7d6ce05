/*
 * Finds the first non-empty stack in a player's equipped curio slots that passes a caller's
 * predicate, or returns the empty stack. The first findEquipped call runs resolve(), which loads
 * the Curios classes once and caches the inventory lookup and the equipped-items getter. The
 * slot-count and slot getters are cached later, from the first item handler actually seen. Any
 * failure sets usable to false while resolved stays true, so every later call returns the empty
 * stack straight away.
 */
package net.belvilia.burntadditions.compat;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.belvilia.burntadditions.BurntAdditions;

/**
 * Reflection bridge to Curios (soft dependency): scans a player's worn curio
 * slots for equipped breathing gear. Every Curios type is touched by name +
 * arity through {@code Class.forName} and degrades to {@link class_1799#field_8037} on
 * any mismatch, so an absent or differently-shaped Curios never crashes the mod.
 */
public final class CuriosBreathingCompat {

    private static final String API_CLASS = "top.theillusivec4.curios.api.CuriosApi";
    private static final String HANDLER_CLASS = "top.theillusivec4.curios.api.type.capability.ICuriosItemHandler";

    /**
     * Set on the first resolve() call even when it fails, so the lookup runs at most once per
     * session.
     */
    private static boolean resolved;
    private static boolean usable;

    private static Method getCuriosInventory;  // CuriosApi.getCuriosInventory(LivingEntity) -> Optional<ICuriosItemHandler>
    private static Method getEquippedCurios;   // ICuriosItemHandler.getEquippedCurios() -> IItemHandler
    private static Method getSlots;            // IItemHandler.getSlots()
    private static Method getStackInSlot;      // IItemHandler.getStackInSlot(int)

    private CuriosBreathingCompat() {}

    /** The first equipped curio stack matching {@code test}, or {@link class_1799#field_8037}. */
    public static class_1799 findEquipped(class_3222 player, Predicate<class_1799> test) {
        if (!resolve()) return class_1799.field_8037;
        try {
            Object opt = getCuriosInventory.invoke(null, player);
            if (opt == null) return class_1799.field_8037;
            // getCuriosInventory may return the Optional itself, or something exposing resolve().
            if (!(opt instanceof Optional)) {
                opt = accessible(opt, "resolve", 0).invoke(opt);
                if (!(opt instanceof Optional)) return class_1799.field_8037;
            }
            Object handler = ((Optional<?>) opt).orElse(null);
            if (handler == null) return class_1799.field_8037;
            Object items = getEquippedCurios.invoke(handler);
            if (items == null) return class_1799.field_8037;
            // Looked up from the runtime class of the first handler seen and reused for every
            // later call.
            if (getSlots == null) {
                getSlots = accessible(items, "getSlots", 0);
                getStackInSlot = accessible(items, "getStackInSlot", 1);
            }
            int slots = (int) getSlots.invoke(items);
            // Example: with three slots, where slot 0 is empty and slots 1 and 2 both pass the
            // test, slot 0 is skipped and slot 1's stack is returned; slot 2 is never read.
            for (int i = 0; i < slots; i++) {
                class_1799 stack = (class_1799) getStackInSlot.invoke(items, i);
                if (stack != null && !stack.method_7960() && test.test(stack)) {
                    return stack;
                }
            }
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
            ClassLoader cl = CuriosBreathingCompat.class.getClassLoader();
            // Passing false loads the class without running its static initializers; a
            // ClassNotFoundException means Curios is absent and is dropped without a log.
            Class<?> api = Class.forName(API_CLASS, false, cl);
            Class<?> handler = Class.forName(HANDLER_CLASS, false, cl);
            getCuriosInventory = findStatic(api, "getCuriosInventory", 1);
            getEquippedCurios = findAny(handler, "getEquippedCurios", 0);
            usable = true;
            BurntAdditions.LOGGER.info("[Toxic Smoke] Curios detected - breathing gear worn in a Curios slot will filter smoke.");
        } catch (ClassNotFoundException noCurios) {
            usable = false;
        } catch (Throwable t) {
            usable = false;
            BurntAdditions.LOGGER.warn("[Toxic Smoke] Curios is installed but its API has moved; masks worn in Curios slots will not filter smoke.", t);
        }
        return usable;
    }

    /**
     * Returns the first public static method, inherited ones included, with this name and
     * parameter count; the thrown exception makes resolve() leave the bridge off.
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

    private static Method findAny(Class<?> owner, String name, int params) throws NoSuchMethodException {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == params) return m;
        }
        throw new NoSuchMethodException(owner.getName() + "#" + name + "/" + params);
    }

    /**
     * Resolves a public method on {@code target}'s class, preferring one declared
     * by a public class; otherwise the match found is made accessible so it can
     * still be invoked reflectively.
     */
    private static Method accessible(Object target, String name, int params) throws NoSuchMethodException {
        Method fallback = null;
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == params) {
                // A match declared by a public class is returned at once; otherwise the last match
                // seen is made accessible, since invoking it through a non-public declaring class
                // can throw IllegalAccessException.
                if (Modifier.isPublic(m.getDeclaringClass().getModifiers())) return m;
                fallback = m;
            }
        }
        if (fallback != null) {
            fallback.setAccessible(true);
            return fallback;
        }
        throw new NoSuchMethodException(target.getClass().getName() + "#" + name + "/" + params);
    }

    /**
     * Clears only usable; resolved stays true, so resolve() never retries.
     */
    private static void disable(Throwable t) {
        usable = false;
        BurntAdditions.LOGGER.warn("[Toxic Smoke] Curios lookup failed; switching it off for this session.", t);
    }
}
