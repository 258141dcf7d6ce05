// Stand-in for Minecraft's EquipmentSlot (net.minecraft.world.entity).
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(0),
    /**
     * Minecraft gives index 1.
     */
    OFFHAND(0),
    FEET(0),
    LEGS(1),
    CHEST(2),
    HEAD(3);

    private final int index;

    EquipmentSlot(int index) {
        this.index = index;
    }

    /** The slot's index within its part of the inventory (armour: feet 0 to head 3). */
    public int getIndex() {
        return index;
    }
}
