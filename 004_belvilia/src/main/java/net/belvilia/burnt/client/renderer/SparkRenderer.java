/*
 * Renders spark entities with the smoke model baked from its layer, a 0.5 shadow radius and a
 * per-entity texture.
 */
package net.belvilia.burnt.client.renderer;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.belvilia.burnt.client.model.ModelSmoke;
import net.belvilia.burnt.entity.SparkEntity;

public class SparkRenderer extends class_927<SparkEntity, ModelSmoke<SparkEntity>>  {

    public SparkRenderer(class_5617.class_5618 context) {
        super(
           context,
           new ModelSmoke<SparkEntity>(context.method_32167(ModelSmoke.LAYER_LOCATION)),
           0.5f // shadow radius
        );
    }

    @Override
    public class_2960 method_3931(SparkEntity entity) {
        // The entity's getTexture value becomes the file name under burnt:textures/entities/ with
        // .png appended.
        return class_2960.method_60654("burnt:textures/entities/"+ entity.getTexture() +".png");
    }
}
