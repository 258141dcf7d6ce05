package net.belvilia.burntadditions.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7923;
import net.belvilia.burntadditions.BurntAdditions;

/**
 * Collects the items of the "burnt" namespace from the other category creative
 * tabs so they can be shown on our own tab.
 */
public final class BurntTabMirror {
	private BurntTabMirror() {
	}

	private static final String BURNT = "burnt";

	// Logs the "no Burnt items" notice only once.
	private static boolean warned = false;

	/**
	 * Returns one copy per distinct item, in the order the tabs are scanned; the first stack seen
	 * for an item wins and later ones are skipped.
	 */
	public static List<class_1799> burntCreativeStacks(class_1761 self) {
		List<class_1799> out = new ArrayList<>();
		Set<class_1792> seen = new LinkedHashSet<>();
		for (class_1761 tab : class_7923.field_44687) {
			if (tab == self || tab.method_47312() != class_1761.class_7916.field_41052)
				continue;
			Collection<class_1799> stacks;
			try {
				stacks = tab.method_47313();
			} catch (Throwable ignored) {
				continue; // not built yet / unbuildable - skip this tab
			}
			for (class_1799 stack : stacks) {
				if (stack == null || stack.method_7960())
					continue;
				if (!class_7923.field_41178.method_10221(stack.method_7909()).method_12836().equals(BURNT))
					continue;
				// The set is keyed by item, not stack, so a tab that lists several variants of one
				// item contributes only its first.
				if (seen.add(stack.method_7909()))
					out.add(stack.method_7972());
			}
		}
		// The flag is static and never reset, so the notice is logged at most once per run even if
		// later calls still find nothing.
		if (out.isEmpty() && !warned) {
			warned = true;
			BurntAdditions.LOGGER.info("[Creative tab] No base Burnt items found in the vanilla tabs - the Burnt Additions tab will show this mod's items only. Expected if Burnt is not installed.");
		}
		return out;
	}
}
