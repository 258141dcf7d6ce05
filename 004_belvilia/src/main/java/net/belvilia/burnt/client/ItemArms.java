/*
 * Draws an item model with its own arm parts hidden and the wearer's skin arms drawn in their
 * place. The parts named left_arm and right_arm are hidden, and the rest of the model is drawn
 * through the given vertex consumer. Then, for each side, two parts of the player model copy that
 * arm's pose, with fixed offsets and a half-turn on one rotation, and are drawn with the skin
 * texture.
 */
package net.belvilia.burnt.client;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5597;
import net.minecraft.class_591;
import net.minecraft.class_630;

public class ItemArms {

    public static void renderPartWithArms(
            class_5597<class_1297> model,
            class_4587 poseStack,
            class_4588 vertexConsumer,
            class_4597 bufferSource,
            int packedLight,
            int packedOverlay,
            class_591<?> playerModel,
            class_2960 skinTexture,
            boolean invisible
    ) {
        // 1. Hide existing arms
        class_630 leftArm = model.method_32008().method_32086("left_arm");
        class_630 rightArm = model.method_32008().method_32086("right_arm");

        // A missing part is left alone and its player arm is not drawn; the parts that are hidden
        // stay hidden after this method returns.
        if (leftArm != null) leftArm.field_3665 = false;
        if (rightArm != null) rightArm.field_3665 = false;

        // 2. Render main model (without arms)
        model.method_60879(poseStack, vertexConsumer, packedLight, packedOverlay);

        // 3. Render Player's Arms facing outward
        // We rotate the parent model's arm pitch by 180 degrees to flip them outward.

        // === LEFT ARM ===
        if (leftArm != null && !invisible) {
            // Push and pop bracket each side so its drawing leaves the pose stack as it was.
            poseStack.method_22903();

            // Sync player model pose to item model pose
            playerModel.field_27433.field_3657 = leftArm.field_3657 - 1.5f;
            playerModel.field_27433.field_3656 = leftArm.field_3656;
            playerModel.field_27433.field_3655 = leftArm.field_3655 - 1.5f;
            playerModel.field_27433.field_3654 = leftArm.field_3654 + (float)Math.toRadians(180); // rotate model part 180 deg outward
            playerModel.field_27433.field_3675 = leftArm.field_3675;
            playerModel.field_27433.field_3674 = leftArm.field_3674;

            playerModel.field_3484.field_3657 = leftArm.field_3657 - 1.5f;
            playerModel.field_3484.field_3656 = leftArm.field_3656;
            playerModel.field_3484.field_3655 = leftArm.field_3655 - 1.5f;
            playerModel.field_3484.field_3654 = leftArm.field_3654 + (float)Math.toRadians(180);
            playerModel.field_3484.field_3675 = leftArm.field_3675;
            playerModel.field_3484.field_3674 = leftArm.field_3674;

            // Render
            playerModel.field_27433.method_22698(poseStack, bufferSource.getBuffer(class_1921.method_23580(skinTexture)), packedLight, class_4608.field_21444);
            playerModel.field_3484.method_22698(poseStack, bufferSource.getBuffer(class_1921.method_23580(skinTexture)), packedLight, class_4608.field_21444);

            poseStack.method_22909();
        }

        // === RIGHT ARM ===
        if (rightArm != null && !invisible) {
            poseStack.method_22903();

            // Mirrors the left side, except the first field is offset by +1.5 instead of -1.5; the
            // third still gets -1.5.
            playerModel.field_3401.field_3657 = rightArm.field_3657 + 1.5f;
            playerModel.field_3401.field_3656 = rightArm.field_3656;
            playerModel.field_3401.field_3655 = rightArm.field_3655 - 1.5f;
            playerModel.field_3401.field_3654 = rightArm.field_3654 + (float)Math.toRadians(180);
            playerModel.field_3401.field_3675 = rightArm.field_3675;
            playerModel.field_3401.field_3674 = rightArm.field_3674;

            playerModel.field_3486.field_3657 = rightArm.field_3657 + 1.5f;
            playerModel.field_3486.field_3656 = rightArm.field_3656;
            playerModel.field_3486.field_3655 = rightArm.field_3655 - 1.5f;
            playerModel.field_3486.field_3654 = rightArm.field_3654 + (float)Math.toRadians(180);
            playerModel.field_3486.field_3675 = rightArm.field_3675;
            playerModel.field_3486.field_3674 = rightArm.field_3674;

            playerModel.field_3401.method_22698(poseStack, bufferSource.getBuffer(class_1921.method_23580(skinTexture)), packedLight, class_4608.field_21444);
            playerModel.field_3486.method_22698(poseStack, bufferSource.getBuffer(class_1921.method_23580(skinTexture)), packedLight, class_4608.field_21444);

            poseStack.method_22909();
        }
    }
}
