/*
 * Tests the per-tick cache of the invisibility ring's equipped check. For the client's own player,
 * the first result is reused until the next host tick. Other entities, and the player with
 * fixCuriosSlowFirstCurio off, are checked on every call. The helper wear fills or clears slot 0
 * of the "ring" curio slot.
 */
package com.rennebex.yammo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.redspace.ironsspellbooks.item.curios.InvisibiltyRing;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.host.Host;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

class InvisibilityRingCacheTest {
    private final InvisibiltyRing ring = new InvisibiltyRing();

    private void wear(LivingEntity entity, boolean worn) {
        ICuriosItemHandler curios = CuriosApi.getCuriosInventory(entity).orElseThrow();
        curios.setEquippedCurio("ring", 0, worn ? new ItemStack(ring) : ItemStack.EMPTY);
    }

    @Test
    void ownPlayerCheckRunsOncePerTick() {
        Host host = YammoHost.start();
        LivingEntity player = Minecraft.getInstance().player;
        wear(player, true);
        assertTrue(ring.isEquippedBy(player));
        wear(player, false);
        // The ring was just removed, yet the true cached from the earlier call in this tick is
        // returned.
        assertTrue(ring.isEquippedBy(player), "reused within the tick");
        host.tick();
        assertFalse(ring.isEquippedBy(player), "checked again on the next tick");
    }

    @Test
    void otherEntitiesAndOptionOffCheckEveryCall() {
        Host host = YammoHost.start();
        // An anonymous LivingEntity in the host level is not the client's player, so every call
        // checks its curios.
        LivingEntity other = new LivingEntity(host.level()) {
        };
        wear(other, true);
        assertTrue(ring.isEquippedBy(other));
        wear(other, false);
        assertFalse(ring.isEquippedBy(other));

        LivingEntity player = Minecraft.getInstance().player;
        // Turning the option off bypasses the cache at once; finally restores true, the value
        // YammoHost's config also sets.
        YammoConfig.fixCuriosSlowFirstCurio = false;
        try {
            wear(player, true);
            assertTrue(ring.isEquippedBy(player));
            wear(player, false);
            assertFalse(ring.isEquippedBy(player));
        } finally {
            YammoConfig.fixCuriosSlowFirstCurio = true;
        }
    }
}
