/*
 * Moves the block at the given position to stage 2. Unless IsRainingProcedure reports global rain,
 * it first runs WillitburnProcedure on the same coordinates. With BIOME enabled, both steps happen
 * only when a random roll passes the percentage from BiomeChanceProcedure; with BIOME disabled
 * they happen on every call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class BurntLeavesStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) {
			return;
		}
		boolean isRaining = IsRainingProcedure.isGloballyRaining(world);

        if (BurntBasicConfigConfiguration.BIOME.get() == true) {
            // Use the BiomeChanceProcedure to get the chance value for this biome
            double chanceToReplace = BiomeChanceProcedure.execute(world, x, y, z); // Already in %
            // Math.random() lies in [0,1): a chance of 25 passes for rolls up to 0.25, 100 or more
            // always passes, and 0 passes only on an exact 0.0 roll.
            if (Math.random() <= (chanceToReplace / 100.0) ) {
                // Burn happens; it only spreads further when it isn't raining
                if (!isRaining) {
                    WillitburnProcedure.execute(world, x, y, z);
                }
                
				int newStage = 2;
				class_2338  pos   = class_2338.method_49637(x, y, z);
                // The state is read after WillitburnProcedure has run, so the stage is written to
                // whatever block is now at pos. Nothing is written unless that block has a
                // class_2758 "stage" property whose allowed values include 2.
                class_2680 st   = world.method_8320(pos);

                if (st.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip
                        && ip.method_11898().contains(newStage)) {
                        world.method_8652(pos, st.method_11657(ip, newStage), 3);
                }
            }
        } else {
            if (!isRaining) {
                    WillitburnProcedure.execute(world, x, y, z);
            }
			// Same stage write as the biome branch, with no chance roll in front of it.
			int newStage = 2;
			class_2338  pos   = class_2338.method_49637(x, y, z);
            class_2680 st   = world.method_8320(pos);

            if (st.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip
                        && ip.method_11898().contains(newStage)) {
                        world.method_8652(pos, st.method_11657(ip, newStage), 3);
            }
        }
	}
}
