/*
 * Draws ember projectiles with the inherited projectile renderer, passing it 0.5f and true as
 * settings.
 */
package net.belvilia.burnt.client.renderer;

import net.minecraft.class_5617;
import net.minecraft.class_953;
import net.belvilia.burnt.entity.EmberProjectileEntity;

public class EmberProjectileRenderer extends class_953<EmberProjectileEntity> {

    public EmberProjectileRenderer(class_5617.class_5618 context) {
        super(context, 0.5f, true);
    }

}
