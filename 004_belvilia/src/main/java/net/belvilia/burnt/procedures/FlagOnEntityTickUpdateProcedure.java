/*
 * Does its work only when world.method_8608() is false. When the WIND config is on, it points the
 * entity along the shared windAngle and stores a location-scaled, rounded windSpeed on a
 * FlagEntity. Whether or not WIND is on, it then calls method_31472 on the entity once the block
 * beneath it is no longer tagged BLOCK_FLAGS.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.entity.FlagEntity;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntTags;

public class FlagOnEntityTickUpdateProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		double pitch = 0;
		double multiplyer = 0;
		if (!world.method_8608()) {
			if (BurntBasicConfigConfiguration.WIND.get()) {
				{
					class_1297 _ent = entity;
					_ent.method_36456((float) (BurntModVariables.MapVariables.get(world).windAngle));
					_ent.method_36457(0.0F);
					// The calls and fields that follow all take method_36454's result, which is
					// read after the windAngle write above, so they carry the same value.
					_ent.method_5636(_ent.method_36454());
					_ent.method_5847(_ent.method_36454());
					_ent.field_5982 = _ent.method_36454();
					_ent.field_6004 = _ent.method_36455();
					if (_ent instanceof class_1309 _entity) {
						_entity.field_6220 = _entity.method_36454();
						_entity.field_6259 = _entity.method_36454();
					}
				}
				multiplyer = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
				if (entity instanceof FlagEntity) {
					// Math.round gives a long that is boxed and narrowed with intValue; for
					// example, windSpeed 30 times a multiplyer of 0.5 is 15.0, which stores 15.
					entity.method_5841().method_12778(FlagEntity.DATA_windSpeed,
							((Number) (Math.round(BurntModVariables.MapVariables.get(world).windSpeed * multiplyer))).intValue());
				}
			}
			// Tests the block one below (x, y, z) against BurntTags.BLOCK_FLAGS; any block outside
			// that tag leads to method_31472 on the entity.
			if (!(world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_FLAGS))
					&& !entity.method_37908().method_8608()) {
				entity.method_31472();
			}
		}
	}
}
