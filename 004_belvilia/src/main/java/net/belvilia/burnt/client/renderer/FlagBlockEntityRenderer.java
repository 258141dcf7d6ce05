/*
 * Draws flag blocks from one baked part tree that the drawn mesh and a helper animator share, so
 * animating through the helper moves exactly the parts the mesh draws. For each render call it
 * reads the block entity's wind angle and animation states, clears every part's previous pose,
 * plays six wind animations, and draws the flag with its mast hidden and a texture picked by the
 * block's colour.
 */
package net.belvilia.burnt.client.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5597;
import net.minecraft.class_5614;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_827;
import net.belvilia.burnt.block.FlagBlock;
import net.belvilia.burnt.block.entity.FlagBlockEntity;
import net.belvilia.burnt.client.model.Modelflag;
import net.belvilia.burnt.client.model.animations.flagAnimationFull;
import net.belvilia.burnt.client.model.animations.flagAnimationHigh;
import net.belvilia.burnt.client.model.animations.flagAnimationLow;
import net.belvilia.burnt.client.model.animations.flagAnimationMedium;
import net.belvilia.burnt.client.model.animations.flagAnimationStrong;

public class FlagBlockEntityRenderer implements class_827<FlagBlockEntity> {

    /**
     * Part transforms persist on this tree between render calls, so each call must reset them
     * before animating.
     */
    private final class_630 root;
    private final Modelflag<class_1297> mesh;
    private final Animator animator;

    public FlagBlockEntityRenderer(class_5614.class_5615 context) {
        this.root = context.method_32140(Modelflag.LAYER_LOCATION);
        this.mesh = new Modelflag<>(root);
        this.animator = new Animator(root);
    }

    @Override
    public void method_3569(
        FlagBlockEntity be,
        float partialTicks,
        class_4587 pose,
        class_4597 bufferSource,
        int packedLight,
        int packedOverlay
    ) {
        // The world supplies the game time used below, so a block entity without one is skipped.
        if (be.method_10997() == null) return;

        var state = be.method_11010();
        var block = state.method_26204();

        // The colour lives on the block, so a state whose block is not a FlagBlock draws nothing.
        if (!(block instanceof FlagBlock flagBlock)) {
            return;
        }

        String colour = flagBlock.getColour();

        // The long game time is cut to an int, and the animation states are updated before
        // anything is played from them.
        int ticks = (int) be.method_10997().method_8510();
        be.updateAnimationStates(ticks);
        // Adding the frame fraction smooths motion between ticks, e.g. tick 1200 with partialTicks
        // 0.25 gives 1200.25.
        float ageInTicks = ticks + partialTicks;

        // No return sits between this push and the pop at the end, so the pose stack stays
        // balanced.
        pose.method_22903();

        // Centre horizontally and raise the model
        pose.method_46416(0.5f, 2.5f, 0.5f);

        // Flip model right-side up
        pose.method_22905(-1, -1, 1);

        // Rotate to face the wind
        pose.method_22907(class_7833.field_40716.rotationDegrees(be.getWindAngle() + 180));

        // Reset model + animate
        root.method_32088().forEach(class_630::method_41923);
        // This runs after the reset, so the animations start from the rest pose instead of
        // stacking onto the previous call's angles.
        this.animator.applyFlagAnimation(be, ageInTicks);

        // Hide the mast while rendering the block
        boolean mastWasVisible = this.mesh.MAST.field_3665;
        this.mesh.MAST.field_3665 = false;

        // Build texture based on flag colour
        class_2960 tex = class_2960.method_60654(
            "burnt:textures/entities/flag_" + colour + ".png"
        );

        // The texture id is rebuilt each call, e.g. colour "red" gives
        // burnt:textures/entities/flag_red.png.
        class_4588 consumer = bufferSource.getBuffer(class_1921.method_23578(tex));
        this.mesh.method_60879(pose, consumer, packedLight, class_4608.field_21444);

        // Restore mast visibility
        this.mesh.MAST.field_3665 = mastWasVisible;

        pose.method_22909();
    }

    /**
     * Subclasses the model base only to reach its animation helper; its draw hook is unused.
     */
    private static final class Animator extends class_5597<class_1297> {

        private final class_630 root;

        Animator(class_630 root) {
            this.root = root;
        }

        /**
         * Returning the shared root makes the inherited animation calls move the same parts the
         * mesh draws.
         */
        @Override
        public class_630 method_32008() {
            return this.root;
        }

        /**
         * Left empty because poses come from applyFlagAnimation, not from entity movement values.
         */
        @Override
        public void method_2819(
            class_1297 entity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
        ) {
            // no-op
        }

        /**
         * Advances six states in order, each with its clip at ageInTicks; states 0 and 1 both play
         * LOW, state 0 at half speed.
         */
        void applyFlagAnimation(FlagBlockEntity be, float ageInTicks) {
            this.method_43782(
                be.animationState0,
                flagAnimationLow.LOW,
                ageInTicks,
                0.5f
            );

            this.method_43782(
                be.animationState1,
                flagAnimationLow.LOW,
                ageInTicks,
                1f
            );

            this.method_43782(
                be.animationState2,
                flagAnimationMedium.MEDIUM,
                ageInTicks,
                1f
            );

            this.method_43782(
                be.animationState3,
                flagAnimationHigh.HIGH,
                ageInTicks,
                1f
            );

            this.method_43782(
                be.animationState4,
                flagAnimationStrong.STRONG,
                ageInTicks,
                1f
            );

            this.method_43782(
                be.animationState5,
                flagAnimationFull.FULL,
                ageInTicks,
                1f
            );
        }
    }
}
