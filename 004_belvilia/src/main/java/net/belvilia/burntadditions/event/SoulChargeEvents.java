/*
 * Registers a Fabric UseBlockCallback listener that applies SoulConversionUtil to the used block
 * while a SoulChargeItem is held. Once both checks pass, the conversion, sound, particles and item
 * use run only when method_8608 is false, yet class_1269.field_5812 is returned either way.
 */
package net.belvilia.burntadditions.event;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.item.SoulChargeItem;
import net.belvilia.burntadditions.util.SoulConversionUtil;

public class SoulChargeEvents {
    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            // Any hand passed in is accepted, and instanceof also admits subclasses of
            // SoulChargeItem.
            if (!(stack.method_7909() instanceof SoulChargeItem)) {
                return class_1269.field_5811;
            }

            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);
            if (!SoulConversionUtil.isConvertible(state, world)) {
                return class_1269.field_5811;
            }

            if (!world.method_8608()) {
                SoulConversionUtil.convert(world, pos);
                // In the last argument, 0.5 from method_43057 gives 0.9 + 0.5 * 0.2 = 1.0.
                world.method_8396(null, pos, class_3417.field_15013, class_3419.field_15245, 1.0F,
                        0.9F + world.method_8409().method_43057() * 0.2F);
                // The three bursts share the offsets from pos and differ in particle, the middle
                // offset (1.0 or 1.2) and their last five numbers.
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(BurntAdditionsParticles.SOUL_FLAMES,
                            pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
                            10, 0.4, 0.3, 0.4, 0.04);
                    serverWorld.method_14199(BurntAdditionsParticles.SOUL_EMBERS,
                            pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
                            6, 0.5, 0.4, 0.5, 0.08);
                    serverWorld.method_14199(BurntAdditionsParticles.SOUL_PARTICLE,
                            pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5,
                            5, 0.3, 0.1, 0.3, 0.02);
                }
                // When field_7477 is true, method_7934 is skipped and the stack is left as it was.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
            }

            return class_1269.field_5812;
        });
    }
}
