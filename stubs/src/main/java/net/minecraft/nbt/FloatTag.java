// Stand-in for Minecraft's FloatTag (net.minecraft.nbt).
package net.minecraft.nbt;

public final class FloatTag extends NumericTag {
    private final float data;

    private FloatTag(float data) {
        this.data = data;
    }

    public static FloatTag valueOf(float data) {
        // Makes a new tag on every call; the game returns one shared tag for zero.
        return new FloatTag(data);
    }

    @Override
    public byte getId() {
        return TAG_FLOAT;
    }

    @Override
    public Number getAsNumber() {
        return data;
    }
}
