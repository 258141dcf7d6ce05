// Stand-in for Minecraft's Creeper (net.minecraft.world.entity.monster).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private boolean ignited;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED, 0.25);
    }

    /**
     * Only sets a flag; unlike Minecraft's, this creeper never explodes.
     */
    public void ignite() {
        ignited = true;
    }

    public boolean isIgnited() {
        return ignited;
    }
}
