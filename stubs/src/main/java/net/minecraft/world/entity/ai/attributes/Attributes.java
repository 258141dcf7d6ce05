// Stand-in for Minecraft's Attributes (net.minecraft.world.entity.ai.attributes): the vanilla attributes the code names.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class Attributes {
    public static final Holder<Attribute> ARMOR = register("generic.armor", 0.0, 0.0, 30.0);
    public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final Holder<Attribute> FLYING_SPEED = register("generic.flying_speed", 0.4, 0.0, 1024.0);
    public static final Holder<Attribute> FOLLOW_RANGE = register("generic.follow_range", 32.0, 0.0, 2048.0);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0.0, 0.0, 1.0);
    public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health", 20.0, 1.0, 1024.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = register("generic.movement_speed", 0.7, 0.0, 1024.0);
    public static final Holder<Attribute> STEP_HEIGHT = register("generic.step_height", 0.6, 0.0, 10.0);

    private Attributes() {
    }

    /**
     * Gives a direct holder; Minecraft's Attributes hold the registry's reference holders instead.
     */
    private static Holder<Attribute> register(String name, double defaultValue, double min, double max) {
        return Holder.direct(Registry.register(BuiltInRegistries.ATTRIBUTE, name,
                new RangedAttribute("attribute.name." + name, defaultValue, min, max)));
    }
}
