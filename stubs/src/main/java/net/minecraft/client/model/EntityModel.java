// Stand-in for Minecraft's EntityModel (net.minecraft.client.model): the model of an entity.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
