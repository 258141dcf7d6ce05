/*
 * Server-side tick that turns smoldering azalea into burnt azalea. This happens at once where
 * burning is stopped, or otherwise with a one-in-two chance each tick; in the second case it also
 * plays a world event and calls WillitburnProcedure at the same position.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class SmolderingAzeleaTickProcedure {

    public static void execute(class_1936 world, double x, double y, double z) {
        if (!world.method_8608()) {

            if (BurntProtection.stopBurning(world, x, y, z)) {

                // This path sets the plain default state, copies no properties, sends no event and
                // calls no spread procedure.
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_AZALEA.method_9564(), 3);
                return;
            }

            if (Math.random() <= 0.5) {

                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.BURNT_AZALEA.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);

                world.method_8652(pos, newState, 3);

                // The world event uses the raw id of the smoldering oak leaves default state as
                // its data, not the azalea's own state.
                world.method_20290(2001, class_2338.method_49637(x, y, z),
                        class_2248.method_9507(BurntModBlocks.SMOLDERING_OAK_LEAVES.method_9564()));

                WillitburnProcedure.execute(world, x, y, z);

            }
        }
    }
}
