/*
 * Extends BowItem so that, after the normal bow handling has run, a sound may play at the user's
 * position.
 */
package net.belvilia.burntadditions.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FlintBowItem extends BowItem {

    public FlintBowItem(Item.Properties settings) {
        super(settings);
    }

    @Override
public void m_5551_(
        ItemStack stack,
        Level world,
        LivingEntity user,
        int remainingUseTicks
) {
    // The inherited bow behaviour runs first and unchanged; the code below only adds a sound.
    super.m_5551_(stack, world, user, remainingUseTicks);

    // The sound plays only when f_46443_ is false and the user's random float is below 0.1. For
    // example, a draw of 0.05 plays the sound and a draw of 0.2 does not.
    if (!world.f_46443_
            && user.m_217043_().m_188501_() < 0.1f) {

        world.m_6263_(
                null,
                user.m_20185_(),
                user.m_20186_(),
                user.m_20189_(),
                SoundEvents.f_11715_,
                SoundSource.PLAYERS,
                0.6f,
                1.0f
        );
    }
}

}
