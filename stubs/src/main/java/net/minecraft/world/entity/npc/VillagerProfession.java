// Stand-in for Minecraft's VillagerProfession (net.minecraft.world.entity.npc): a villager's job, by name.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
    public static final VillagerProfession NONE = new VillagerProfession("none");
    public static final VillagerProfession FLETCHER = new VillagerProfession("fletcher");

    @Override
    public String toString() {
        return name;
    }
}
