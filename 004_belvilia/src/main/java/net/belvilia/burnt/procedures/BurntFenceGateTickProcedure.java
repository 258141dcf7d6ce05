/*
 * Drives a burning fence gate on each server-side tick, reading "stage" from the state passed in.
 * Blocks with no integer stage, or a stage below 1, are ignored. Protection converts the block
 * straight to BURNT_FENCEGATE. With BURNT_ON enabled, adjacent water also converts it; without
 * water, the stage procedure matching stage 1, 2 or 3 runs. With BURNT_ON disabled, every burning
 * gate is converted at once. Rain is not checked here, only inside the stage procedures.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntFenceGateTickProcedure
{

    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate)
    {

        double fireRate = 0.0;

        // A state with no integer "stage" property reads as -1, so it fails this test just as
        // stage 0 does.
        if (!world.method_8608() && (blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip2 ? blockstate.method_11654(_getip2) : -1) >= 1.0)
        {
            if (BurntProtection.stopBurning(world, x, y, z))
            {
                // This path copies properties by hand. Each property of the current state is
                // looked up by name on the burnt gate. Its value is applied only if the burnt gate
                // has that name and the set succeeds; a value that throws is skipped, and the
                // default is kept. No waterlogged clearing follows this write.
                class_2338 kpos = class_2338.method_49637(x, y, z);
                class_2680 kstate = BurntModBlocks.BURNT_FENCEGATE.method_9564();
                class_2680 _ks = world.method_8320(kpos);
                for (class_2769<?> property : _ks.method_28501())
                {
                    class_2769 _pco = kstate.method_26204().method_9595().method_11663(property.method_11899());
                    if (_pco != null)
                        try
                        {
                            kstate = kstate.method_11657(_pco, (Comparable) _ks.method_11654(property));
                        }
                        catch (Exception e)
                        {
                            // value not accepted by the burnt gate, skip it
                        }
                }
                world.method_8652(kpos, kstate, 3);
                return;
            }

            {
                // check for water to extinguish
                if (BurntBasicConfigConfiguration.BURNT_ON.get())
                {
                    // Water next to the gate ends the burn at once, whatever the stage. The
                    // conversion keeps properties via copyProperties and then clears waterlogged.
                    if (BurntBlockUtil.hasAdjacentWater(world, x, y, z))
                    {
                        // Change directly to burnt fence gate if conditions are met
                        class_2338 currentPos = class_2338.method_49637(x, y, z);
                        class_2680 currentBlockState = world.method_8320(currentPos);

                        class_2680 nextStageBlockState = BurntModBlocks.BURNT_FENCEGATE.method_9564();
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
                    else
                    {
                        // Main burning wood cycle
                        if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip28 ? blockstate.method_11654(_getip28) : -1) == 1.0)
                            BurntFenceGateStage1Procedure.execute(world, x, y, z);
                        // These checks read the "stage" from the blockstate passed in, so each
                        // call runs at most one fence gate stage procedure even if that procedure
                        // changes the block.
                        if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip30 ? blockstate.method_11654(_getip30) : -1) == 2.0)
                            BurntFenceGateStage2Procedure.execute(world, x, y, z);
                        // If the property allows a stage above 3, such a stage matches none of the
                        // three checks, so the call changes nothing.
                        if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip32 ? blockstate.method_11654(_getip32) : -1) == 3.0)
                            BurntFenceGateStage3Procedure.execute(world, x, y, z);
                    }
                }
                else
                {
                    // Change directly to burnt fence gate if conditions are met
                    class_2338 currentPos = class_2338.method_49637(x, y, z);
                    // With BURNT_ON off, a burning gate never runs the stage cycle. The first tick
                    // that reaches this point turns it into BURNT_FENCEGATE.
                    class_2680 currentBlockState = world.method_8320(currentPos);

                    class_2680 nextStageBlockState = BurntModBlocks.BURNT_FENCEGATE.method_9564();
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
    }

    /**
     * This is the same helper as in the stage-2 procedure. The named integer property is set only
     * when the value is one of its allowed values; otherwise the state comes back unchanged.
     */
    private static class_2680 blockStateWithInt(class_2680 state, String property, int value)
    {
        class_2769<?> prop = state.method_26204().method_9595().method_11663(property);
        if (prop instanceof class_2758 intProp && prop.method_11898().contains(value))
            return state.method_11657(intProp, value);
        return state;
    }
}
