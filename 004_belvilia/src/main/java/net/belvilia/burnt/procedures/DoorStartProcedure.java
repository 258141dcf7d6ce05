/*
 * Sends a door at (x, y, z) to a start procedure chosen from which block it is. Only a block whose
 * "half" property reads "lower" goes on, so for a two-block door only the lower block is
 * dispatched. Known vanilla doors are matched first by class_2246 field identity, then by name
 * through BurntVanilla.is. Last, any block in the wooden-door or burns-to-smoldering-door tag that
 * is not also fire resistant goes to the shared BurntDoorStartProcedure.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2754;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

public class DoorStartProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        // Nothing happens when world.method_8608() is true.
        if (world.method_8608()) return;
        // The branch is empty and the else returns, so execution continues only on a match. If the
        // block has no "half" property of type class_2754, the test compares "" and fails. For
        // example, a value of "upper" fails and returns, while "LOWER" passes because the
        // comparison ignores case.
        if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("half") instanceof class_2754 _getdp
                        ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getdp).toString()
                        : "")
                .equalsIgnoreCase("lower")) ;
        else {
            return;
        }
        // From here the first matching branch wins and no later branch is tried. A door caught by
        // an identity check never reaches the tag test at the end.
        if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10149) {
            OakDoorStartProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10521) {
            SpruceDoorStartProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10352) {
            BirchDoorStartProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10403) {
            DarkOakDoorStartProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10232) {
            AcaciaDoorStartProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10627) {
            JungleDoorStartProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37566) {
            MangroveDoorStartProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42748) {
            CherryDoorStartProcedure.execute(world, x, y, z);
        } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40291) {
            BambooDoorStartProcedure.execute(world, x, y, z);
        } else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_door")) {
            PaleOakDoorStartProcedure.execute(world, x, y, z);
        } else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "bamboo_door")) {
            BambooDoorStartProcedure.execute(world, x, y, z);
        } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_WOODEN_DOORS)
                        || world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_DOOR))
                && !world.method_8320(class_2338.method_49637(x, y, z))
                        .method_26164(
                                BurntTags.BLOCK_FIRE_RESISTANT
                        )) {
            // It receives the same position, with no wood-specific handling.
            BurntDoorStartProcedure.execute(world, x, y, z);
        }
    }
}
