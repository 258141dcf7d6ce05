/*
 * Keeps a flag block's wind state in step with the level-wide wind held in
 * BurntModVariables.MapVariables. On the server, tick scales the global speed by a per-position
 * multiplier and maps it to a stage from 0 to 5. It sends a block update only when the stage
 * changes or the angle moves far enough. The synced values travel through the same tag writer used
 * for saving, and updateAnimationStates then runs the one animation state matching the stage.
 */
package net.belvilia.burnt.block.entity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7094;
import net.minecraft.class_7225;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlockEntities;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.procedures.ParticleWindMultiplyerProcedure;

public class FlagBlockEntity extends class_2586 {

    // Synced fields - sent to client for animations
    private float windAngle = 0f;
    private int windSpeed = 0;
    private int animationStage = 0;

    // Track last synced angle to detect significant changes
    private float lastSyncedAngle = 0f;
    /**
     * Measured in degrees the short way round the circle by angleDelta, so a swing from 358 to 2
     * counts as 4 and sends no update.
     */
    private static final float SYNC_ANGLE_THRESHOLD = 5.0f;

    // Animation states for client-side
    public final class_7094 animationState0 = new class_7094();
    public final class_7094 animationState1 = new class_7094();
    public final class_7094 animationState2 = new class_7094();
    public final class_7094 animationState3 = new class_7094();
    public final class_7094 animationState4 = new class_7094();
    public final class_7094 animationState5 = new class_7094();

    public FlagBlockEntity(class_2338 pos, class_2680 state) {
        super(BurntModBlockEntities.FLAG, pos, state);
    }

    // Getters for renderer
    public float getWindAngle() {
        return windAngle;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public int getAnimationStage() {
        return animationStage;
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11007(tag, provider);
        // The client update tag is filled by this same writer, so any field added here is also
        // sent to clients.
        tag.method_10548("WindAngle", windAngle);
        tag.method_10569("WindSpeed", windSpeed);
        tag.method_10569("AnimationStage", animationStage);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        // Each key is checked first, so a tag lacking it leaves the current value, which is 0 for
        // a new entity; lastSyncedAngle is never stored and restarts at 0 after loading.
        if (tag.method_10545("WindAngle")) {
            this.windAngle = tag.method_10583("WindAngle");
        }
        if (tag.method_10545("WindSpeed")) {
            this.windSpeed = tag.method_10550("WindSpeed");
        }
        if (tag.method_10545("AnimationStage")) {
            this.animationStage = tag.method_10550("AnimationStage");
        }
    }

    // Sync data to client
    @Override
    public class_2487 method_16887(class_7225.class_7874 provider) {
        class_2487 tag = super.method_16887(provider);
        // Adds the three wind fields to the update tag so clients receive them as well as the base
        // data.
        this.method_11007(tag, provider);
        return tag;
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
    // Server-side tick method
    public static void tick(class_1937 level, class_2338 pos, class_2680 state, FlagBlockEntity blockEntity) {
        // Only the server computes wind; clients get the results through block updates.
        if (level.method_8608())
            return;

        // Skip if wind is disabled in config
        if (!BurntBasicConfigConfiguration.WIND.get())
            return;

        // Get wind data from the map variables
        BurntModVariables.MapVariables mapData = BurntModVariables.MapVariables.get(level);
        if (mapData == null)
            return;

        // Scale the global wind speed by the position-dependent multiplier
        // from ParticleWindMultiplyerProcedure at this block position.
        float windAngle = (float) mapData.windAngle;

        double multiplier = ParticleWindMultiplyerProcedure.execute(
                level,
                pos.method_10263(),
                pos.method_10264(),
                pos.method_10260()
        );

        // Example: global speed 30 with multiplier 1.5 gives 45, which is stage 3; any product
        // below 0.5 rounds under 1 and gives stage 0.
        int windSpeed = (int) Math.round(mapData.windSpeed * multiplier);
        int animationStage = getAnimationStageForWindSpeed(windSpeed);

        // Both checks compare against the old values, so they must run before the fields below are
        // overwritten.
        boolean stageChanged = animationStage != blockEntity.animationStage;
        boolean significantAngleChange = angleDelta(windAngle, blockEntity.lastSyncedAngle) >= SYNC_ANGLE_THRESHOLD;

        // Update local state
        blockEntity.windAngle = windAngle;
        blockEntity.windSpeed = windSpeed;
        blockEntity.animationStage = animationStage;

        // Only sync to client on important changes:
        // 1. Animation stage changed (affects animation playback)
        // 2. Wind angle changed significantly (affects flag direction)
        if (stageChanged || significantAngleChange) {
            // The reference angle moves only when an update is sent, so small per-tick drift keeps
            // adding up and triggers an update once the total reaches 5 degrees.
            blockEntity.lastSyncedAngle = windAngle;
            // flag 2: send the update to clients
            level.method_8413(pos, state, state, 2);
        }
    }

    private static float angleDelta(float a, float b) {
        // Example: a = 350, b = 10 gives 340, folded to 360 - 340 = 20; the result stays between 0
        // and 180.
        float diff = Math.abs(a - b) % 360f;
        if (diff > 180f) diff = 360f - diff;
        return diff;
    }

    // Compute animation stage based on wind speed
    private static int getAnimationStageForWindSpeed(int windSpeed) {
        // Bands are below 1, 1-20, 21-40, 41-60, 61-80, and 81 or more.
        if (windSpeed < 1)
            return 0;
        if (windSpeed < 21)
            return 1;
        if (windSpeed < 41)
            return 2;
        if (windSpeed < 61)
            return 3;
        if (windSpeed < 81)
            return 4;
        return 5;
    }

    // Update animation states on client side: only the current stage's state runs
    public void updateAnimationStates(int tickCount) {
        // Each state is told whether its stage is current, so a stage change stops the old
        // animation and starts the new one.
        animationState0.method_45317(animationStage == 0, tickCount);
        animationState1.method_45317(animationStage == 1, tickCount);
        animationState2.method_45317(animationStage == 2, tickCount);
        animationState3.method_45317(animationStage == 3, tickCount);
        animationState4.method_45317(animationStage == 4, tickCount);
        animationState5.method_45317(animationStage == 5, tickCount);
    }
}
