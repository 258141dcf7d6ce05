// Stand-in for Minecraft's Attribute (net.minecraft.world.entity.ai.attributes): a named number an entity has.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    /** The value brought into the attribute's range. */
    public double sanitizeValue(double value) {
        return value;
    }
}
