/*
 * Drives a flying wisp entity whose behaviour is split between AI goals and per-tick server logic.
 * Two goals compete for movement: following the nearest player who holds one of two soul-light
 * items, or drifting to random nearby points. Each server tick, a chest scan beneath the wisp runs
 * first, and while it reports treasure the wisp is frozen in place. Otherwise a close player
 * without a soul light makes it blink toward the clearing stored in SoulClearingState: a new
 * instance is spawned at the target and this one is removed. The synced SHOWING_TREASURE flag is
 * shared by the tick, both goals and the animation controller.
 */
package net.belvilia.burntadditions.entity;

import java.util.EnumSet;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1331;
import net.minecraft.class_1352;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.init.BurntAdditionsSoundEvents;
import net.belvilia.burntadditions.util.GenerationGates;
import net.belvilia.burntadditions.world.SoulClearingState;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Flying soul wisp. Follows players holding a soul light, blinks toward the
 * soul clearing when a player without one comes close, and stops to mark
 * chests buried beneath it.
 */
public class WispEntity extends class_1314 implements GeoEntity {

    /**
     * Looped animations picked by registerControllers: TREASURE whenever the synced flag is set,
     * otherwise MOVE or IDLE depending on whether the animation state reports movement.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("0");
    private static final RawAnimation MOVE = RawAnimation.begin().thenLoop("1");
    private static final RawAnimation TREASURE = RawAnimation.begin().thenLoop("treasure");

    /**
     * Tracked boolean written only by tickTreasure on the server and read by both goals and the
     * animation controller, so the client animation follows the server's decision.
     */
    private static final class_2940<Boolean> SHOWING_TREASURE = class_2945.method_12791(WispEntity.class,
            class_2943.field_13323);

    /** Block tag the wisp may spawn on. */
    private static final class_6862<class_2248> BURNT_GROUND = class_6862.method_40092(class_7924.field_41254,
            new class_2960("burnt", "burnt_dirt"));

    /**
     * Blink trigger distance; the check in the tick compares the squared distance against 9.0,
     * which is this value squared.
     */
    private static final double BLINK_RANGE = 3.0;
    /** Horizontal length of one blink. */
    private static final double BLINK_DISTANCE = 10.0;
    /** Within this distance of the clearing the wisp stops blinking. */
    private static final double ARRIVE_RADIUS = 10.0;
    /** Ticks after spawning before the wisp may blink. */
    private static final int BLINK_GRACE = 10;

    private final AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * World time before which the arrival sound may not play again; 0 lets the first arrival sound
     * play at once.
     */
    private long nextArriveSound = 0L;
    /**
     * World time of the next chest scan; a new instance starts at 0, so it scans on its first
     * server tick.
     */
    private long nextTreasureScan = 0L;
    /**
     * World time until which treasure stays shown; each scan hit pushes it 40 ticks past the
     * current time.
     */
    private long treasureHoldUntil = 0L;

