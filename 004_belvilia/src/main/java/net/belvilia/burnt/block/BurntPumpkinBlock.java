/*
 * A rotatable block with a horizontal FACING and a boolean HOT property. It faces the player who
 * places it, turns with rotation and mirroring, and hands its state to BurntPumpkinFlamesProcedure
 * each time it is added to the world.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntPumpkinFlamesProcedure;

public class BurntPumpkinBlock extends class_2248 {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 HOT = class_2746.method_11825("hot");

    public BurntPumpkinBlock() {
        super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16028).method_9626(class_2498.field_11547).method_9632(1f));
        // The default state faces north and is not hot. Setting both here works only because
        // method_9515 registers them, and method_11657 rejects a property the state does not have.
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(HOT, false));
    }

    public int method_9505(class_2680 blockstate, class_1922 worldIn, class_2338 pos) {
        return 15;
    }


    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(FACING, HOT);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // FACING is the opposite of the player's horizontal facing, so a player looking east
        // places a pumpkin facing west, toward them. HOT always starts false.
        return super.method_9605(context).method_11657(FACING, context.method_8042().method_10153()).method_11657(HOT, false);
    }

    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
        // Mirroring is turned into the rotation that maps the current FACING, and method_26186
        // then applies that rotation to the state.
        return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
    }

    @Override
    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        BurntPumpkinFlamesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

}
