// Stand-in for Minecraft's HumanoidModel (net.minecraft.client.model): the model of a player-shaped entity.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
}
