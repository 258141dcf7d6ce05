package net.belvilia.burnt.compat;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * Integrates Burnt with TFMG's Fire Extinguisher item. TFMG is only accessed by registry id and
 * reflection, so Burnt itself never depends on it and loads fine on installs without it.
 */
public final class TFMGBridge {
    private static final boolean MOD_PRESENT = ModList.get().isLoaded("tfmg");
    // Identify the extinguisher by its registry id, so no TFMG class is referenced.
    private static final ResourceLocation FIRE_EXTINGUISHER = ResourceLocation.fromNamespaceAndPath("tfmg", "fire_extinguisher");

    public static boolean isActive() {
        return MOD_PRESENT;
    }

    public static boolean isFireExtinguisher(ItemStack stack) {
        // Matched by registry id, so no TFMG class is loaded for this check.
        return MOD_PRESENT && stack != null && !stack.isEmpty() && FIRE_EXTINGUISHER.equals(BuiltInRegistries.ITEM.getKey(stack.getItem()));
    }
    private static volatile boolean amountResolved = false;
    private static DataComponentType<Integer> AMOUNT;
    // True when the extinguisher still has charge. TFMG keeps the charge as an AMOUNT data
    // component; we treat it as charged iff that component is present and > 0.
    // If the component can't be resolved we fall open (charged), so an API change can never
    // lock the player out.
    public static boolean hasCharge(ItemStack stack) {
        if (!MOD_PRESENT || stack == null || stack.isEmpty())
            return false;
        if (!amountResolved)
            resolveAmount();
        if (AMOUNT == null)
            return true;
        // A missing component reads as 0, so an extinguisher without the component counts as
        // empty.
        Integer amount = stack.getOrDefault(AMOUNT, 0);
        return amount != null && amount > 0;
    }

    @SuppressWarnings("unchecked")
    private static synchronized void resolveAmount() {
        if (amountResolved)
            return;
        // Marked resolved before trying, so a failed lookup is not repeated and AMOUNT stays null,
        // which hasCharge treats as charged.
        amountResolved = true;
        try {
            Class<?> dataComponents = Class.forName("com.drmangotea.tfmg.registry.TFMGDataComponents");
            Object type = dataComponents.getField("AMOUNT").get(null);
            if (type instanceof DataComponentType<?>)
                AMOUNT = (DataComponentType<Integer>) type;
        } catch (Throwable ignored) {
            AMOUNT = null;
        }
    }

    private TFMGBridge() {
    }
}
