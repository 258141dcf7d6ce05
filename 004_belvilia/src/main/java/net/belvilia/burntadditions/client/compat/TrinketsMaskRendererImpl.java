package net.belvilia.burntadditions.client.compat;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.client.TrinketRenderer;
import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.belvilia.burntadditions.client.model.GasMaskModel;
import net.belvilia.burntadditions.init.BurntAdditionsItems;

/**
 * Draws the gas mask onto the head of any humanoid entity wearing one in a
 * Trinkets slot, using {@link GasMaskModel} and the gas mask texture.
 *
 * <p>This is the only file that touches {@code dev.emi.trinkets} directly; it is
 * referenced only from {@code TrinketsMaskRenderer.register()}, after an "is
 * Trinkets installed" check, so the JVM never resolves these types without it.
 */
public final class TrinketsMaskRendererImpl implements TrinketRenderer {

    private TrinketsMaskRendererImpl() {}

    /**
     * The texture sits under the burnt_additions namespace and must exist in the mod's assets.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60655("burnt_additions", "textures/entity/gas_mask.png");

    /** Built lazily on first render. */
    private static GasMaskModel model;

    /**
     * Registered against the GAS_MASK item, so only that item is drawn by this renderer.
     */
    public static void register() {
        TrinketRendererRegistry.registerRenderer(BurntAdditionsItems.GAS_MASK, new TrinketsMaskRendererImpl());
    }

    @Override
    public void render(class_1799 stack, SlotReference slotReference,
                       class_583<? extends class_1309> contextModel, class_4587 matrices,
                       class_4597 vertexConsumers, int light, class_1309 entity,
                       float limbAngle, float limbDistance, float tickDelta, float animationProgress,
                       float headYaw, float headPitch) {
        // The model is baked from the entity model set on first render, when the client's models
        // are available. The field is static, so every wearer shares one model.
        if (model == null) {
            model = new GasMaskModel(class_310.method_1551().method_31974()
                    .method_32072(GasMaskModel.LAYER));
        }
        // Only the humanoid model has a head to hang the facepiece from.
        if (!(contextModel instanceof class_572<?> biped)) return;

        // The push and pop pair keeps the head transform from leaking into later trinket renders.
        // Any early return added between them must pop first.
        matrices.method_22903();
        // Sit on the wearer's head, following the same pose as their model.
        biped.field_3398.method_22703(matrices);
        class_4588 vc = vertexConsumers.getBuffer(class_1921.method_25448(TEXTURE));
        // The default overlay is used, so the mask gets no hurt-flash tint.
        model.render(matrices, vc, light, class_4608.field_21444);
        matrices.method_22909();
    }
}
