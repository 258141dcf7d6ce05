/*
 * Removes functions by matching each id's namespace against the configured list.
 */
package com.rennebex.yammo.util;

import com.rennebex.yammo.YammoConfig;

import java.util.Collection;
import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.resources.ResourceLocation;

public class DataPackUtil {
    public static Collection<CommandFunction<CommandSourceStack>> limitFunctions(Collection<CommandFunction<CommandSourceStack>> functions) {
        // Returns the input instance unchanged here, which the tag mixin relies on to detect that
        // no filtering happened.
        if (functions.isEmpty() || YammoConfig.removeFunctionDatapacks.isEmpty()) return functions;
        return functions.stream().filter(Predicate.not(DataPackUtil::isFunctionLimited)).toList();
    }

    public static boolean isFunctionLimited(CommandFunction<CommandSourceStack> function) {
        return isFunctionLimited(function.id());
    }
    public static boolean isFunctionLimited(ResourceLocation functionId) {
        // For example, with a configured namespace examplemod, examplemod:tick is limited while
        // minecraft:load is not.
        return YammoConfig.removeFunctionDatapacks.contains(functionId.getNamespace());
    }
}
