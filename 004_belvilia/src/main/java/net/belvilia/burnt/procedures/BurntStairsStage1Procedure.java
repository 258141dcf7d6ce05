/*
 * Runs stage 1 of burning stairs on the server. Protection, or rain while RAIN_EXTINGUISH is on,
 * turns them into dry burnt stairs, and so does BURNT_ON being off. Otherwise a spread chance
 * comes from config or from the biome and is scaled by WOOD_SPREAD and darkOakSpreadFactor. When
 * that chance succeeds with a player nearby, the "stage" property moves to 2. On each such call
 * the block above is also broken without drops if it is one fixed vanilla block or is tagged
 * BLOCK_FIRE_DESTROYS.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntStairsStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double fireSpeed = 0;
		if (!world.method_8608()) {
		    if (BurntProtection.stopBurning(world, x, y, z) || (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())) {
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
					// Copy properties from old stairs state to new
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// Clears waterlogged on the state just placed, if the block has that property.
					if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _property) {
						class_2680 _blockState = _bs.method_11657(_property, false);
						world.method_8652(_pos, _blockState, 3);
					}
				}
			} else {
				if (!BurntBasicConfigConfiguration.BIOME.get()) {
					// Without biome rules, BURN_SPREAD (a percentage capped at 100) goes through a
					// 1.5 power curve and a 0.99 factor; for example, 50 gives 0.5^1.5 * 0.99,
					// about 0.35.
					fireSpeed = (Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5) * 0.99);
				} else if (BurntBasicConfigConfiguration.BIOME.get()) {
					fireSpeed = (double) BiomeSpecificProcedure.execute(world, x, y, z);
				}
				if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
					// Scale spread chance by WOOD_SPREAD
					fireSpeed *= Math.max(0, Math.min(1.0, BurntBasicConfigConfiguration.WOOD_SPREAD.get() / 100.0));
					fireSpeed *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z);
					// The player check builds a zero-size box at (x, y, z) and grows it by
					// PLAYER_DISTANCE/2 on every side, giving a cube PLAYER_DISTANCE wide. With no
					// player inside it, the stage never advances, however high fireSpeed is.
					if ((Math.random() <= fireSpeed) && !world.method_8390(class_1657.class, (new class_238(class_243.field_1353, class_243.field_1353)).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2d), e -> true).isEmpty()) {
						double _setval = 2;
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_pos);
						// The stage is written only if the block has an integer "stage" property
						// whose allowed values include 2.
						if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _property && _property.method_11898().contains((int) _setval))
							world.method_8652(_pos, _bs.method_11657(_property, (int) _setval), 3);
					}
					// This check runs whether or not the stage advanced on this call.
					if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_10477 || (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26164(BurntTags.BLOCK_FIRE_DESTROYS)) {
						world.method_22352(class_2338.method_49637(x, y + 1, z), false);
					}
				} else {
					{
						// With BURNT_ON off the fire does not progress, and the stairs are
						// replaced by dry burnt stairs, as in the extinguish branch.
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
						// Copy properties from old stairs state to new
						class_2680 oldState = world.method_8320(pos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						world.method_8652(pos, newState, 3);
					}
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_pos);
						if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _property) {
							class_2680 _blockState = _bs.method_11657(_property, false);
							world.method_8652(_pos, _blockState, 3);
						}
					}
				}
			}
		}
	}
}
