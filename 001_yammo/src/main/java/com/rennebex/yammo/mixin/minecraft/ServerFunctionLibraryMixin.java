/*
 * Filters the collection the function library returns for a tag, dropping functions whose
 * namespace is configured for removal, by rewriting the return value after the lookup completes.
 */
package com.rennebex.yammo.mixin.minecraft;

import com.rennebex.yammo.util.DataPackUtil;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerFunctionLibrary;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerFunctionLibrary.class)
public class ServerFunctionLibraryMixin {
    @Inject(method = "getTag", at = @At("RETURN"), cancellable = true)
    private void yammo$disableModFunctions(ResourceLocation tagId, CallbackInfoReturnable<Collection<CommandFunction<CommandSourceStack>>> cir) {
        Collection<CommandFunction<CommandSourceStack>> result = DataPackUtil.limitFunctions(cir.getReturnValue());
        // limitFunctions hands back the same instance when there is nothing to filter, so the
        // return value is replaced only when a new list was built.
        if (result != cir.getReturnValue()) {
            cir.setReturnValue(result);
        }
    }
}
