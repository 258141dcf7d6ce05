/*
 * Stops a scheduled function timer from entering the queue when its function's namespace is
 * configured for removal; other callback kinds are scheduled as usual.
 */
package com.rennebex.yammo.mixin.minecraft;

import com.rennebex.yammo.util.DataPackUtil;

import net.minecraft.world.level.timers.FunctionCallback;
import net.minecraft.world.level.timers.TimerCallback;
import net.minecraft.world.level.timers.TimerQueue;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TimerQueue.class)
public class TimerQueueMixin {
    @Inject(method = "schedule", at = @At("HEAD"), cancellable = true)
    private void yammo$disableModFunctions(String timerName, long triggerTime, TimerCallback<?> callback, CallbackInfo ci) {
        if (callback instanceof FunctionCallback functionCallback) {
            if (DataPackUtil.isFunctionLimited(functionCallback.functionId)) {
                // Cancelling at the head skips the whole schedule call, so the timer is never
                // stored and never fires.
                ci.cancel();
            }
        }
    }
}
