// Stand-in for Trinkets' TrinketsApi (dev.emi.trinkets.api): the trinket component of each living entity.
package dev.emi.trinkets.api;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public final class TrinketsApi {
    private static final Map<LivingEntity, TrinketComponent> COMPONENTS = new WeakHashMap<>();

    private TrinketsApi() {
    }

    /** Every living entity has one component, made on first use. */
    public static synchronized Optional<TrinketComponent> getTrinketComponent(LivingEntity livingEntity) {
        return Optional.of(COMPONENTS.computeIfAbsent(livingEntity, e -> new TrinketComponent()));
    }
}
