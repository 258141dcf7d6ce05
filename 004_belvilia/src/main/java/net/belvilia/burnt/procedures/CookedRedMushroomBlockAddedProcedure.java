/*
 * Clears directional boolean properties on the block at (x, y, z) for each side whose neighbour is
 * class_2246.field_10240 or BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK, then hands the same position
 * to FlamesPlacementProcedure. It follows the pattern of the stem procedures with a different pair
 * of matching blocks. The six independent side checks run in the order north, south, east, west,
 * up, down, and each writes a state read just before. The body runs only when world.method_8608()
 * returns false, and no property is ever set to true here.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;

public class CookedRedMushroomBlockAddedProcedure {
    /**
     * The doubles go through class_2338.method_49637 for the centre and for each neighbour. So
     * (0.0, 64.0, 0.0) compares against (0, 64, -1) for "north", (1, 64, 0) for "east" and (0, 65,
     * 0) for "up".
     */
    public static void execute(class_1936 world, double x, double y, double z) {
        if (!world.method_8608()) {
            // Hide each face that touches another (cooked) red mushroom block
            if ((world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_10240
                    || world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK)
                    && world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() != class_2246.field_10124) {
                class_2338 _pos = class_2338.method_49637(x, y, z);
                // The centre is fetched again inside each branch; reusing one state from before
                // the checks would make each later write throw away faces cleared earlier.
                class_2680 _bs = world.method_8320(_pos);
                // A block with no "north" property, or with one of a type other than class_2746,
                // fails the match and is left unchanged.
                if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _booleanProp)
                    world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
            }
            if ((world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_10240
                    || world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK)
                    && world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() != class_2246.field_10124) {
                class_2338 _pos = class_2338.method_49637(x, y, z);
                class_2680 _bs = world.method_8320(_pos);
                if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _booleanProp)
                    world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
            }
            // Only neighbours are compared. The type of the block at (x, y, z) itself is never
            // checked, so any block there with these properties gets them cleared.
            if ((world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_10240
                    || world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK)
                    && world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() != class_2246.field_10124) {
                class_2338 _pos = class_2338.method_49637(x, y, z);
                class_2680 _bs = world.method_8320(_pos);
                if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _booleanProp)
                    world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
            }
            if ((world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_10240
                    || world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK)
                    && world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() != class_2246.field_10124) {
                class_2338 _pos = class_2338.method_49637(x, y, z);
                class_2680 _bs = world.method_8320(_pos);
                if (_bs.method_26204().method_9595().method_11663("west") instanceof class_2746 _booleanProp)
                    world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
            }
            // The vertical pair works the same way: y + 1 decides "up" and y - 1 decides "down".
            if ((world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10240
                    || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK)
                    && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() != class_2246.field_10124) {
                class_2338 _pos = class_2338.method_49637(x, y, z);
                class_2680 _bs = world.method_8320(_pos);
                if (_bs.method_26204().method_9595().method_11663("up") instanceof class_2746 _booleanProp)
                    world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
            }
            if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10240
                    || world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK)
                    && world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() != class_2246.field_10124) {
                class_2338 _pos = class_2338.method_49637(x, y, z);
                class_2680 _bs = world.method_8320(_pos);
                if (_bs.method_26204().method_9595().method_11663("down") instanceof class_2746 _booleanProp)
                    world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
            }
            // This is called once, after all six writes, so it starts from the final centre state;
            // when world.method_8608() is true it is never reached.
            FlamesPlacementProcedure.execute(world, x, y, z);
        }
    }
}
