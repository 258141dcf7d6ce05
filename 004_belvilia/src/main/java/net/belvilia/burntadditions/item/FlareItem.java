/*
 * Item form of a flare that keeps the ticks it has burned as an int under "burned" in the stack's
 * tag, and shows the unburned share of FlareBlock.burnTicks() as a bar. Placing it copies that
 * count into the FlareBlockEntity at the new position. Using it throws a FlareProjectileEntity and
 * puts this item on a THROW_COOLDOWN cooldown.
 */
package net.belvilia.burntadditions.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.belvilia.burntadditions.block.FlareBlock;
import net.belvilia.burntadditions.blockentity.FlareBlockEntity;
import net.belvilia.burntadditions.entity.FlareProjectileEntity;

public class FlareItem extends BlockItem {
    public static final int STACK_SIZE = 16;
    public static final int THROW_COOLDOWN = 20;

    public FlareItem(Block block, Properties settings) {
        super(block, settings);
    }

    public DyeColor getColour() {
        // Any block other than a FlareBlock falls back to red.
        return (m_40614_() instanceof FlareBlock flareBlock) ? flareBlock.getColour() : DyeColor.RED;
    }

    // the stack's tag, or an empty one when it has none
    private static CompoundTag data(ItemStack stack) {
        // The fallback tag is a fresh local object that is never attached to the stack, so reading
        // leaves a tagless stack tagless; setBurned writes through m_41784_ instead.
        CompoundTag tag = stack.m_41783_();
        return tag == null ? new CompoundTag() : tag;
    }

    public static int getBurned(ItemStack stack) {
        return data(stack).m_128451_("burned");
    }

    public static void setBurned(ItemStack stack, int burned) {
        stack.m_41784_().m_128405_("burned", burned);
    }

    // only show the bar once the flare has started burning
    @Override
    public boolean m_142522_(ItemStack stack) {
        return getBurned(stack) > 0;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Unburned ticks, clamped at 0, are scaled by 13 and rounded. With burnTicks() of 600 and
        // 150 burned, 13 * 450 / 600 = 9.75 gives 10, and 700 burned gives 0.
        int left = Math.max(0, FlareBlock.burnTicks() - getBurned(stack));
        return Math.round(13f * left / FlareBlock.burnTicks());
    }

    // green when fresh, shifting towards red as the flare burns out
    @Override
    public int m_142159_(ItemStack stack) {
        // left falls from 1 to 0 as the flare burns, so the first argument falls from 1/3 to 0;
        // 150 of 600 burned passes 0.25.
        float left = Math.max(0f, (FlareBlock.burnTicks() - getBurned(stack)) / (float) FlareBlock.burnTicks());
        return Mth.m_14169_(left / 3f, 1f, 1f);
    }

    // carry the stack's burned time over to the placed block entity
    @Override
    public InteractionResult m_40576_(BlockPlaceContext ctx) {
        // Read before the super call so the count reflects the stack before placement acts on it.
        int burned = getBurned(ctx.m_43722_());
        InteractionResult result = super.m_40576_(ctx);
        if (result.m_19077_() && !ctx.m_43725_().m_5776_()) {
            BlockPos pos = ctx.m_8083_();
            Level world = ctx.m_43725_();
            if (world.m_8055_(pos).m_60734_() instanceof FlareBlock && world.m_7702_(pos) instanceof FlareBlockEntity blockEntity) {
                blockEntity.setBurned(burned);
            }
            return result;
        }
        return result;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // An active cooldown returns the stack unchanged, with no sound, projectile, stat or new
        // cooldown.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        // Pitch is 0.4 / (r * 0.4 + 0.8): r = 0 gives 0.5 and r = 0.5 gives 0.4.
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12473_, SoundSource.PLAYERS, 0.5f,
                0.4f / (world.m_213780_().m_188501_() * 0.4f + 0.8f));
        if (!world.m_5776_()) {
            FlareProjectileEntity flare = new FlareProjectileEntity(world, player);
            flare.m_37446_(stack.m_255036_(1));
            flare.m_37251_(player, player.m_146909_(), player.m_146908_(), 0f, 1.3f, 1f);
            world.m_7967_(flare);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        player.m_36335_().m_41524_(this, THROW_COOLDOWN);
        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }
}
