// Stand-in for Minecraft's OptionalDispenseItemBehavior (net.minecraft.core.dispenser): a behaviour that may fail (then the dispenser clicks as failed).
package net.minecraft.core.dispenser;

public abstract class OptionalDispenseItemBehavior extends DefaultDispenseItemBehavior {
    private boolean success = true;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /** Level event 1000 for a success, 1001 for a failure. */
    @Override
    protected void playSound(BlockSource source) {
        source.level().levelEvent(isSuccess() ? 1000 : 1001, source.pos(), 0);
    }
}
