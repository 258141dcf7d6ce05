package net.belvilia.burntadditions.migration;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

/**
 * A stand-in block registered under a legacy Burnt or Burnt Additions id. It turns into its target block
 * on a random tick, and a {@link LegacyAliases} chunk sweep swaps such stand-ins out for the real blocks.
 */
public class LegacyAliasBlock extends class_2248 {

    private final class_2960 target;

    public LegacyAliasBlock(class_2960 target) {
        super(class_4970.class_2251.method_9637().method_9632(1.0F).method_42327().method_9640());
        this.target = target;
    }

    public class_2680 targetState() {
        // Looks the target up on every call, so it only resolves once the target block is
        // registered, not at construction.
        return class_7923.field_41175.method_10223(target).method_9564();
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Random ticks convert any stand-in that was not caught by a chunk sweep.
        world.method_8652(pos, targetState(), 3);
    }
}