    public WispEntity(class_1299<? extends WispEntity> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1331(this, 10, true);
        method_5875(true); // no gravity
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // The flag must be registered here, after the superclass entries, before any goal, tick or
        // animation code reads it; it starts false.
        this.field_6011.method_12784(SHOWING_TREASURE, false);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 5.0D)
                .method_26868(class_5134.field_23719, 0.5D)
                .method_26868(class_5134.field_23721, 3.0D)
                .method_26868(class_5134.field_23717, 24.0D)
                .method_26868(class_5134.field_23720, 0.5D);
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 nav = new class_1407(this, world);
        nav.method_6332(false);
        nav.method_6331(true);
        nav.method_6354(false);
        return nav;
    }

    @Override
    protected void method_5959() {
        // following a soul-light carrier takes priority over wandering
        this.field_6201.method_6277(2, new FollowSoulLightGoal(this));
        // Both goals declare the same single control flag, so only one steers at a time and the
        // follow goal at priority 2 wins over wandering at priority 3.
        this.field_6201.method_6277(3, new WispWanderGoal(this));
    }

    /**
     * Steers the wisp to a point beside a player holding a soul light, for as long as that player
     * keeps holding it and stays within range.
     */
    private static final class FollowSoulLightGoal extends class_1352 {
        private final WispEntity wisp;
        private class_1657 target;

        private FollowSoulLightGoal(WispEntity wisp) {
            this.wisp = wisp;
            method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // Treasure display pre-empts following entirely.
            if (wisp.method_5841().method_12789(SHOWING_TREASURE)) return false;
            // Only the single nearest player within 12 blocks is tested; if that player has no
            // soul light, the goal does not start even when a farther player holds one.
            class_1657 player = wisp.method_37908().method_18460(wisp, 12.0);
            if (player != null && holdingSoulLight(player)) {
                this.target = player;
                return true;
            }
            return false;
        }

        @Override
        public boolean method_6266() {
            // 256.0 is a squared distance (16 blocks), wider than the 12-block start range, so the
            // wisp keeps following a carrier who moves slightly out of start range.
            return !wisp.method_5841().method_12789(SHOWING_TREASURE) && target != null && target.method_5805()
                    && holdingSoulLight(target) && wisp.method_5858(target) < 256.0;
        }

        @Override
        public void method_6270() {
            // Clearing the target means the next start picks whoever is nearest at that moment.
            this.target = null;
        }

        @Override
        public void method_6268() {
            if (target == null) return;
            // keep 1.5 blocks from the carrier, on the wisp's side of it
            double dx = wisp.method_23317() - target.method_23317();
            double dz = wisp.method_23321() - target.method_23321();
            // Example: wisp 3 east and 4 south of the player gives dist 5 and offset (0.9, 1.2), a
            // point 1.5 blocks from the player on the line toward the wisp. Below 0.01 blocks the
            // offset is zero to avoid dividing by a near-zero length.
            double dist = Math.sqrt(dx * dx + dz * dz);
            double ox = dist > 0.01 ? (dx / dist) * 1.5 : 0.0;
            double oz = dist > 0.01 ? (dz / dist) * 1.5 : 0.0;
            wisp.method_5962().method_6239(target.method_23317() + ox, target.method_23323(0.6),
                    target.method_23321() + oz, 1.6);
        }
    }

    /**
     * Occasionally picks a random open point near the wisp and moves there when nothing else is
     * steering it.
     */
    private static final class WispWanderGoal extends class_1352 {
        private final WispEntity wisp;

        private WispWanderGoal(WispEntity wisp) {
            this.wisp = wisp;
            method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // Starts only while treasure is not shown, method_6241 on the move control is false,
            // and a random draw of 0 out of 30 comes up, so idle wisps pause between hops.
            return !wisp.method_5841().method_12789(SHOWING_TREASURE)
                    && !wisp.method_5962().method_6241() && wisp.method_6051().method_43048(30) == 0;
        }

        @Override
        public boolean method_6266() {
            // Runs as long as the move control keeps reporting the result of method_6241 as true,
            // so it ends when that flag drops.
            return !wisp.method_5841().method_12789(SHOWING_TREASURE) && wisp.method_5962().method_6241();
        }

        @Override
        public void method_6269() {
            class_5819 random = wisp.method_6051();
            // Up to eight random samples within ±8 blocks horizontally and ±3 vertically. The
            // first sample whose block passes method_22347 becomes the move target; if all eight
            // fail, no target is set.
            for (int i = 0; i < 8; i++) {
                // Example: a random value of 0.75 gives (1.5 − 1) × 8 = +4 blocks on x.
                double tx = wisp.method_23317() + (random.method_43058() * 2.0 - 1.0) * 8.0;
                double ty = wisp.method_23318() + (random.method_43058() * 2.0 - 1.0) * 3.0;
                double tz = wisp.method_23321() + (random.method_43058() * 2.0 - 1.0) * 8.0;
                if (wisp.method_37908().method_22347(class_2338.method_49637(tx, ty, tz))) {
                    wisp.method_5962().method_6239(tx, ty, tz, 1.0);
                    return;
                }
            }
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Per the client-side branch in method_5773, method_8608 is true on the client; everything
        // below is server-only, which also makes the cast to class_3218 hold.
        if (this.method_37908().method_8608()) {
            return;
        }
        class_3218 world = (class_3218) this.method_37908();

        // The treasure check runs before any player logic, so while treasure is shown the wisp
        // neither blinks nor turns.
        if (tickTreasure(world)) {
            return; // showing treasure — nothing else to do
        }

        // With no player within 16 blocks, the method returns early and the wisp keeps its current
        // facing.
        class_1657 player = world.method_18460(this, 16.0);
        if (player == null) {
            return;
        }

        // Blinks only when the nearest player is within 3 blocks (squared distance ≤ 9), holds no
        // soul light, and more than BLINK_GRACE ticks have passed.
        if (!holdingSoulLight(player) && this.field_6012 > BLINK_GRACE
                && this.method_5858(player) <= 9.0) {
            SoulClearingState clearing = SoulClearingState.get(world);
            // If no clearing has been found, the wisp skips blinking and only turns toward the
            // player.
            if (clearing.found) {
                // Adding 0.5 aims at the centre of the clearing's block column.
                double dx = clearing.tx + 0.5 - this.method_23317();
                double dz = clearing.tz + 0.5 - this.method_23321();
                double dist = Math.sqrt(dx * dx + dz * dz);
                // blinkToward removes this instance, so the method returns instead of turning a
                // wisp that is already gone.
                if (dist > ARRIVE_RADIUS) {
                    blinkToward(world, player, clearing.tx + 0.5, clearing.tz + 0.5);
                    return;
                }
                // at the clearing — play the slow sound at most every 200 ticks
                if (world.method_8510() >= nextArriveSound) {
                    // Rescheduling 200 ticks ahead keeps the arrival sound from repeating while a
                    // player lingers near a wisp at the clearing.
                    nextArriveSound = world.method_8510() + 200L;
                    world.method_8396(null, this.method_24515(), BurntAdditionsSoundEvents.WISP_SLOW,
                            class_3419.field_15254, 0.8F, 0.9F);
                }
            }
        }

        // face the nearest player
        double dx = player.method_23317() - this.method_23317();
        double dz = player.method_23321() - this.method_23321();
        // 57.2957… is 180/π, turning the radian angle into degrees. Subtracting 90 matches the yaw
        // formula used for blinks. Example: a player due +z gives 90° − 90 = 0.
        faceYaw((float) (class_3532.method_15349(dz, dx) * 57.29577951308232) - 90.0F);
    }

    /**
     * Callers only reach this when the wisp is more than ARRIVE_RADIUS from the clearing centre,
     * so len here is always above 10.
     */
    private void blinkToward(class_3218 world, class_1657 player, double clearingX, double clearingZ) {
        double x = this.method_23317();
        double y = this.method_23318();
        double z = this.method_23321();
        double dx = clearingX - x;
        double dz = clearingZ - z;
        // The 1.0E-4 floor keeps the division defined if the wisp sits exactly on the clearing
        // centre.
        double len = Math.max(1.0E-4, Math.sqrt(dx * dx + dz * dz));

        // Near the clearing the wisp blinks along the player's look direction;
        // farther away it blinks straight toward the clearing.
        boolean playerFacing = len <= 16.0;
        double targetX;
        double targetZ;
        if (playerFacing) {
            class_243 look = player.method_5720();
            // Only the horizontal part of the look vector is kept and normalized. Example:
            // components (0.6, 0.8) give a target 6 east and 8 south, a full BLINK_DISTANCE of 10.
            // A player looking straight up or down makes vlen hit the floor.
            double vlen = Math.max(1.0E-4, Math.sqrt(look.field_1352 * look.field_1352 + look.field_1350 * look.field_1350));
            targetX = x + (look.field_1352 / vlen) * BLINK_DISTANCE;
            targetZ = z + (look.field_1350 / vlen) * BLINK_DISTANCE;
        } else {
            // This branch runs only when len exceeds 16, so the step works out to 10. Example: len
            // 40 moves the wisp 10 blocks along (dx/40, dz/40).
            double step = len > 12.0 ? 10.0 : Math.max(len - 2.0, 3.0);
            targetX = x + (dx / len) * step;
            targetZ = z + (dz / len) * step;
        }
        // aim near the player's eye height at a free spot, moving at most 3 blocks vertically
        double desiredY = player.method_23320() + 0.35;
        double chosenY = findFreeY(world, targetX, desiredY, targetZ);
        // Vertical travel is clamped to ±3 from the current height. Example: at y 64 with chosenY
        // 70, the new y is 67.
        double targetY = y + class_3532.method_15350(chosenY - y, -3.0, 3.0);

        // One sound is picked with even odds and played at both ends of the blink, quieter and
        // higher at the destination.
        class_3414 blinkSound = world.method_8409().method_43057() < 0.5F
                ? BurntAdditionsSoundEvents.WISP_QUICK : BurntAdditionsSoundEvents.WISP_SLOW;
        world.method_8396(null, class_2338.method_49637(x, y, z), blinkSound, class_3419.field_15254, 0.6F, 1.0F);
        world.method_8396(null, class_2338.method_49637(targetX, targetY, targetZ), blinkSound,
                class_3419.field_15254, 0.5F, 1.1F);
        // puff of soul-smoke at the origin
        world.method_14199(BurntAdditionsParticles.SOUL_SMOKE, x, y, z, 6, 0.0, 0.12, 0.0, 0.0);
        // soul-particle trail between the origin and the new position
        drawTether(world, x, y + 0.2, z, targetX, targetY, targetZ);

        // place a fresh instance at the target, remove this one
        WispEntity next = BurntAdditionsEntities.WISP.method_5883(world);
        if (next != null) {
            // In look-direction mode the new wisp takes the player's yaw. Otherwise it takes the
            // yaw of its own travel direction, using the same atan2 − 90 formula as in the tick.
            float yaw = playerFacing ? player.method_5791()
                    : (float) (Math.toDegrees(Math.atan2(targetZ - z, targetX - x)) - 90.0);
            next.method_5808(targetX, targetY, targetZ, yaw, 0.0F);
            next.method_5847(yaw);
            next.method_5636(yaw);
            // The new wisp starts motionless rather than carrying any velocity.
            next.method_18799(class_243.field_1353);
            world.method_8649(next);
        }
        this.method_31472();
    }

    /** Nearest y with a free block and a free block above it at the target column. */
    private static double findFreeY(class_3218 world, double tx, double desiredY, double tz) {
        // Offsets are tried nearest first, alternating up and down out to ±6 from the floored
        // height. A spot needs two stacked free blocks, so a wisp fits there.
        int baseY = class_3532.method_15357(desiredY);
        for (int offset : new int[] { 0, 1, -1, 2, -2, 3, -3, 4, -4, 5, -5, 6, -6 }) {
            class_2338 pos = class_2338.method_49637(tx, baseY + offset, tz);
            if (isFree(world, pos) && isFree(world, pos.method_10084())) {
                return baseY + offset;
            }
        }
        // nothing free nearby — use the top of the canopy, else the highest surface below leaves
        int cx = class_3532.method_15357(tx);
        int cz = class_3532.method_15357(tz);
        // The +1 places the wisp one block above the column's reported height.
        int canopy = world.method_8624(class_2902.class_2903.field_13197, cx, cz) + 1;
        class_2338 canopyPos = class_2338.method_49637(tx, canopy, tz);
        if (isFree(world, canopyPos) && isFree(world, canopyPos.method_10084())) {
            return canopy;
        }
        // This last fallback is returned without a free-space check.
        return world.method_8624(class_2902.class_2903.field_13203, cx, cz) + 1;
    }

    private static boolean isFree(class_3218 world, class_2338 pos) {
        // A block counts as free if either test on its state passes, so some blocks that fail
        // method_22347 can still count as free.
        return world.method_22347(pos)
                || world.method_8320(pos).method_26220(world, pos).method_1110();
    }

    /** Soul-particles laid along the blink path. */
    private static void drawTether(class_3218 world, double sx, double sy, double sz,
                                   double ex, double ey, double ez) {
        double ddx = ex - sx;
        double ddy = ey - sy;
        double ddz = ez - sz;
        double length = Math.sqrt(ddx * ddx + ddy * ddy + ddz * ddz);
        // One particle per 2.5 blocks, at least 1 and at most 120 steps. The loop is inclusive, so
        // both ends get a particle. Example: a 10-block path gives 4 steps and 5 particles at t =
        // 0, 0.25, 0.5, 0.75 and 1.
        int steps = Math.min(120, Math.max(1, (int) Math.ceil(length / 2.5)));
        class_5819 random = world.method_8409();
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            // Spread and speed are randomized per particle so the trail looks uneven.
            double spread = 0.015 + random.method_43058() * 0.035;
            double speed = 0.02 + random.method_43058() * 0.05;
            world.method_14199(BurntAdditionsParticles.SOUL_PARTICLE,
                    sx + ddx * t, sy + ddy * t, sz + ddz * t, 1, spread, spread, spread, speed);
        }
    }

    /**
     * Scans for chests below every 5 ticks and, after a hit, shows treasure
     * for 40 ticks. Returns whether treasure is being shown.
     */
    private boolean tickTreasure(class_3218 world) {
        long now = world.method_8510();
        if (now >= nextTreasureScan) {
            // The next scan is scheduled before scanning, so scans run every 5 ticks whatever they
            // find.
            nextTreasureScan = now + 5L;
            if (scanForChest(world)) {
                // While a chest stays below, every hit renews the hold. Example: a last hit at
                // time 100 keeps treasure shown through time 139.
                treasureHoldUntil = now + 40L;
            }
        }
        boolean showing = treasureHoldUntil > now;
        // The tracked value is written only when it changes, not every tick.
        if (this.method_5841().method_12789(SHOWING_TREASURE) != showing) {
            this.method_5841().method_12778(SHOWING_TREASURE, showing);
        }
        if (!showing) {
            return false;
        }
        // hold still in place
        this.method_5942().method_6340();
        // Targeting its own position at speed 0 stops the move control as well as navigation.
        this.method_5962().method_6239(this.method_23317(), this.method_23318(), this.method_23321(), 0.0);
        // The effect is reapplied each tick with a 10-tick duration, so it lapses shortly after
        // the hold ends.
        this.method_6092(new class_1293(class_1294.field_5909, 10, 255, false, false, false));
        // About a 2% chance per tick, so the treasure sound plays only now and then while treasure
        // is shown.
        if (world.method_8409().method_43057() < 0.02F) {
            world.method_8396(null, this.method_24515(), BurntAdditionsSoundEvents.WISP_TREASURE,
                    class_3419.field_15254, 0.7F, 1.0F);
        }
        return true;
    }

    private boolean scanForChest(class_3218 world) {
        // Scans the 3×3 columns around the wisp's block, from its own height down 32 blocks, with
        // method_31607 as the lower bound. It returns on the first match of either block type, so
        // at most 9 × 33 lookups. One mutable cursor is reused for every lookup.
        int baseX = class_3532.method_15357(this.method_23317());
        int baseZ = class_3532.method_15357(this.method_23321());
        int startY = class_3532.method_15357(this.method_23318());
        int endY = Math.max(world.method_31607(), startY - 32);
        class_2338.class_2339 cursor = new class_2338.class_2339();
        for (int ix = -1; ix <= 1; ix++) {
            for (int iz = -1; iz <= 1; iz++) {
                for (int yy = startY; yy >= endY; yy--) {
                    class_2248 block = world.method_8320(cursor.method_10103(baseX + ix, yy, baseZ + iz)).method_26204();
                    if (block == class_2246.field_10034 || block == class_2246.field_10380) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void faceYaw(float yaw) {
        // All three yaw fields get the same value, so the whole entity faces one direction.
        this.method_36456(yaw);
        this.field_6283 = yaw;
        this.field_6241 = yaw;
    }

    private static boolean holdingSoulLight(class_1657 player) {
        // Either hand counts.
        return isSoulLight(player.method_6047()) || isSoulLight(player.method_6079());
    }

    private static boolean isSoulLight(class_1799 stack) {
        // Either of two item types makes a stack a soul light.
        return stack.method_31574(class_1802.field_22001) || stack.method_31574(class_1802.field_22016);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // On the server, the wisp removes itself when difficulty equals the value that canSpawn
        // also rejects.
        if (!this.method_37908().method_8608()
                && this.method_37908().method_8407() == class_1267.field_5801) {
            this.method_31472();
            return;
        }
        // client-side soul-embers rising from it
        if (this.method_37908().method_8608() && this.method_6051().method_43048(8) == 0) {
            class_5819 random = this.method_6051();
            this.method_37908().method_8406(BurntAdditionsParticles.SOUL_EMBERS_SMALL,
                    this.method_23317() + (random.method_43058() - 0.5) * 0.25,
                    this.method_23318() + 1.1 + random.method_43058() * 0.15,
                    this.method_23321() + (random.method_43058() - 0.5) * 0.25,
                    0.0, 0.02, 0.0);
        }
    }

    @Override
    public boolean method_5753() {
        // fire immune
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false; // never takes fall damage
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // immune to these damage types; all others are handled normally
        if (!source.method_49708(class_8111.field_42335)
                && !source.method_49708(class_8111.field_42337)
                && !source.method_49708(class_8111.field_42345)
                && !source.method_49708(class_8111.field_42342)
                && !source.method_49708(class_8111.field_42336)) {
            // Only sources matching none of the five damage types reach the superclass. A match
            // returns false without applying damage.
            return super.method_5643(source, amount);
        }
        return false;
    }

    public static boolean canSpawn(class_1299<WispEntity> type, class_5425 world,
                                   class_3730 reason, class_2338 pos, class_5819 random) {
        // The "wispSpawning" gate from GenerationGates must be open before any other condition is
        // checked.
        if (!GenerationGates.open("wispSpawning")) {
            return false;
        }
        if (world.method_8407() == class_1267.field_5801) {
            return false;
        }
        // only spawns on burnt ground
        return world.method_8320(pos.method_10074()).method_26164(BURNT_GROUND);
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_38369;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_38367;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The GeckoLib controller blends over 5 ticks. Treasure is checked first, so it overrides
        // MOVE and IDLE.
        controllers.add(new AnimationController<>(this, "movement", 5, state -> {
            if (this.method_5841().method_12789(SHOWING_TREASURE)) {
                return state.setAndContinue(TREASURE);
            }
            return state.isMoving() ? state.setAndContinue(MOVE) : state.setAndContinue(IDLE);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // The cache is created once per instance when the field is initialized and returned
        // unchanged.
        return this.animCache;
    }
}
