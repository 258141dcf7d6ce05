package net.belvilia.burnt.compat;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntNoBurnRegions;
import net.belvilia.burnt.util.BurntProtection;

// Claims-mod bridge for BurntProtection: chunks claimed with FTB Chunks or Open Parties and Claims
// are closed to Burnt unless the burn-in-claimed-chunks config option is enabled. Both mods are
// reached by reflection and bridged only when their mod is loaded and its methods resolve.
public final class ClaimBridge {
	// FTB Chunks, bridged reflectively; resolved in init() only when ftbchunks is loaded.
	private static Object ftbDisableProtection;
	private static java.lang.reflect.Method ftbBooleanValueGet;

	private static java.lang.reflect.Method ftbApi;
	private static java.lang.reflect.Method ftbGetManager;
	private static java.lang.reflect.Method ftbGetChunk;
	private static java.lang.reflect.Constructor<?> ftbChunkDimPos;

	// Open Parties and Claims, bridged reflectively; resolved in init() only when the mod is loaded.
	private static java.lang.reflect.Method opacGet;
	private static java.lang.reflect.Method opacClaimsManager;
	private static java.lang.reflect.Method opacClaimAt;

	// Registers the no-burn-region predicate unconditionally, then one BurntProtection predicate
	// per claims mod that is present and whose API resolves.
	public static void init() {
		// Registered before the mod checks, so no-burn regions apply even when no claims mod is
		// installed.
		BurntProtection.register(BurntNoBurnRegions::blocks);
		if (FabricLoader.getInstance().isModLoaded("ftbchunks")) {
			try {
				Class<?> worldConfig = Class.forName("dev.ftb.mods.ftbchunks.FTBChunksWorldConfig");
				// Static field read with a null receiver; the config value object is kept and
				// queried on each check, so changes to the world config are seen live.
				ftbDisableProtection = worldConfig.getField("DISABLE_PROTECTION").get(null);
				ftbBooleanValueGet = ftbDisableProtection.getClass().getMethod("get");

				Class<?> chunkDimPos = Class.forName("dev.ftb.mods.ftblibrary.math.ChunkDimPos");
				// ChunkDimPos is built per check from the level and target block position.
				ftbChunkDimPos = chunkDimPos.getConstructor(class_1937.class, class_2338.class);

				ftbApi = Class.forName("dev.ftb.mods.ftbchunks.api.FTBChunksAPI").getMethod("api");
				ftbGetManager = Class.forName("dev.ftb.mods.ftbchunks.api.FTBChunksAPI$API").getMethod("getManager");
				ftbGetChunk = Class.forName("dev.ftb.mods.ftbchunks.api.ClaimedChunkManager")
						.getMethod("getChunk", chunkDimPos);

				BurntProtection.register(ClaimBridge::ftbBlocks);
				BurntMod.LOGGER.info("[Burnt] FTB Chunks detected - claimed chunks are closed to Burnt fire.");
			} catch (Throwable t) {
				// Nulling ftbGetChunk is what ftbBlocks tests, so a partial resolve leaves the
				// bridge inert even though earlier fields were set.
				ftbGetChunk = null;
				BurntMod.LOGGER.warn("[Burnt] FTB Chunks present but its claim API was not found; claimed chunks will NOT be protected from Burnt fire.", t);
			}
		}
		if (FabricLoader.getInstance().isModLoaded("openpartiesandclaims")) {
			try {
				Class<?> serverApi = Class.forName("xaero.pac.common.server.api.OpenPACServerAPI");
				opacGet = serverApi.getMethod("get", net.minecraft.server.MinecraftServer.class);
				opacClaimsManager = serverApi.getMethod("getServerClaimsManager");
				opacClaimAt = Class.forName("xaero.pac.common.claims.api.IClaimsManagerAPI")
						.getMethod("get", class_2960.class, class_2338.class);

				BurntProtection.register(ClaimBridge::opacBlocks);
				BurntMod.LOGGER.info("[Burnt] Open Parties and Claims detected - claimed chunks are closed to Burnt fire.");
			} catch (Throwable t) {
				// Same as above: opacClaimAt null keeps opacBlocks inert.
				opacClaimAt = null;
				BurntMod.LOGGER.warn("[Burnt] Open Parties and Claims present but its claim API was not found; claimed chunks will NOT be protected from Burnt fire.", t);
			}
		}
	}

	// The claims opt-in: when enabled, Burnt fires ignore claims again.
	private static boolean allowedByConfig() {
		return BurntBasicConfigConfiguration.BURN_IN_CLAIMED_CHUNKS.get();
	}

	// With FTB Chunks' DISABLE_PROTECTION world config on, claims protect nothing, so this layer
	// stands down too.
	private static boolean ftbBlocks(class_1936 level, class_2338 from, class_2338 to) {
		// Only the destination block "to" is checked; "from" is ignored, so fire can spread out of
		// a claim but not into one.
		if (ftbGetChunk == null || allowedByConfig()
				|| !(level instanceof class_1937)) return false;
		try {
			// Any non-Boolean result throws ClassCastException here and disables the bridge
			// through the catch.
			if ((Boolean) ftbBooleanValueGet.invoke(ftbDisableProtection)) {
				return false;
			}
			Object api = ftbApi.invoke(null);
			// A null API or manager means claims aren't available yet; fire is allowed but the
			// bridge stays enabled.
			if (api == null) return false;
			Object manager = ftbGetManager.invoke(api);
			if (manager == null) return false;
			// A non-null chunk means the target position is claimed.
			return ftbGetChunk.invoke(manager, ftbChunkDimPos.newInstance((class_1937) level, to)) != null;
		} catch (Throwable t) {
			// Disable the bridge after a real invocation failure: log once, then be silent.
			ftbGetChunk = null;
			BurntMod.LOGGER.error("[Burnt] FTB Chunks claim lookup failed - bridge disabled.", t);
			return false;
		}
	}

	// Only server levels can be checked against Open Parties and Claims.
	private static boolean opacBlocks(class_1936 level, class_2338 from, class_2338 to) {
		if (opacClaimAt == null || allowedByConfig()
				|| !(level instanceof class_3218 server)) return false;
		try {
			Object api = opacGet.invoke(null, server.method_8503());
			if (api == null) return false;
			Object manager = opacClaimsManager.invoke(api);
			if (manager == null) return false;
			// Claims are looked up by dimension id and the target position; a non-null claim
			// blocks the spread.
			return opacClaimAt.invoke(manager, server.method_27983().method_29177(), to) != null;
		} catch (Throwable t) {
			// After one failure the bridge stays off until restart; every later call returns false
			// at the null check.
			opacClaimAt = null;
			BurntMod.LOGGER.error("[Burnt] Open Parties and Claims claim lookup failed - bridge disabled.", t);
			return false;
		}
	}

	private ClaimBridge() {}
}
