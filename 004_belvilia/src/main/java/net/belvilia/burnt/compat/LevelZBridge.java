package net.belvilia.burnt.compat;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

// Bridge to LevelZ: tells Burnt whether a player lacks the LevelZ level needed for an item or
// block, and builds the matching "locked" message.
//
// Reads LevelZ purely via reflection. Two LevelZ APIs are supported: the newer one reached
// through the player's getLevelManager(), and the older PlayerStatsManager/LevelLists one.
// Items and blocks without their own entry fall back to the minecraft:custom_item /
// minecraft:custom_block lists on the older API.
public final class LevelZBridge {

	private static final boolean PRESENT = FabricLoader.getInstance().isModLoaded("levelz");

	// Resolved lazily on the first check with a player; only reached when PRESENT.
	private static volatile boolean resolved = false;

	// Older API: PlayerStatsManager.playerLevelisHighEnough and LevelLists.getList.
	private static java.lang.reflect.Method playerLevelisHighEnough;

	private static java.lang.reflect.Method getList;

	// Newer API detail used only for the denial message; each may be null.
	private static Field skills;
	private static java.lang.reflect.Method getRequiredItemLevel;
	private static java.lang.reflect.Method getRequiredBlockLevel;
	private static java.lang.reflect.Method getSkillLevel;

	// Newer API entry points used for the checks themselves.
	private static java.lang.reflect.Method getLevelManager;
	private static java.lang.reflect.Method hasRequiredItemLevel;
	private static java.lang.reflect.Method hasRequiredBlockLevel;

	// True when LevelZ is installed.
	public static boolean isActive() {
		return PRESENT;
	}

	// Lang key for the generic denial message: the older key only when just the older API resolved.
	public static String lockedMessageKey() {
		// When both APIs are missing, this still returns the newer key.
		return playerLevelisHighEnough != null && getLevelManager == null
				? "item.levelz.locked.tooltip"
				: "restriction.levelz.locked.tooltip";
	}

	// True when `item` is gated behind LevelZ and `player` doesn't meet it.
	public static boolean blocksItem(class_1657 player, class_1792 item) {
		if (!ready(player) || item == null) return false;
		if (getLevelManager != null) {
			return deniedModern(player, hasRequiredItemLevel, getRequiredItemLevel, item);
		}
		return deniedLegacy(player, class_7923.field_41178.method_10221(item).toString(),
				"minecraft:custom_item");
	}

	// True when `block` is gated behind LevelZ and `player` doesn't meet it.
	public static boolean blocksBlock(class_1657 player, class_2248 block) {
		if (!ready(player) || block == null) return false;
		if (getLevelManager != null) {
			return deniedModern(player, hasRequiredBlockLevel, getRequiredBlockLevel, block);
		}
		return deniedLegacy(player, class_7923.field_41175.method_10221(block).toString(),
				"minecraft:custom_block");
	}

	// One resolve + one liveness gate for both entry points.
	private static boolean ready(class_1657 player) {
		if (!PRESENT || player == null) return false;
		// Resolution needs a player instance, because the newer API is found through the player's
		// runtime class.
		if (!resolved) resolve(player);
		return getLevelManager != null || playerLevelisHighEnough != null;
	}

