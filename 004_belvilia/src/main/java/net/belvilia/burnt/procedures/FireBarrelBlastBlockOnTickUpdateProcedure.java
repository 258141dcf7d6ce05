/*
 * On the server, replaces the block at the given position with the default state of
 * class_2246.field_10124, using flag 3; on the client nothing happens.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

public class FireBarrelBlastBlockOnTickUpdateProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        if (!world.method_8608()) {
            world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
        }
    }
}
