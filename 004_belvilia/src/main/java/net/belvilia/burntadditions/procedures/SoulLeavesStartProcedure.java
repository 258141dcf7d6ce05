package net.belvilia.burntadditions.procedures;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

/** Ignition hook for soul leaves; does nothing yet. */
public class SoulLeavesStartProcedure {
	/**
	 * Called by igniteBlock for leaves, which then still reports success.
	 */
	public static void execute(class_3218 world, class_2338 pos) {}
}
