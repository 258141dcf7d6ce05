// Stand-in for Minecraft's Villager (net.minecraft.world.entity.npc).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.level.Level;

public class Villager extends PathfinderMob {
    /**
     * An empty brain; Minecraft builds the villager's brain with memories, sensors and activities.
     */
    private final Brain<Villager> brain = new Brain<>();
    private VillagerProfession profession = VillagerProfession.NONE;

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createAttributes() {
        return net.minecraft.world.entity.Mob.createMobAttributes().add(net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED, 0.5);
    }

    @Override
    public Brain<Villager> getBrain() {
        return brain;
    }

    public VillagerProfession getVillagerProfession() {
        return profession;
    }

    public void setVillagerProfession(VillagerProfession profession) {
        this.profession = profession;
    }
}
