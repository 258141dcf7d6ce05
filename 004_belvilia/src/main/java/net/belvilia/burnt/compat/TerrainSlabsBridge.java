package net.belvilia.burnt.compat;

import javax.annotation.Nullable;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

// Looks up the terrain_slabs grass_slab / dirt_slab / moss_slab blocks by registry id only,
// with no class references to the mod. A renamed block simply resolves as missing.
public final class TerrainSlabsBridge {

	private static final String MOD_ID = "terrain_slabs";

	/**
	 * Not volatile, but it is read and written only inside synchronized resolve().
	 */
	private static boolean resolved = false;
	private static class_2248 grassSlab;
	private static class_2248 dirtSlab;
	private static class_2248 mossSlab;

	private TerrainSlabsBridge() {}

	public static boolean isActive() {
		resolve();
		// Presence is judged by grass_slab alone; dirt and moss slabs can still be null when this
		// is true.
		return grassSlab != null;
	}

	@Nullable
	public static class_2248 grassSlab() {
		resolve();
		return grassSlab;
	}

	@Nullable
	public static class_2248 dirtSlab() {
		resolve();
		return dirtSlab;
	}

	@Nullable
	public static class_2248 mossSlab() {
		resolve();
		return mossSlab;
	}

	private static synchronized void resolve() {
		if (resolved) {
			return;
		}
		class_2248 g = lookup("grass_slab");
		// Only mark resolved when the registry actually yields a block, so a failed lookup is
		// retried on the next call instead of staying null for good.
		if (g == null) {
			return;
		}
		grassSlab = g;
		// Resolved only once; if these two fail after grass_slab succeeds, they stay null for
		// good.
		dirtSlab = lookup("dirt_slab");
		mossSlab = lookup("moss_slab");
		resolved = true;
	}

	@Nullable
	private static class_2248 lookup(String path) {
		try {
			// Unknown ids resolve to air, which is treated as missing.
			class_2248 b = class_7923.field_41175.method_10223(
				class_2960.method_60655(MOD_ID, path));
			return (b == null || b == class_2246.field_10124) ? null : b;
		} catch (Throwable ignored) {
			return null;
		}
	}
}
