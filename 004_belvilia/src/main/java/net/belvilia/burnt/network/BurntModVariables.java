/*
 * Holds the mod's persistent state at three scopes. Per-player values live in a NeoForge data
 * attachment. Per-dimension values live in a SavedData stored under burnt_worldvars. Server-wide
 * settings live in a SavedData kept only in the overworld's storage under burnt_mapvars, and a
 * static JSON array holds points. Each holder's get method picks the instance: the entity's
 * attachment, or on the server the level's data storage, which creates defaults when nothing is
 * stored and otherwise loads through load and read; off the server both SavedData getters return
 * one static client-side instance. Only some fields reach the save paths, and markSyncDirty sets a
 * public _syncDirty flag that these classes never clear.
 */
package net.belvilia.burnt.network;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class BurntModVariables {
	/**
	 * Points of the burnt forest, each an object with numeric x, y and z.
	 */
	public static JsonArray bf_points = new JsonArray();
	/**
	 * Deferred register for attachment types in the "burnt" namespace; register(bus) hands it to
	 * the given event bus so it is processed during registry setup.
	 */
	private static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister
			.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "burnt");
	/**
	 * memoize builds the AttachmentType on the first get() and returns that same instance
	 * afterwards, so every getData lookup uses one key. New attachments start from
	 * PlayerVariables::new and persist through CODEC, so only the thirteen fields named there
	 * survive a save; the fields from gasMaskOn down, and _syncDirty, return to their initial
	 * values on reload.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = com.google.common.base.Suppliers
			.memoize(() -> AttachmentType
					.builder(PlayerVariables::new).serialize(PlayerVariables.CODEC).build());

	/**
	 * PLAYER_VARIABLES is made on first use (the Fabric start has no mod bus to give this).
	 */
	public static void register(IEventBus bus) {
		ATTACHMENT_TYPES.register(bus);
	}

	/**
	 * Per-player values attached to an entity; the fields are public and read or written directly,
	 * with no accessors.
	 */
	public static class PlayerVariables {
		/**
		 * Each key falls back through orElse to the same value as the field's initializer, so a
		 * stored record with no "smokeAir" decodes to 100.0 and a missing boolean decodes to
		 * false. Key names are the same ones serializeNBT writes.
		 */
		public static final Codec<PlayerVariables> CODEC = RecordCodecBuilder.create(instance -> instance
				.group(Codec.BOOL.fieldOf("arrowFired").orElse(false).forGetter(v -> v.arrowFired),
						Codec.BOOL.fieldOf("extinguisherOn").orElse(false).forGetter(v -> v.extinguisherOn),
						Codec.DOUBLE.fieldOf("PlayerTickDelay").orElse(0.0).forGetter(v -> v.PlayerTickDelay),
						Codec.DOUBLE.fieldOf("smokeAir").orElse(100.0).forGetter(v -> v.smokeAir),
						Codec.DOUBLE.fieldOf("dl_cool").orElse(0.0).forGetter(v -> v.dl_cool),
						Codec.BOOL.fieldOf("dl_pending_clear").orElse(false).forGetter(v -> v.dl_pending_clear),
						Codec.BOOL.fieldOf("dl_active").orElse(false).forGetter(v -> v.dl_active),
						Codec.DOUBLE.fieldOf("ml_cool").orElse(0.0).forGetter(v -> v.ml_cool),
						Codec.BOOL.fieldOf("ml_pending_clear").orElse(false).forGetter(v -> v.ml_pending_clear),
						Codec.BOOL.fieldOf("ml_active").orElse(false).forGetter(v -> v.ml_active),
						Codec.DOUBLE.fieldOf("mol_cool").orElse(0.0).forGetter(v -> v.mol_cool),
						Codec.BOOL.fieldOf("mol_pending_clear").orElse(false).forGetter(v -> v.mol_pending_clear),
						Codec.BOOL.fieldOf("mol_active").orElse(false).forGetter(v -> v.mol_active))
				.apply(instance, (arrowFired, extinguisherOn, playerTickDelay, smokeAir, dl_cool, dl_pending_clear,
						dl_active, ml_cool, ml_pending_clear, ml_active, mol_cool, mol_pending_clear, mol_active) -> {
					// The decoded values are copied onto a freshly constructed instance, so every
					// field outside the codec keeps its initializer here.
					PlayerVariables v = new PlayerVariables();
					v.arrowFired = arrowFired;
					v.extinguisherOn = extinguisherOn;
					v.PlayerTickDelay = playerTickDelay;
					v.smokeAir = smokeAir;
					v.dl_cool = dl_cool;
					v.dl_pending_clear = dl_pending_clear;
					v.dl_active = dl_active;
					v.ml_cool = ml_cool;
					v.ml_pending_clear = ml_pending_clear;
					v.ml_active = ml_active;
					v.mol_cool = mol_cool;
					v.mol_pending_clear = mol_pending_clear;
					v.mol_active = mol_active;
					return v;
				}));
		/**
		 * Set by markSyncDirty; it is not part of the codec or the NBT, and nothing in this class
		 * resets it.
		 */
		public boolean _syncDirty = false;
		public boolean arrowFired = false;
		public boolean extinguisherOn = false;
		public double PlayerTickDelay = 0.0;
		public double smokeAir = 100.0;
		public double dl_cool = 0.0;
		public boolean dl_pending_clear = false;
		public boolean dl_active = false;
		public double ml_cool = 0.0;
		public boolean ml_pending_clear = false;
		public boolean ml_active = false;
		public double mol_cool = 0.0;
		public boolean mol_pending_clear = false;
		public boolean mol_active = false;
		/**
		 * From here down the fields are held in memory only: neither CODEC nor serializeNBT writes
		 * them.
		 */
		public boolean gasMaskOn = false;
		public double matchBurn = 0.0;
		public double smokeExposure = 0.0;
		public double smokeDamageTimer = 0.0;
		public double freshAirTicks = 0.0;
		public boolean wasInSmoke = false;

		/**
		 * Goes through the memoized supplier, so the AttachmentType is built on this call if
		 * nothing earlier requested it.
		 */
		public static PlayerVariables get(Entity player) {
			return player.getData(BurntModVariables.PLAYER_VARIABLES.get());
		}

		/**
		 * Writes the same thirteen keys as CODEC, under the same names.
		 */
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("arrowFired", arrowFired);
			nbt.putBoolean("extinguisherOn", extinguisherOn);
			nbt.putDouble("PlayerTickDelay", PlayerTickDelay);
			nbt.putDouble("smokeAir", smokeAir);
			nbt.putDouble("dl_cool", dl_cool);
			nbt.putBoolean("dl_pending_clear", dl_pending_clear);
			nbt.putBoolean("dl_active", dl_active);
			nbt.putDouble("ml_cool", ml_cool);
			nbt.putBoolean("ml_pending_clear", ml_pending_clear);
			nbt.putBoolean("ml_active", ml_active);
			nbt.putDouble("mol_cool", mol_cool);
			nbt.putBoolean("mol_pending_clear", mol_pending_clear);
			nbt.putBoolean("mol_active", mol_active);
			return nbt;
		}

		/**
		 * Unlike the codec, CompoundTag getters return false or 0.0 for an absent key, so a tag
		 * with no "smokeAir" sets smokeAir to 0.0 rather than 100.0. Fields not named here keep
		 * their current values, since only the listed ones are assigned.
		 */
		public void deserializeNBT(HolderLookup.Provider lookupProvider,
				CompoundTag nbt) {
			arrowFired = nbt.getBoolean("arrowFired");
			extinguisherOn = nbt.getBoolean("extinguisherOn");
			PlayerTickDelay = nbt.getDouble("PlayerTickDelay");
			smokeAir = nbt.getDouble("smokeAir");
			dl_cool = nbt.getDouble("dl_cool");
			dl_pending_clear = nbt.getBoolean("dl_pending_clear");
			dl_active = nbt.getBoolean("dl_active");
			ml_cool = nbt.getDouble("ml_cool");
			ml_pending_clear = nbt.getBoolean("ml_pending_clear");
			ml_active = nbt.getBoolean("ml_active");
			mol_cool = nbt.getDouble("mol_cool");
			mol_pending_clear = nbt.getBoolean("mol_pending_clear");
			mol_active = nbt.getBoolean("mol_active");
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}

		/**
		 * The call reduces to markSyncDirty; the entity plays no part in it.
		 */
		public void syncPlayerVariables(Entity entity) {
			markSyncDirty();
		}
	}

	/**
	 * Per-dimension state persisted by the level's data storage under DATA_NAME.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Key passed to computeIfAbsent; it names the saved-data entry, so changing it leaves
		 * existing worlds' stored values unread.
		 */
		public static final String DATA_NAME = "burnt_worldvars";
		public boolean _syncDirty = false;
		public boolean plumeObjMade = false;
		public boolean flameObjMade = false;
		public double flameCount = 0.0;
		public double plumeCap = 1000.0;
		/**
		 * fogDistance is neither read nor saved, so an instance produced by load always has 0.0
		 * here.
		 */
		public double fogDistance = 0.0;

		/**
		 * Loader the storage uses when a saved entry exists: it starts from a new instance and
		 * overwrites only the fields read handles.
		 */
		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * Missing keys come back false or 0.0, so a tag without "plumeCap" yields 0.0 although a
		 * new instance starts at 1000.0.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			plumeObjMade = nbt.getBoolean("plumeObjMade");
			flameObjMade = nbt.getBoolean("flameObjMade");
			flameCount = nbt.getDouble("flameCount");
			plumeCap = nbt.getDouble("plumeCap");
		}

		/**
		 * Writes the four fields read expects; the storage writes this data out only after it has
		 * been marked dirty.
		 */
		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putBoolean("plumeObjMade", plumeObjMade);
			nbt.putBoolean("flameObjMade", flameObjMade);
			nbt.putDouble("flameCount", flameCount);
			nbt.putDouble("plumeCap", plumeCap);
			return nbt;
		}

		/**
		 * setDirty is what makes the storage write this data on its next save; _syncDirty is a
		 * separate flag that persistence does not use.
		 */
		public void markSyncDirty() {
			setDirty();
			_syncDirty = true;
		}

		/**
		 * On a ServerLevel each dimension has its own data storage, so the overworld and the
		 * nether get separate instances. computeIfAbsent builds a new one with defaults when
		 * nothing is stored and otherwise loads it through load; the null data-fix type means no
		 * data fixing is applied.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load, null), DATA_NAME);
			} else
				return clientSide;
		}

		/**
		 * One static instance shared by every non-server accessor, created at class load and never
		 * saved by this class.
		 */
		public static WorldVariables clientSide = new WorldVariables();
	}

	/**
	 * Server-wide settings together with wind, smoke and gust state, kept as one instance for the
	 * whole server.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "burnt_mapvars";
		public boolean _syncDirty = false;
		/**
		 * Fields from here through gustMaxAdd are saved; those from burningOverlayOn down exist
		 * only in memory and return to their initializers whenever the data is loaded.
		 */
		public boolean burntOn = true;
		public boolean rainExtinguish = true;
		public boolean collapseOn = true;
		public boolean flameParticles = true;
		public boolean ashParticles = true;
		public boolean burnDamage = true;
		public boolean smokeParticles = true;
		public boolean sootOn = true;
		public boolean vanillaCatch = true;
		public boolean craftedBlocksBurn = true;
		public boolean woolBurns = true;
		public boolean flameBowOn = true;
		public boolean fireAspectOn = false;
		public boolean lightningCatch = false;
		public boolean smokeFogParticles = true;
		public boolean burnChestContents = true;
		public double playerDistance = 0.0;
		public double grassRecovery = 3.0;
		public double burnSpeed = 50.0;
		public double burnSpread = 50.0;
		public double groundSpread = 50.0;
		public double burning = 0.0;
		public double chanceCollapse = 100.0;
		public boolean forestRecovery = false;
		public boolean distantSmoke = true;
		public boolean sc_found = false;
		public double sc_tx = 0.0;
		public double sc_tz = 0.0;
		public double sc_nextLocate = 0.0;
		public boolean prevDistantSmoke = false;
		public boolean biomeSpecific = false;
		public double windSpeed = 0.0;
		public double windAngle = 0.0;
		public double windTargetSpeed = 0.0;
		public double windTargetAngle = 0.0;
		public double tmp_baseChance = 0.0;
		public double tmp_dx = 0.0;
		public double tmp_dz = 0.0;
		public double tmp_windResult = 0.0;
		public boolean windSpeedLock = false;
		public boolean windAngleLock = false;
		public double windBaseSpeed = 0.0;
		public double gustStrength = 0.0;
		public double gustTarget = 0.0;
		public double gustTimer = 0.0;
		public double gustMaxAdd = 0.0;
		public boolean burningOverlayOn = true;
		public boolean structuresOn = true;
		public boolean dripstoneCaveSulphur = true;
		public boolean dynamicFog = false;
		public boolean fireDevil = true;
		public boolean geysers = true;
		public boolean hotSprings = true;
		public boolean lavaCatch = true;
		public boolean overworldOnly = false;
		public boolean soulFireOverworld = true;
		public boolean tarPits = true;
		public boolean toxicSmoke = true;
		public boolean volcanos = true;
		public boolean wisp = true;
		public double smokeCount = 0.0;
		public boolean w2_available = false;
		public double w2_angle_deg = 0.0;
		public double w2_speed = 0.0;
		public double w2_precip_str = 0.0;
		public boolean w2_precip = false;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * Same absent-key rule as WorldVariables.read: a tag lacking "burntOn" sets it false
		 * although a new instance starts true, and a tag lacking "burnSpeed" gives 0.0 instead of
		 * 50.0.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			burntOn = nbt.getBoolean("burntOn");
			rainExtinguish = nbt.getBoolean("rainExtinguish");
			collapseOn = nbt.getBoolean("collapseOn");
			flameParticles = nbt.getBoolean("flameParticles");
			ashParticles = nbt.getBoolean("ashParticles");
			burnDamage = nbt.getBoolean("burnDamage");
			smokeParticles = nbt.getBoolean("smokeParticles");
			sootOn = nbt.getBoolean("sootOn");
			vanillaCatch = nbt.getBoolean("vanillaCatch");
			craftedBlocksBurn = nbt.getBoolean("craftedBlocksBurn");
			woolBurns = nbt.getBoolean("woolBurns");
			flameBowOn = nbt.getBoolean("flameBowOn");
			fireAspectOn = nbt.getBoolean("fireAspectOn");
			lightningCatch = nbt.getBoolean("lightningCatch");
			smokeFogParticles = nbt.getBoolean("smokeFogParticles");
			burnChestContents = nbt.getBoolean("burnChestContents");
			playerDistance = nbt.getDouble("playerDistance");
			grassRecovery = nbt.getDouble("grassRecovery");
			burnSpeed = nbt.getDouble("burnSpeed");
			burnSpread = nbt.getDouble("burnSpread");
			groundSpread = nbt.getDouble("groundSpread");
			burning = nbt.getDouble("burning");
			chanceCollapse = nbt.getDouble("chanceCollapse");
			forestRecovery = nbt.getBoolean("forestRecovery");
			distantSmoke = nbt.getBoolean("distantSmoke");
			sc_found = nbt.getBoolean("sc_found");
			sc_tx = nbt.getDouble("sc_tx");
			sc_tz = nbt.getDouble("sc_tz");
			sc_nextLocate = nbt.getDouble("sc_nextLocate");
			prevDistantSmoke = nbt.getBoolean("prevDistantSmoke");
			biomeSpecific = nbt.getBoolean("biomeSpecific");
			windSpeed = nbt.getDouble("windSpeed");
			windAngle = nbt.getDouble("windAngle");
			windTargetSpeed = nbt.getDouble("windTargetSpeed");
			windTargetAngle = nbt.getDouble("windTargetAngle");
			tmp_baseChance = nbt.getDouble("tmp_baseChance");
			tmp_dx = nbt.getDouble("tmp_dx");
			tmp_dz = nbt.getDouble("tmp_dz");
			tmp_windResult = nbt.getDouble("tmp_windResult");
			windSpeedLock = nbt.getBoolean("windSpeedLock");
			windAngleLock = nbt.getBoolean("windAngleLock");
			windBaseSpeed = nbt.getDouble("windBaseSpeed");
			gustStrength = nbt.getDouble("gustStrength");
			gustTarget = nbt.getDouble("gustTarget");
			gustTimer = nbt.getDouble("gustTimer");
			gustMaxAdd = nbt.getDouble("gustMaxAdd");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putBoolean("burntOn", burntOn);
			nbt.putBoolean("rainExtinguish", rainExtinguish);
			nbt.putBoolean("collapseOn", collapseOn);
			nbt.putBoolean("flameParticles", flameParticles);
			nbt.putBoolean("ashParticles", ashParticles);
			nbt.putBoolean("burnDamage", burnDamage);
			nbt.putBoolean("smokeParticles", smokeParticles);
			nbt.putBoolean("sootOn", sootOn);
			nbt.putBoolean("vanillaCatch", vanillaCatch);
			nbt.putBoolean("craftedBlocksBurn", craftedBlocksBurn);
			nbt.putBoolean("woolBurns", woolBurns);
			nbt.putBoolean("flameBowOn", flameBowOn);
			nbt.putBoolean("fireAspectOn", fireAspectOn);
			nbt.putBoolean("lightningCatch", lightningCatch);
			nbt.putBoolean("smokeFogParticles", smokeFogParticles);
			nbt.putBoolean("burnChestContents", burnChestContents);
			nbt.putDouble("playerDistance", playerDistance);
			nbt.putDouble("grassRecovery", grassRecovery);
			nbt.putDouble("burnSpeed", burnSpeed);
			nbt.putDouble("burnSpread", burnSpread);
			nbt.putDouble("groundSpread", groundSpread);
			nbt.putDouble("burning", burning);
			nbt.putDouble("chanceCollapse", chanceCollapse);
			nbt.putBoolean("forestRecovery", forestRecovery);
			nbt.putBoolean("distantSmoke", distantSmoke);
			nbt.putBoolean("sc_found", sc_found);
			nbt.putDouble("sc_tx", sc_tx);
			nbt.putDouble("sc_tz", sc_tz);
			nbt.putDouble("sc_nextLocate", sc_nextLocate);
			nbt.putBoolean("prevDistantSmoke", prevDistantSmoke);
			nbt.putBoolean("biomeSpecific", biomeSpecific);
			nbt.putDouble("windSpeed", windSpeed);
			nbt.putDouble("windAngle", windAngle);
			nbt.putDouble("windTargetSpeed", windTargetSpeed);
			nbt.putDouble("windTargetAngle", windTargetAngle);
			nbt.putDouble("tmp_baseChance", tmp_baseChance);
			nbt.putDouble("tmp_dx", tmp_dx);
			nbt.putDouble("tmp_dz", tmp_dz);
			nbt.putDouble("tmp_windResult", tmp_windResult);
			nbt.putBoolean("windSpeedLock", windSpeedLock);
			nbt.putBoolean("windAngleLock", windAngleLock);
			nbt.putDouble("windBaseSpeed", windBaseSpeed);
			nbt.putDouble("gustStrength", gustStrength);
			nbt.putDouble("gustTarget", gustTarget);
			nbt.putDouble("gustTimer", gustTimer);
			nbt.putDouble("gustMaxAdd", gustMaxAdd);
			return nbt;
		}

		public void markSyncDirty() {
			setDirty();
			_syncDirty = true;
		}

		/**
		 * Both syncData overloads ignore their argument; each only marks the data dirty for saving
		 * and sets the flag.
		 */
		public void syncData(LevelAccessor world) {
			markSyncDirty();
		}

		public void syncData(MinecraftServer server) {
			markSyncDirty();
		}

		/**
		 * Any ServerLevelAccessor is redirected to the overworld's data storage, so every
		 * dimension reads and writes the same instance. As in WorldVariables.get, computeIfAbsent
		 * either loads the stored entry or creates one with the field defaults.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load, null), DATA_NAME);
			} else
				return clientSide;
		}

		/**
		 * Fallback returned for client-side accessors; one shared instance that this class never
		 * persists.
		 */
		public static MapVariables clientSide = new MapVariables();
	}
}
