/*
 * Registers a Fabric AttackBlockCallback listener that lets an unlit MATCH be struck on a block.
 * Each guard returns class_1269.field_5811 to bow out; only when all pass does MatchItem.startBurn
 * run and class_1269.field_5812 come back.
 */
package net.belvilia.burntadditions.event;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.item.MatchItem;

public class MatchEvents {
    public static void register() {
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            if (hand != class_1268.field_5808) {
                return class_1269.field_5811;
            }

            class_1799 stack = player.method_5998(hand);
            if (!stack.method_31574(BurntAdditionsItems.MATCH)) {
                return class_1269.field_5811;
            }

            if (MatchItem.isLit(stack)) {
                return class_1269.field_5811;
            }

            if (!world.method_8320(pos).method_26164(class_3481.field_33715)) {
                return class_1269.field_5811;
            }

            if (player.method_5869()) {
                return class_1269.field_5811;
            }

            // Both world conditions must hold to cancel the strike; either alone still lets it
            // through.
            if (world.method_8419() && world.method_8311(pos)) {
                return class_1269.field_5811;
            }

            MatchItem.startBurn(stack, world.method_8510());

            // startBurn runs whatever field_9236 is, but the sound and the method_7906 call happen
            // only when it is false. In the last argument, 0.5 from method_43057 gives 0.5 * 0.4 +
            // 0.8 = 1.0.
            if (!world.field_9236) {
                world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15248, 1.0F,
                        world.method_8409().method_43057() * 0.4F + 0.8F);
                player.method_7357().method_7906(BurntAdditionsItems.MATCH, 5);
            }

            return class_1269.field_5812;
        });
    }
}
