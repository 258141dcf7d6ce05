/*
 * Sooty stone bricks, built with the same strength values as SootyStoneBlock (1.5 and 6). Its
 * method_9505 returns 15 for every state and position.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class SootyStoneBricksBlock extends class_2248 {
    public SootyStoneBricksBlock() {
        super(class_4970.class_2251.method_9637()
                .method_9629(1.5f, 6f)
        );
    }

    // Fully blocks light passing through
    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 15;
    }
}
