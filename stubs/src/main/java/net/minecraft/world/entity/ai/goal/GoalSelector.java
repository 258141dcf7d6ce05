// Stand-in for Minecraft's GoalSelector (net.minecraft.world.entity.ai.goal): runs a mob's goals by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        // Sorts by priority; Minecraft's selector keeps insertion order.
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public void removeGoal(Goal goal) {
        goals.removeIf(wrapped -> {
            if (wrapped.getGoal() == goal) {
                if (wrapped.isRunning()) {
                    wrapped.stop();
                }
                return true;
            }
            return false;
        });
    }

    public void removeAllGoals(Predicate<Goal> filter) {
        // Running goals are dropped without stop(); Minecraft's removeAllGoals stops them first.
        goals.removeIf(wrapped -> filter.test(wrapped.getGoal()));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return goals;
    }

    /**
     * Stops goals that can't go on, starts those whose flags are free or held only by interruptable running goals of
     * lower priority (a higher number; those are stopped), ticks the running ones.
     */
    public void tick() {
        // No flag can be disabled, unlike Minecraft's selector, which stops and skips goals using
        // a disabled flag.
        for (WrappedGoal goal : goals) {
            if (goal.isRunning() && !goal.canContinueToUse()) {
                goal.stop();
            }
        }
        java.util.Map<Goal.Flag, WrappedGoal> holders = new java.util.EnumMap<>(Goal.Flag.class);
        for (WrappedGoal goal : goals) {
            if (goal.isRunning()) {
                goal.getFlags().forEach(flag -> holders.put(flag, goal));
            }
        }
        for (WrappedGoal goal : goals) {
            if (!goal.isRunning() && goal.getFlags().stream().allMatch(flag -> !holders.containsKey(flag)
                    || holders.get(flag).isInterruptable() && holders.get(flag).getPriority() > goal.getPriority()) && goal.canUse()) {
                for (Goal.Flag flag : goal.getFlags()) {
                    WrappedGoal held = holders.get(flag);
                    if (held != null && held.isRunning()) {
                        held.stop();
                        held.getFlags().forEach(holders::remove);
                    }
                }
                goal.start();
                goal.getFlags().forEach(flag -> holders.put(flag, goal));
            }
        }
        for (WrappedGoal goal : goals) {
            if (goal.isRunning()) {
                goal.tick();
            }
        }
    }
}
