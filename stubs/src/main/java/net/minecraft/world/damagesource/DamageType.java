// Stand-in for Minecraft's DamageType (net.minecraft.world.damagesource): a kind of damage, by its message id.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
    public DamageType(String msgId) {
        this(msgId, 0.1F);
    }
}
