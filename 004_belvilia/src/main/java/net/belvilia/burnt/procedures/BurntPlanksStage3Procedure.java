/*
 * Runs the final burning stage for planks on the server, where protection or configured rain
 * extinguishing leave burnt planks. Otherwise a 5% roll may call RandomCollapseProcedure. A speed
 * roll gated by BURN_SPEED then picks one outcome through a chain of independent random draws:
 * burnt slab, air with effects, blazing planks, hot ember planks, or burnt planks. The slab and
 * blazing swaps save the old block entity data first and try to load it into the new block entity.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.util.BurntProtection;

public class BurntPlanksStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double burnSpeed = 0; // How fast the block burns

		if (!world.method_8608()) {
			if ((BurntProtection.stopBurning(world, x, y, z)) || (IsRainingProcedure.execute(world, x, y, z)
					&& ((Boolean) BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()).booleanValue())) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
			} else {
				if (Math.random() <= 0.05) {
					RandomCollapseProcedure.execute(world, x, y, z);
				}
				// BURN_SPEED is mapped to the range 0–100 on a 1.5 power curve, so a setting of 25
				// gives 0.25^1.5 × 100 = 12.5.
				burnSpeed = Math.pow(Math.min(((Number) BurntBasicConfigConfiguration.BURN_SPEED.get()).doubleValue() / 100, 1.0), 1.5) * 100;
				// The roll is an integer from 0 to 250 inclusive, so a speed of 12.5 passes on
				// rolls 0–12, which is 13 in 251 or about 5%. The cap of 100 passes about 40% of
				// the time.
				if (class_3532.method_15395(world.method_8409(), 0, 250) <= burnSpeed) {
					// Each later branch runs only after the earlier draws failed, so once the
					// speed roll passes the split is 5% slab, about 4.75% air, 9% blazing, 16% hot
					// ember and 65% burnt planks.
					if (Math.random() <= 0.05) {
						class_2338 blockPos = class_2338.method_49637(x, y, z);
						class_2680 newState = BurntModBlocks.BURNT_SLAB.method_9564();
						class_2586 blockEntity = world.method_8321(blockPos);
						class_2487 blockEntityData = null;
						// The data is captured and the old block entity marked removed before the
						// state write, so the data can be reapplied to whatever block entity the
						// new state creates.
						if (blockEntity != null) {
						    blockEntityData = blockEntity.method_38242(world.method_30349());
						    blockEntity.method_11012();
						}
						world.method_8652(blockPos, newState, 3);
						if (blockEntityData != null) {
						   blockEntity = world.method_8321(blockPos);
						   if (blockEntity != null) {
						       // Loading is best effort, and any exception leaves the new block
						       // entity as it was created.
						       try {
						          blockEntity.method_58690(blockEntityData, world.method_30349());
						       } catch (Exception ex) {
						       // Block entities may not support NBT restore — safe to ignore
						       }
		   				   }
                        }
    					// World event 2001 plays the block break effect, drawn here for the
    					// smoldering planks state through its raw id.
    					world.method_20290(2001, class_2338.method_49637(x, y, z),
        						class_2248.method_9507(BurntModBlocks.SMOLDERING_PLANKS.method_9564()));
					} else if (Math.random() <= 0.05) {
	        world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						world.method_20290(2001, class_2338.method_49637(x, y, z),
        						class_2248.method_9507(BurntModBlocks.SMOLDERING_PLANKS.method_9564()));
						if (world instanceof class_3218 _level) {
							_level.method_14199(BurntModParticleTypes.FIRE_PARTICLE, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.1);
						}
					} else if (Math.random() <= 0.1) {
						class_2338 blockPos = class_2338.method_49637(x, y, z);
						class_2680 newState = BurntModBlocks.BLAZING_PLANKS.method_9564();
						class_2586 blockEntity = world.method_8321(blockPos);
						class_2487 blockEntityData = null;
						if (blockEntity != null) {
						    blockEntityData = blockEntity.method_38242(world.method_30349());
						    blockEntity.method_11012();
						}
						world.method_8652(blockPos, newState, 3);
						if (blockEntityData != null) {
						   blockEntity = world.method_8321(blockPos);
						   if (blockEntity != null) {
						       try {
						          blockEntity.method_58690(blockEntityData, world.method_30349());
						       } catch (Exception ex) {
						       // Block entities may not support NBT restore — safe to ignore
						       }
		   				   }
                        }
					} else if (Math.random() <= 0.2) {
	        			// Ember planks are set with hot = true when that boolean property exists,
	        			// and otherwise in their default state.
	        			world.method_8652(class_2338.method_49637(x, y, z),
							(BurntModBlocks.EMBER_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _prop_hot ? BurntModBlocks.EMBER_PLANKS.method_9564().method_11657((class_2769<Boolean>) _prop_hot, true) : BurntModBlocks.EMBER_PLANKS.method_9564()), 3);
					} else {
						world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
					}
				}
			}
		}
	}
}
