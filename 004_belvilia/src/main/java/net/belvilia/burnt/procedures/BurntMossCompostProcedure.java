/*
 * Lets an entity put burnt moss into a class_2246.field_17563 block at x, y, z. It acts only when
 * the stack from method_6047 is BURNT_MOSS's item and that block sits at the position. A player in
 * game type class_1934.field_9215 loses one item. The block's integer level property rises by one
 * with a 50% chance, a block.gravel.place sound plays, and eight particles appear near the block
 * centre. The public overload passes a null event to the private one.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_640;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntMossCompostProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		double particleRadius = 0;
		double particleAmount = 0;
		// Entities that are not class_1309 are checked against the empty stack, so they never
		// match BURNT_MOSS.
		if ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == BurntModBlocks.BURNT_MOSS.method_8389()
				&& world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_17563) {
			// getEntityGameType returns null for non-players or missing player info, so only
			// players in that one game type have an item removed.
			if (getEntityGameType(entity) == class_1934.field_9215 && entity instanceof class_1657 _player) {
				class_1799 _stktoremove = new class_1799(BurntModBlocks.BURNT_MOSS);
				// One item is removed from the player's inventory, matched only by item type.
				_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), 1, _player.field_7498.method_29281());
			}
			if (Math.random() <= 0.5) {
				{
					// A missing level property yields -1 + 1 = 0, and the write below is then
					// skipped. A level of 3 becomes 4, and a value outside the property's allowed
					// range leaves the block unchanged.
					int _value = ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("level") instanceof class_2758 _getip18
							? (int) (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip18))
							: -1)) + 1;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("level") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_integerProp, _value), 3);
				}
			}
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					// On the server the sound is played with a null player argument; on the client
					// method_8486 plays it locally at x, y, z.
					_level.method_8396(null, class_2338.method_49637(x, y, z),
							(class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("block.gravel.place")), class_3419.field_15254, 0.5F, 1F);
				} else {
					_level.method_8486(x, y, z, (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("block.gravel.place")), class_3419.field_15254, 0.5F, 1F, false);
				}
			}
			particleAmount = 8.0;
			particleRadius = 0.5;
			// Horizontal offsets are random values in -0.5..0.5 scaled by particleRadius 0.5, so
			// particles land within 0.25 of the centre. The vertical offset is unscaled, placing
			// them from y to y + 1.2.
			for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
				world.method_8406(class_2398.field_17741, (x + 0.5 + class_3532.method_15366(world.method_8409(), (-0.5), 0.5) * particleRadius), (y + 0.5 + class_3532.method_15366(world.method_8409(), (-0.5), 0.7)),
						(z + 0.5 + class_3532.method_15366(world.method_8409(), (-0.5), 0.5) * particleRadius), 0, 0, 0);
			}
		}
	}

	/**
	 * Resolves the game type two ways: a class_3222 reads it from field_13974, while a client-side
	 * class_1657 looks up its player info by profile id. Any other case returns null.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 _serverPlayer) {
			return _serverPlayer.field_13974.method_14257();
		} else if (entity instanceof class_1657 _player && _player.method_37908().method_8608()) {
			class_640 _playerInfo = class_310.method_1551().method_1562().method_2871(_player.method_7334().getId());
			if (_playerInfo != null)
				return _playerInfo.method_2958();
		}
		return null;
	}
}
