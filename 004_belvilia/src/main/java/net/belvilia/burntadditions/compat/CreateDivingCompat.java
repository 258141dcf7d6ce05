package net.belvilia.burntadditions.compat;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import net.minecraft.class_3222;
import net.belvilia.burntadditions.BurntAdditions;

/**
 * Reflection bridge to Create's diving helmet and backtank.
 *
 * <p>When a diving helmet is worn and a backtank carries air, the player is
 * treated as sealed: toxic smoke cannot reach them. This bridge lets the smoke
 * mechanic check for that gear without a compile-time dependency on Create — if
 * Create is absent, every method here no-ops.
 *
 * <p>All Create classes are touched only through {@code Class.forName}, and
 * every member is resolved defensively (matched by name and arity across the
 * public API, not pinned to exact signatures), so a Create update that moves a
 * method degrades to "no diving protection" rather than a crash.
 */
public final class CreateDivingCompat {

    private static final String HELMET_CLASS =
            "com.simibubi.create.content.equipment.armor.DivingHelmetItem";
    private static final String BACKTANK_CLASS =
            "com.simibubi.create.content.equipment.armor.BacktankUtil";

    /**
     * resolved flips to true on the first attempt whatever its outcome, so resolution runs at most
     * once per session. usable alone decides later calls.
     */
    private static boolean resolved;
    private static boolean usable;

    private static Method isWornBy;          // DivingHelmetItem.isWornBy(LivingEntity)
    private static Method getAllWithAir;     // BacktankUtil.getAllWithAir(LivingEntity) -> List
    private static Method consumeAir;        // BacktankUtil.consumeAir(LivingEntity, ItemStack, amount)
    private static boolean airIsFloat;       // lets spendAir pass 1 without knowing the real amount type

    private CreateDivingCompat() {}

    /**
     * The backtank protecting a player from smoke, or {@code null} when the player
     * is not safely sealed. Sealed = a diving helmet is on <em>and</em> a
     * backtank still holds air. The returned stack is passed back to
     * {@link #spendAir} so air can be spent from the same tank.
     */
    public static Object sealedBy(class_3222 player) {
        // Returns the first tank with air, so spendAir drains that same tank.
        if (!resolve()) return null;
        try {
            // A null or empty list from Create means no air, which counts as unsealed.
            if (!(boolean) isWornBy.invoke(null, player)) return null;
            List<?> tanks = (List<?>) getAllWithAir.invoke(null, player);
            return (tanks == null || tanks.isEmpty()) ? null : tanks.get(0);
        } catch (Throwable t) {
            // Any failure switches the bridge off for the rest of the session, so errors are
            // logged once and not every tick.
            disable(t);
            return null;
        }
    }

    /**
     * Spends one unit of air from the given backtank.
     * No-op when the bridge is not usable or no tank was given.
     */
    public static void spendAir(class_3222 player, Object backtank) {
        // This checks usable without calling resolve(), so it does nothing until sealedBy has run.
        if (!usable || backtank == null) return;
        try {
            // The amount is boxed to match the detected parameter type. Passing an Integer to a
            // float parameter would fail in invoke.
            consumeAir.invoke(null, player, backtank, airIsFloat ? (Object) Float.valueOf(1f) : Integer.valueOf(1));
        } catch (Throwable t) {
            disable(t);
        }
    }

    // -----------------------------------------------------------------------
    // Lazy, one-shot resolution
    // -----------------------------------------------------------------------

    private static boolean resolve() {
        if (resolved) return usable;
        resolved = true;
        try {
            ClassLoader cl = CreateDivingCompat.class.getClassLoader();
            // The false argument loads the classes without running their static initialisers.
            Class<?> helmet = Class.forName(HELMET_CLASS, false, cl);
            Class<?> backtank = Class.forName(BACKTANK_CLASS, false, cl);

            isWornBy = find(helmet, "isWornBy", 1);
            getAllWithAir = find(backtank, "getAllWithAir", 1);
            // Matching by name and parameter count takes the first public static overload found.
            // If there are several overloads with three parameters, which one is picked is not
            // fixed.
            consumeAir = find(backtank, "consumeAir", 3);

            // The third consumeAir arg is the drained-air amount. Detect whether it is
            // an int or a float so we can pass the right 1 later.
            Class<?> amount = consumeAir.getParameterTypes()[2];
            airIsFloat = (amount == float.class || amount == Float.class);

            usable = true;
            BurntAdditions.LOGGER.info("[Toxic Smoke] Create detected - a diving helmet with air in the backtank now keeps smoke out.");
        } catch (ClassNotFoundException noCreate) {
            usable = false;
        } catch (Throwable t) {
            usable = false;
            BurntAdditions.LOGGER.warn("[Toxic Smoke] Create is installed but its diving API has moved; diving helmets will not protect against toxic smoke.", t);
        }
        return usable;
    }

    /** The first public static method with this name and parameter count. */
    private static Method find(Class<?> owner, String name, int params) throws NoSuchMethodException {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name)
                    && m.getParameterCount() == params
                    && Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        throw new NoSuchMethodException(owner.getName() + "#" + name + "/" + params);
    }

    private static void disable(Throwable t) {
        usable = false;
        BurntAdditions.LOGGER.warn("[Toxic Smoke] Create diving-gear check failed; switching it off for this session.", t);
    }
}
