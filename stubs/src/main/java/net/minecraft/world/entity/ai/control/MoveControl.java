// Stand-in for Minecraft's MoveControl (net.minecraft.world.entity.ai.control): steers a mob to the position it wants.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected double speedModifier;
    protected boolean hasWanted;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public boolean hasWanted() {
        return hasWanted;
    }

    public double getSpeedModifier() {
        return speedModifier;
    }

    public double getWantedX() {
        return wantedX;
    }

    public double getWantedY() {
        return wantedY;
    }

    public double getWantedZ() {
        return wantedZ;
    }

    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        hasWanted = true;
    }

    /** Turns toward the wanted position and walks at the mob's speed times the modifier. */
    public void tick() {
        // Turns at once, sets velocity and jumps at 0.42 itself; Minecraft's turns at most 90
        // degrees a tick, sets speed, and clears the target each tick.
        if (!hasWanted) {
            return;
        }
        Vec3 to = new Vec3(wantedX - mob.getX(), 0.0, wantedZ - mob.getZ());
        if (to.lengthSqr() < 2.5E-7) {
            hasWanted = false;
            return;
        }
        mob.setYRot((float) (Math.atan2(to.z, to.x) * (180.0 / Math.PI)) - 90.0F);
        double speed = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
        Vec3 step = to.normalize().scale(Math.min(speed, to.length()));
        Vec3 v = mob.getDeltaMovement();
        mob.setDeltaMovement(step.x, v.y, step.z);
        if (wantedY > mob.getY() + 0.5 && mob.onGround() && mob.horizontalCollision) {
            mob.setDeltaMovement(step.x, 0.42, step.z);
        }
    }
}