	// Newer API: denied when the hasRequired* check answers false; then records the reason.
	@SuppressWarnings("unchecked")
	private static boolean deniedModern(class_1657 player, java.lang.reflect.Method check,
			java.lang.reflect.Method required, Object subject) {
		if (check == null) return false;
		try {
			Object lm = getLevelManager.invoke(player);
			if (lm == null) return false;
			Object ok = check.invoke(lm, subject);
			// A non-Boolean or null answer counts as allowed.
			boolean denied = ok instanceof Boolean b && !b;
			if (denied) captureModern(lm, required, subject);
			return denied;
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * Shared static state from the last denied check. lockedMessage() should be called right after
	 * a blocks* call; any check from another thread can overwrite it.
	 */
	private static String pendingKey;

	private static Object pendingLevel;

	// Records the unmet skill with the highest required level (ties go to the lower skill id)
	// for the denial message. A failure only loses detail; the generic line is used instead.
	@SuppressWarnings("unchecked")
	private static void captureModern(Object lm, java.lang.reflect.Method required, Object subject) {
		pendingKey = null;
		pendingLevel = null;
		if (required == null || getSkillLevel == null || skills == null) return;
		try {
			if (!(required.invoke(lm, subject) instanceof Map<?, ?> needed)) return;
			Object skillMap = skills.get(null);
			if (!(skillMap instanceof Map<?, ?> byId)) return;
			int shortId = -1;
			int shortNeed = 0;
			for (Map.Entry<?, ?> e : needed.entrySet()) {
				if (!(e.getKey() instanceof Integer id)
						|| !(e.getValue() instanceof Integer need)) continue;
				if (!(getSkillLevel.invoke(lm, id) instanceof Integer have)) continue;
				// Skills the player already meets are ignored. Example: needs {1:5, 2:8} with
				// levels {1:2, 2:9} picks skill 1 at level 5.
				if (have >= need) continue;
				if (shortId < 0 || need > shortNeed
						|| (need == shortNeed && id < shortId)) {
					shortId = id;
					shortNeed = need;
				}
			}
			if (shortId < 0) return;
			Object skill = byId.get(shortId);
			if (skill == null) return;
			Object name = skill.getClass().getMethod("getKey").invoke(skill);
			if (!(name instanceof String s) || s.isEmpty()) return;
			pendingKey = "restriction.levelz." + s + ".tooltip";
			pendingLevel = shortNeed;
		} catch (Throwable t) {
			pendingKey = null;
			pendingLevel = null;
		}
	}

	// Older API: looks up the id's own list, falling back to the custom list with the id as
	// argument, and asks playerLevelisHighEnough whether the player passes.
	@SuppressWarnings("unchecked")
	private static boolean deniedLegacy(class_1657 player, String id, String customListName) {
		if (playerLevelisHighEnough == null || getList == null || id == null) return false;
		try {
			Object raw = getList.invoke(null, id);
			// An empty or non-List result counts as having no entry of its own.
			boolean any = raw instanceof List<?> list && !list.isEmpty();
			String arg = null;
			if (!any) {
				raw = getList.invoke(null, customListName);
				// With the custom list, the id is passed as an argument so LevelZ can find its
				// entry inside the shared list.
				arg = id;
				any = raw instanceof List<?> list && !list.isEmpty();
			}
			if (!any) return false;
			Object ok = playerLevelisHighEnough.invoke(null, player, raw, arg, true);
			boolean denied = ok instanceof Boolean b && !b;
			if (denied) capturePending((List<?>) raw, arg, id);
			return denied;
		} catch (Throwable t) {
			return false;
		}
	}

	// Tries the newer API first; if neither hasRequired* method resolves, falls back to the
	// older API. Anything that fails to resolve stays null, so the checks just answer false.
	private static synchronized void resolve(class_1657 player) {
		if (resolved) return;
		// Set before the lookups, so a failed resolve is never retried; every missing method stays
		// null for the whole session.
		resolved = true;
		if (player != null) {
			try {
				getLevelManager = player.getClass().getMethod("getLevelManager");
				Class<?> lm = getLevelManager.getReturnType();
				try {
					hasRequiredItemLevel = lm.getMethod("hasRequiredItemLevel", class_1792.class);
				} catch (Throwable t) {
					hasRequiredItemLevel = null;
				}
				try {
					hasRequiredBlockLevel = lm.getMethod("hasRequiredBlockLevel", class_2248.class);
				} catch (Throwable t) {
					hasRequiredBlockLevel = null;
				}
				if (hasRequiredItemLevel != null || hasRequiredBlockLevel != null) {
					resolveModernDetail(lm);
					return;
				}
			} catch (Throwable t) {
				// No newer API; fall through to the older one.
			}
			// Cleared so ready() and blocks* don't take the newer path without any hasRequired*
			// method.
			getLevelManager = null;
		}
		try {
			Class<?> psm = Class.forName("net.levelz.stats.PlayerStatsManager");
			playerLevelisHighEnough = psm.getMethod("playerLevelisHighEnough",
					class_1657.class, List.class, String.class, boolean.class);
			Class<?> lists = Class.forName("net.levelz.data.LevelLists");
			getList = lists.getMethod("getList", String.class);
		} catch (Throwable t) {
			// Older API absent too: leave both null; blocksItem/blocksBlock → false.
			playerLevelisHighEnough = null;
			getList = null;
		}
	}

	// Best-effort lookups for the denial message; each may go null and only costs detail.
	@SuppressWarnings("unchecked")
	private static void resolveModernDetail(Class<?> lm) {
		try {
			getRequiredItemLevel = lm.getMethod("getRequiredItemLevel", class_1792.class);
		} catch (Throwable t) {
			getRequiredItemLevel = null;
		}
		try {
			getRequiredBlockLevel = lm.getMethod("getRequiredBlockLevel", class_2248.class);
		} catch (Throwable t) {
			getRequiredBlockLevel = null;
		}
		try {
			getSkillLevel = lm.getMethod("getSkillLevel", int.class);
		} catch (Throwable t) {
			getSkillLevel = null;
		}
		try {
			skills = lm.getField("SKILLS");
		} catch (Throwable t) {
			skills = null;
		}
	}

	// Older API: the list holds a skill name followed by its level, starting right after the id
	// when the custom list was used. A failed read falls back to the generic message.
	private static void capturePending(List<?> list, String arg, String id) {
		pendingKey = null;
		pendingLevel = null;
		try {
			int skillIndex = 0;
			if (arg != null) {
				// Example: the list [id, "mining", 10] gives the key item.levelz.mining.tooltip
				// and level 10.
				int at = list.indexOf(id);
				if (at < 0) return;
				skillIndex = at + 1;
			}
			// Both the skill name and the level must be present after skillIndex.
			if (skillIndex + 1 >= list.size()) return;
			pendingKey = "item.levelz." + list.get(skillIndex) + ".tooltip";
			pendingLevel = list.get(skillIndex + 1);
		} catch (Throwable t) {
			pendingKey = null;
			pendingLevel = null;
		}
	}

	// The red denial message for the last denied check: skill and required level when known,
	// otherwise the generic locked line.
	public static class_2561 lockedMessage() {
		String key = pendingKey;
		Object level = pendingLevel;
		if (key != null && level != null) {
			// Formatted in red.
			return class_2561.method_43469(key, level).method_27692(class_124.field_1061);
		}
		return class_2561.method_43471(lockedMessageKey()).method_27692(class_124.field_1061);
	}

	private LevelZBridge() {}
}
