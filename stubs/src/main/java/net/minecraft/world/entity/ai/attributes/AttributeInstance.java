// Stand-in for Minecraft's AttributeInstance (net.minecraft.world.entity.ai.attributes): one entity's value of an attribute.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Holder<Attribute> getAttribute() {
        return attribute;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * Only the clamped base value; Minecraft's also applies the instance's modifiers.
     */
    public double getValue() {
        return attribute.value().sanitizeValue(baseValue);
    }
}
