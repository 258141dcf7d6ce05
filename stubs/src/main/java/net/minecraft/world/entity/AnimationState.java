// Stand-in for Minecraft's AnimationState (net.minecraft.world.entity): whether an animation runs and how far it has played.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private static final long STOPPED = Long.MAX_VALUE;
    private long lastTime = STOPPED;
    private long accumulatedTime;

    public void startIfStopped(int tickCount) {
        if (!isStarted()) {
            start(tickCount);
        }
    }

    public void animateWhen(boolean condition, int tickCount) {
        if (condition) {
            startIfStopped(tickCount);
        } else {
            stop();
        }
    }

    /** Starts (or restarts) from the beginning at that tick. */
    public void start(int tickCount) {
        this.lastTime = tickCount * 1000L / 20L;
        this.accumulatedTime = 0L;
    }

    public void stop() {
        this.lastTime = STOPPED;
    }

    public void ifStarted(Consumer<AnimationState> action) {
        if (isStarted()) {
            action.accept(this);
        }
    }

    /** Advances the played time (milliseconds) to ageInTicks, at the given speed. */
    public void updateTime(float ageInTicks, float speed) {
        if (isStarted()) {
            long now = (long) Math.floor(ageInTicks * 1000.0F / 20.0F);
            this.accumulatedTime += (long) ((now - lastTime) * speed);
            this.lastTime = now;
        }
    }

    public long getAccumulatedTime() {
        return accumulatedTime;
    }

    public boolean isStarted() {
        return lastTime != STOPPED;
    }
}
