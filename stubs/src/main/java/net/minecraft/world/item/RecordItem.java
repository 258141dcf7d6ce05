// Stand-in for Minecraft's RecordItem (net.minecraft.world.item, 1.20): a music disc.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;

/**
 * No useOn: unlike Minecraft, using this on a jukebox inserts nothing.
 */
public class RecordItem extends Item {
    private final int analogOutput;
    private final SoundEvent sound;
    private final int lengthInTicks;

    public RecordItem(int analogOutput, SoundEvent sound, Properties properties, int lengthInSeconds) {
        super(properties);
        this.analogOutput = analogOutput;
        this.sound = sound;
        this.lengthInTicks = lengthInSeconds * 20;
    }

    public int getAnalogOutput() {
        return analogOutput;
    }

    public SoundEvent getSound() {
        return sound;
    }

    public int getLengthInTicks() {
        return lengthInTicks;
    }
}
