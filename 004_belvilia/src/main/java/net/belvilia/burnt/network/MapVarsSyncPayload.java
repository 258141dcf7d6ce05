/*
 * Serializes a BurntModVariables.MapVariables snapshot field by field: write emits 23 booleans and
 * 23 doubles in a fixed interleaved order, read fills a new instance by consuming the same order,
 * and STREAM_CODEC binds both to TYPE, identified as "burnt", "mapvars_sync". The format carries
 * no field names or count, so position alone identifies each value.
 */
package net.belvilia.burnt.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Payload synchronizing the {@link BurntModVariables.MapVariables} values.
 * Fields are written and read in the same fixed order.
 */
public record MapVarsSyncPayload(BurntModVariables.MapVariables data) implements class_8710 {
	public static final class_8710.class_9154<MapVarsSyncPayload> TYPE =
			new class_8710.class_9154(class_2960.method_60655("burnt", "mapvars_sync"));
	/**
	 * The casts rely on class_9129 being a class_2540 subtype; the codec only delegates to write
	 * and read.
	 */
	public static final class_9139<class_9129, MapVarsSyncPayload> STREAM_CODEC =
			class_9139.method_56437((buf, msg) -> write((class_2540) buf, (MapVarsSyncPayload) msg),
					buf -> read((class_2540) buf));

	/**
	 * Each line here has a twin in read at the same position; adding, dropping or reordering a
	 * field on one side only shifts every later value, so a double would be decoded from boolean
	 * bytes.
	 */
	public static void write(class_2540 buf, MapVarsSyncPayload msg) {
		BurntModVariables.MapVariables v = msg.data();
		// The first 16 values are booleans, matched by the first 16 readBoolean calls.
		buf.method_52964(v.burntOn);
		buf.method_52964(v.rainExtinguish);
		buf.method_52964(v.collapseOn);
		buf.method_52964(v.flameParticles);
		buf.method_52964(v.ashParticles);
		buf.method_52964(v.burnDamage);
		buf.method_52964(v.smokeParticles);
		buf.method_52964(v.sootOn);
		buf.method_52964(v.vanillaCatch);
		buf.method_52964(v.craftedBlocksBurn);
		buf.method_52964(v.woolBurns);
		buf.method_52964(v.flameBowOn);
		buf.method_52964(v.fireAspectOn);
		buf.method_52964(v.lightningCatch);
		buf.method_52964(v.smokeFogParticles);
		buf.method_52964(v.burnChestContents);
		// Types run in blocks of 16 booleans, 7 doubles, 3, 3, 2, 8, 2 and 5; with one byte per
		// boolean and eight per double the body is 23 + 23 × 8 = 207 bytes.
		buf.method_52940(v.playerDistance);
		buf.method_52940(v.grassRecovery);
		buf.method_52940(v.burnSpeed);
		buf.method_52940(v.burnSpread);
		buf.method_52940(v.groundSpread);
		buf.method_52940(v.burning);
		buf.method_52940(v.chanceCollapse);
		buf.method_52964(v.forestRecovery);
		buf.method_52964(v.distantSmoke);
		buf.method_52964(v.sc_found);
		buf.method_52940(v.sc_tx);
		buf.method_52940(v.sc_tz);
		buf.method_52940(v.sc_nextLocate);
		buf.method_52964(v.prevDistantSmoke);
		buf.method_52964(v.biomeSpecific);
		buf.method_52940(v.windSpeed);
		buf.method_52940(v.windAngle);
		buf.method_52940(v.windTargetSpeed);
		buf.method_52940(v.windTargetAngle);
		// The tmp_ values are sent too, so the receiver gets whatever they held when write ran.
		buf.method_52940(v.tmp_baseChance);
		buf.method_52940(v.tmp_dx);
		buf.method_52940(v.tmp_dz);
		buf.method_52940(v.tmp_windResult);
		buf.method_52964(v.windSpeedLock);
		buf.method_52964(v.windAngleLock);
		buf.method_52940(v.windBaseSpeed);
		buf.method_52940(v.gustStrength);
		buf.method_52940(v.gustTarget);
		buf.method_52940(v.gustTimer);
		buf.method_52940(v.gustMaxAdd);
	}

	/**
	 * Reads into a freshly constructed instance, so any MapVariables field not listed here keeps
	 * the no-arg constructor's value rather than the sender's.
	 */
	public static MapVarsSyncPayload read(class_2540 buf) {
		BurntModVariables.MapVariables v = new BurntModVariables.MapVariables();
		v.burntOn = buf.readBoolean();
		v.rainExtinguish = buf.readBoolean();
		v.collapseOn = buf.readBoolean();
		v.flameParticles = buf.readBoolean();
		v.ashParticles = buf.readBoolean();
		v.burnDamage = buf.readBoolean();
		v.smokeParticles = buf.readBoolean();
		v.sootOn = buf.readBoolean();
		v.vanillaCatch = buf.readBoolean();
		v.craftedBlocksBurn = buf.readBoolean();
		v.woolBurns = buf.readBoolean();
		v.flameBowOn = buf.readBoolean();
		v.fireAspectOn = buf.readBoolean();
		v.lightningCatch = buf.readBoolean();
		v.smokeFogParticles = buf.readBoolean();
		v.burnChestContents = buf.readBoolean();
		v.playerDistance = buf.readDouble();
		v.grassRecovery = buf.readDouble();
		v.burnSpeed = buf.readDouble();
		v.burnSpread = buf.readDouble();
		v.groundSpread = buf.readDouble();
		v.burning = buf.readDouble();
		v.chanceCollapse = buf.readDouble();
		v.forestRecovery = buf.readBoolean();
		v.distantSmoke = buf.readBoolean();
		v.sc_found = buf.readBoolean();
		v.sc_tx = buf.readDouble();
		v.sc_tz = buf.readDouble();
		v.sc_nextLocate = buf.readDouble();
		v.prevDistantSmoke = buf.readBoolean();
		v.biomeSpecific = buf.readBoolean();
		v.windSpeed = buf.readDouble();
		v.windAngle = buf.readDouble();
		v.windTargetSpeed = buf.readDouble();
		v.windTargetAngle = buf.readDouble();
		v.tmp_baseChance = buf.readDouble();
		v.tmp_dx = buf.readDouble();
		v.tmp_dz = buf.readDouble();
		v.tmp_windResult = buf.readDouble();
		v.windSpeedLock = buf.readBoolean();
		v.windAngleLock = buf.readBoolean();
		v.windBaseSpeed = buf.readDouble();
		v.gustStrength = buf.readDouble();
		v.gustTarget = buf.readDouble();
		v.gustTimer = buf.readDouble();
		v.gustMaxAdd = buf.readDouble();
		// A buffer shorter than 207 bytes makes a read call throw before this line, so no
		// half-filled payload is returned.
		return new MapVarsSyncPayload(v);
	}

	@Override
	public class_8710.class_9154<MapVarsSyncPayload> method_56479() {
		return TYPE;
	}
}
