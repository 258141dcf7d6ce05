/*
 * Toggles the weather on use. When m_46471_ is false it calls m_8606_(0, 6000, true, false) on the
 * ServerLevel; otherwise it calls m_8606_(6000, 0, false, false). It calls m_6674_ on both sides
 * and returns m_19090_ with the stack without ever shrinking it.
 */
package net.belvilia.burntadditions.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RainStickItem extends Item {

    public RainStickItem(Item.Properties settings) {
        super(settings);
    }

    @Override
    public int m_6473_() {
        // Always returns 10, whatever the stack.
        return 10;
    }

    @Override
    public void m_7373_(
            ItemStack stack,
            @Nullable Level world,
            List<Component> tooltip,
            TooltipFlag type
    ) {
        // Adds one translated line, whatever the tooltip flag.
        tooltip.add(
                Component.m_237115_("item.burnt_additions.rain_stick.description_0")
        );
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(
            Level world,
            Player player,
            InteractionHand hand
    ) {
        player.m_6674_(hand);

        ItemStack stack = player.m_21120_(hand);

        // The weather change runs only where m_5776_ is false, where the level is cast to
        // ServerLevel.
        if (!world.m_5776_()) {
            ServerLevel serverWorld = (ServerLevel) world;

            if (!world.m_46471_()) {
                serverWorld.m_8606_(0, 6000, true, false);
            } else {
                serverWorld.m_8606_(6000, 0, false, false);
            }
        }

        return InteractionResultHolder.m_19090_(stack);
    }
}
