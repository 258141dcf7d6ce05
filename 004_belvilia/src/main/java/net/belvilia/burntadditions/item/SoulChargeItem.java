/*
 * Handles right-clicking a block with a soul charge. If SoulConversionUtil accepts the clicked
 * block, the server converts it, plays a sound, spawns three particle bursts and consumes one item
 * unless the player is in creative mode. Otherwise, when the space past the clicked face is air,
 * SoulIgniteProcedure tries to ignite that face. The client reports success without changing the
 * world, so the server decides the real outcome.
 */
package net.belvilia.burntadditions.item;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.procedures.SoulIgniteProcedure;
import net.belvilia.burntadditions.util.SoulConversionUtil;

public class SoulChargeItem extends class_1792 {

    public SoulChargeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_2680 state = world.method_8320(pos);

        // Convertible blocks take priority, so ignition is only tried on blocks that cannot be
        // converted.
        if (!SoulConversionUtil.isConvertible(state, world)) {
            class_2338 facePos = pos.method_10093(ctx.method_8038());
            // If the neighbour across the clicked face is not air, nothing happens and PASS lets
            // other handlers act.
            if (world.method_8320(facePos).method_26215()) {
                if (world instanceof class_3218 serverWorld) {
                    // A failed ignite on the server falls through to PASS, while the client branch
                    // reports success without knowing the server's result.
                    if (SoulIgniteProcedure.igniteFace(serverWorld, pos, ctx.method_8038())) {
                        // The pitch is 0.9 plus a random float in [0,1) scaled by 0.2, so it stays
                        // between 0.9 and 1.1.
                        world.method_8396(null, facePos, class_3417.field_15013, class_3419.field_15245, 1.0F, 0.9F + world.method_8409().method_43057() * 0.2F);
                        class_1657 player = ctx.method_8036();
                        // A missing player or a creative player keeps the stack.
                        if (player != null && !player.method_31549().field_7477) {
                            ctx.method_8041().method_7934(1);
                        }
                        return class_1269.field_5812;
                    }
                } else {
                    return class_1269.field_5812;
                }
            }
            return class_1269.field_5811;
        }

        // Conversion and its effects run only on the server; the client skips them but still
        // returns SUCCESS.
        if (!world.method_8608()) {
            SoulConversionUtil.convert(world, pos);

            world.method_8396(null, pos, class_3417.field_15013, class_3419.field_15245, 1.0F, 0.9F + world.method_8409().method_43057() * 0.2F);

            if (world instanceof class_3218 sw) {
                // Each burst is centred on the top of the block at x+0.5, y+1.0, z+0.5 and
                // scattered by the given spreads; the last burst starts slightly higher at y+1.2.
                sw.method_14199(BurntAdditionsParticles.SOUL_FLAMES,
                        pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
                        10, 0.4, 0.3, 0.4, 0.04);
                sw.method_14199(BurntAdditionsParticles.SOUL_EMBERS,
                        pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
                        6, 0.5, 0.4, 0.5, 0.08);
                sw.method_14199(BurntAdditionsParticles.SOUL_PARTICLE,
                        pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5,
                        5, 0.3, 0.1, 0.3, 0.02);
            }

            class_1657 player = ctx.method_8036();
            if (player != null && !player.method_31549().field_7477) {
                ctx.method_8041().method_7934(1);
            }
        }

        return class_1269.field_5812;
    }
}
