/*
 * Renders falling slab entities with the custom model, casting no shadow, shrunk to 80% and
 * textured per entity.
 */
package net.belvilia.burnt.client.renderer;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.belvilia.burnt.client.model.ModelCustomModel;
import net.belvilia.burnt.entity.FallingSlabEntity;

public class FallingSlabRenderer extends class_927<FallingSlabEntity, ModelCustomModel<FallingSlabEntity>> {

    public FallingSlabRenderer(class_5617.class_5618 context) {
        super(
           context,
           new ModelCustomModel<FallingSlabEntity>(context.method_32167(ModelCustomModel.LAYER_LOCATION)),
           0 // shadow radius
        );
    }

    @Override
    protected void method_4042(FallingSlabEntity entity, class_4587 poseStack, float f) {
        // Scaling all three axes by 0.8 shrinks the model to 80% of its modelled size without
        // distorting its proportions.
        poseStack.method_22905(0.8f, 0.8f, 0.8f);
    }

    @Override
    public class_2960 method_3931(FallingSlabEntity entity) {
        // The path comes from the entity's getTexture value, e.g. "stone" gives
        // burnt:textures/entities/stone.png.
        return class_2960.method_60654("burnt:textures/entities/"+ entity.getTexture() +".png");
    }

}
