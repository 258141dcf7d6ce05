// Stand-in for Minecraft's NoteBlockInstrument (net.minecraft.world.level.block.state.properties).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

/**
 * Minecraft has more instruments, such as flute and bell.
 */
public enum NoteBlockInstrument implements StringRepresentable {
    HARP("harp"),
    BASEDRUM("basedrum"),
    BASS("bass"),
    HAT("hat"),
    GUITAR("guitar"),
    COW_BELL("cow_bell"),
    BANJO("banjo");

    private final String name;

    NoteBlockInstrument(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
