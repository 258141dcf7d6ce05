// Stand-in for Minecraft's FlyingMoveControl (net.minecraft.world.entity.ai.control): steers a flying mob in three dimensions.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class FlyingMoveControl extends MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void tick() {
        // Sets velocity and keeps the target until reached; Minecraft's sets speed, clears the
        // target each tick and uses movement speed on ground.
        if (!hasWanted) {
            if (!hoversInPlace) {
                mob.setNoGravity(false);
            }
            return;
        }
        mob.setNoGravity(true);
        Vec3 to = new Vec3(wantedX - mob.getX(), wantedY - mob.getY(), wantedZ - mob.getZ());
        if (to.lengthSqr() < 2.5E-7) {
            hasWanted = false;
            mob.setDeltaMovement(Vec3.ZERO);
            return;
        }
        float yaw = (float) (Math.atan2(to.z, to.x) * (180.0 / Math.PI)) - 90.0F;
        float turn = ((yaw - mob.getYRot()) % 360.0F + 540.0F) % 360.0F - 180.0F;
        mob.setYRot(mob.getYRot() + Math.max(-maxTurn, Math.min(maxTurn, turn)));
        double attribute = mob.getAttributes().hasAttribute(Attributes.FLYING_SPEED)
                ? mob.getAttributeValue(Attributes.FLYING_SPEED) : mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
        double speed = speedModifier * attribute;
        mob.setDeltaMovement(to.normalize().scale(Math.min(speed, to.length())));
    }
}
