/*
 * Runs at the end phase of every level tick and, on a ServerLevel, tries to find the
 * burnt:soul_clearing structure near the position from m_220360_(), storing its X and Z in the
 * shared MapVariables. Attempts repeat until sc_found is set. Any failed, empty or throwing
 * attempt moves sc_nextLocate 600 past the current m_46467_() value, so the next try waits. Every
 * change to the map variables is followed by syncData. After each attempt, a scoreboard team named
 * "pxlbnk", if one is found, is passed to m_83475_.
 */
package net.belvilia.burnt.procedures;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvilia.burnt.network.BurntModVariables;

@Mod.EventBusSubscriber
public class SoulClearingWorldCheckProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so each level runs the check once per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null, and the private overload never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		boolean gotinx = false;
		boolean gotinz = false;
		String cleanloc = "";
		String MHSXCheck = "";
		String MHSZCheck = "";
		String Distance = "";
		String StructureConfig = "";
		JsonArray dataManager = new JsonArray();
		double Size = 0;
		double I = 0;
		JsonObject Config = new JsonObject();
		JsonObject parsed = new JsonObject();
		// The locate needs the server's registry access and chunk generator, so any accessor that
		// is not a ServerLevel does nothing.
		if (world instanceof ServerLevel _serverLevel) {
			BurntModVariables.MapVariables _mapVars = BurntModVariables.MapVariables.get(_serverLevel);
			// One-time fast locate: only if not already found and time is due
			if (!_mapVars.sc_found && !(_serverLevel.m_46467_() < _mapVars.sc_nextLocate)) {
				try {
					// The key burnt:soul_clearing is looked up in the structure registry; an
					// absent entry goes to the else branch below rather than throwing.
					Registry<Structure> reg = _serverLevel.m_9598_().m_175515_(Registries.f_256944_);
					ResourceKey<Structure> key = ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("burnt", "soul_clearing"));
					Optional<Holder.Reference<Structure>> holderOpt = reg.m_203636_(key);
					if (holderOpt.isPresent()) {
						Holder.Reference<Structure> holder = holderOpt.get();
						// The single holder is wrapped in a one-element HolderSet because the
						// generator's search takes a set of candidate structures.
						HolderSet.Direct<Structure> set = HolderSet.m_205809_(holder);
						BlockPos origin = _serverLevel.m_220360_();
						ChunkGenerator generator = _serverLevel.m_7726_().m_8481_();
						int radius = 128;
						// The search uses a radius of 128 around origin and false as its last
						// argument; a null result means nothing was found.
						Pair<BlockPos, Holder<Structure>> res = generator.m_223037_(_serverLevel, set, origin, radius, false);
						if (res != null) {
							BlockPos pos = res.getFirst();
							// Only X and Z of the found position are stored; Y is discarded.
							_mapVars.sc_tx = pos.m_123341_();
							_mapVars.sc_tz = pos.m_123343_();
							// Once sc_found is true, the guard above fails on every later tick, so
							// no further attempts or team removals happen in this world.
							_mapVars.sc_found = true;
							_mapVars.syncData(_serverLevel);
						} else {
							// No result within radius: back off by 600 ticks
							_mapVars.sc_nextLocate = _serverLevel.m_46467_() + 600;
							_mapVars.syncData(_serverLevel);
						}
					} else {
						// Structure registry entry missing: back off
						_mapVars.sc_nextLocate = _serverLevel.m_46467_() + 600;
						_mapVars.syncData(_serverLevel);
					}
				} catch (Exception e) {
					// Swallow and back off to avoid repeated errors
					_mapVars.sc_nextLocate = _serverLevel.m_46467_() + 600;
					_mapVars.syncData(_serverLevel);
				}
				// This block sits inside the same guard as the locate, so it runs once per
				// attempt, including the successful one, and never on ticks that skip the locate.
				if (world instanceof Level _level) {
					// The team lookup can return null, which is checked before the team is handed
					// on.
					PlayerTeam _pt = _level.m_6188_().m_83489_("pxlbnk");
					if (_pt != null)
						_level.m_6188_().m_83475_(_pt);
				}
			}
		}
	}
}
