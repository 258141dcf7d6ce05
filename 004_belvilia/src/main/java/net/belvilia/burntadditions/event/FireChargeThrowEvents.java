package net.belvilia.burntadditions.event;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1677;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Registers player input behavior for fire charge throwing.
 *
 * <p>When a player right-clicks with a fire charge, a blazing projectile
 * is launched in the direction they are looking.</p>
 */
public final class FireChargeThrowEvents {

    private FireChargeThrowEvents() {
        // Utility class
    }

    /**
     * Registers the {@link UseItemCallback} handler for fire charge throwing.
     */
    public static void register() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);

            // Skip if not holding a fire charge
            if (!stack.method_31574(class_1802.field_8814)) {
                return class_1271.method_22430(stack);
            }

            // Skip while the fire charge is still on cooldown
            if (player.method_7357().method_7904(class_1802.field_8814)) {
                return class_1271.method_22430(stack);
            }

            // Spawning and the sound run only on the server side; the client still runs the item
            // and cooldown steps below.
            if (!world.field_9236) {
                // Calculate projectile direction from player's look angle
                class_243 lookDir = player.method_5828(1.0f);
                class_243 eyePos = player.method_33571();

                // Create and launch the fiery projectile
                class_1677 fireball = new class_1677(
                        world,
                        player,
                        lookDir.field_1352,
                        lookDir.field_1351,
                        lookDir.field_1350
                );
                // The spawn point is one look-vector length ahead of the eyes and 0.1 lower, so
                // the fireball starts outside the player.
                fireball.method_5814(
                        eyePos.field_1352 + lookDir.field_1352,
                        eyePos.field_1351 + lookDir.field_1351 - 0.1,
                        eyePos.field_1350 + lookDir.field_1350
                );
                world.method_8649(fireball);

                // Play firing sound
                world.method_43128(
                        null,
                        player.method_23317(),
                        player.method_23318(),
                        player.method_23321(),
                        class_3417.field_15013,
                        class_3419.field_15248,
                        1.0f,
                        1.0f
                );
            }

            // Consume item from stack unless in creative mode
            if (!player.method_31549().field_7477) {
                // The stack is shrunk on both sides so the client's held count stays in step with
                // the server's.
                stack.method_7934(1);
            }

            // Apply cooldown to prevent spam
            player.method_7357().method_7906(class_1802.field_8814, 10);

            // The result carries the stack and the client-side flag; a non-fire-charge use passes
            // through unchanged above.
            return class_1271.method_29237(stack, world.method_8608());
        });
    }
}
