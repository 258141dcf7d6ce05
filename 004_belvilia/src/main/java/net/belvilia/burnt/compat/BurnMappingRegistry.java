package net.belvilia.burnt.compat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;

// Holds burn mappings loaded from datapacks. Populated fresh on every /reload.
public final class BurnMappingRegistry {
	/**
	 * Plain HashMap with no locking: writes happen only during resource reload, so reads elsewhere
	 * rely on that timing.
	 */
	private static final Map<class_2248, class_2248> MAPPINGS = new HashMap<>();

	public static void clear() {
		MAPPINGS.clear();
	}

	public static void put(class_2248 from, class_2248 to) {
		MAPPINGS.put(from, to);
	}

	/**
	 * Returns null when the block has no mapping.
	 */
	public static class_2248 get(class_2248 source) {
		return MAPPINGS.get(source);
	}

	private BurnMappingRegistry() {}
}
