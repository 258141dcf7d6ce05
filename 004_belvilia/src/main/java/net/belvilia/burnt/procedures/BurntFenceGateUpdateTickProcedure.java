/*
 * On a server-side call, about one time in ten, turns the block at the position into
 * BURNT_FENCEGATE. Its properties carry over through copyProperties, and waterlogged is then
 * cleared if the new block has it. Nothing checks which block is there first.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntFenceGateUpdateTickProcedure
{

    public static void execute(class_1936 world, double x, double y, double z)
    {

        if (!world.method_8608())
            if (Math.random() <= 0.1)
            {
                {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 state = BurntModBlocks.BURNT_FENCEGATE.method_9564();
                    class_2680 originalState = world.method_8320(pos);
                    state = BurntBlockUtil.copyProperties(originalState, state);
                    world.method_8652(pos, state, 3);
                    //Fix Waterlogged
                    class_2338 waterPos = class_2338.method_49637(x, y, z);
                    // Waterlogged is cleared on the state read back after the first write. When
                    // the property exists, this causes a second flag 3 write.
                    class_2680 waterState = world.method_8320(waterPos);
                    class_2769<?> waterProperty = waterState.method_26204().method_9595().method_11663("waterlogged");
                    if (waterProperty instanceof class_2746 booleanProperty)
                        world.method_8652(waterPos, waterState.method_11657(booleanProperty, false), 3);
                }
            }
    }
}
