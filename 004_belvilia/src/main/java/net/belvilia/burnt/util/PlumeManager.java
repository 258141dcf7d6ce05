/*
 * Tracks two tick counters per plume UUID: total age, and a life count that resetLife zeroes. Each
 * tick drops entries for plumes not in the living set, increments both counters, and returns
 * plumes whose either counter reached maxLife.
 */
package net.belvilia.burnt.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlumeManager {

	/**
	 * Index 0 holds age and index 1 holds ticks since the last reset. Both start at zero.
	 */
	private static final Map<UUID, int[]> COUNTERS = new HashMap<>();

	public static int getAge(UUID plumeUUID) {
		int[] c = COUNTERS.get(plumeUUID);
		return c == null ? 0 : c[0];
	}

	public static void resetLife(UUID plumeUUID) {
		int[] c = COUNTERS.computeIfAbsent(plumeUUID, id -> new int[2]);
		c[1] = 0;
	}

	public static List<UUID> tick(Collection<UUID> livingPlumeUUIDs, int maxLife) {
		COUNTERS.keySet().retainAll(livingPlumeUUIDs);
		List<UUID> toKill = new ArrayList<>();
		for (UUID uuid : livingPlumeUUIDs) {
			int[] c = COUNTERS.computeIfAbsent(uuid, id -> new int[2]);
			c[0]++;
			c[1]++;
			// With maxLife 3, a plume is flagged on its third tick unless reset, because age alone
			// still reaches the limit.
			if (c[0] >= maxLife || c[1] >= maxLife) {
				toKill.add(uuid);
			}
		}
		return toKill;
	}

	public static void remove(UUID plumeUUID) {
		COUNTERS.remove(plumeUUID);
	}

	public static void clear() {
		COUNTERS.clear();
	}

	private PlumeManager() {
	}
}
