// Stand-in for Minecraft's WindCharge (net.minecraft.world.entity.projectile.windcharge): the wind charge a player throws.
package net.minecraft.world.entity.projectile.windcharge;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WindCharge extends AbstractWindCharge {
    public WindCharge(EntityType<? extends WindCharge> type, Level level) {
        super(type, level);
    }
}
