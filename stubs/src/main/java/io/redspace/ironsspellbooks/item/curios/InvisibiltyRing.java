// Stand-in for Iron's Spellbooks' InvisibiltyRing (io.redspace.ironsspellbooks.item.curios).
package io.redspace.ironsspellbooks.item.curios;

import net.minecraft.world.item.Item;

public class InvisibiltyRing extends SimpleDescriptiveCurio {
    public InvisibiltyRing() {
        super(new Item.Properties());
    }
}
