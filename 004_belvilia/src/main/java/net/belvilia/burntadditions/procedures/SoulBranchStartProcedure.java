package net.belvilia.burntadditions.procedures;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

/** Entry point for soul-burning branch blocks; currently does nothing. */
public class SoulBranchStartProcedure {
    /**
     * Branch blocks are routed here, so until this has a body those blocks are left unchanged.
     */
    public static void execute(class_3218 world, class_2338 pos) {
    }
}
