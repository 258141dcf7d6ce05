/*
 * On the server, when the entity holds a particular item in its main hand, replaces the block at
 * the position with EMBER_FENCE. Its properties carry over through copyProperties, and waterlogged
 * is then cleared if the new block has that property.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntFenceRightClickedProcedure
{

    public static void execute(class_1936 world, double x, double y, double z, class_1297 entity)
    {

        if (entity == null)
            return;

        if (!world.method_8608())
            if ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8884)
            {
                // Change directly to ember fence if conditions are met
                class_2338 currentPos = class_2338.method_49637(x, y, z);
                // An entity that is not living is treated as holding the empty stack. The held
                // item is neither used up nor damaged here.
                class_2680 currentBlockState = world.method_8320(currentPos);

                class_2680 nextStageBlockState = BurntModBlocks.EMBER_FENCE.method_9564();
                class_2680 currentBlockStateForProperties = currentBlockState;
                nextStageBlockState = BurntBlockUtil.copyProperties(currentBlockStateForProperties, nextStageBlockState);
                world.method_8652(currentPos, nextStageBlockState, 3);
                { // Fix Waterlogged
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    class_2769<?> property = state.method_26204().method_9595().method_11663("waterlogged");
                    if (property instanceof class_2746 booleanProperty)
                        world.method_8652(pos, state.method_11657(booleanProperty, false), 3);
                }
            }
    }
}
