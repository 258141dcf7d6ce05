/*
 * Handles a match whose lit state lives in the stack's NBT: a startTime long marks it lit, and
 * clearing the tag puts it out. While lit and held by a player, the inventory tick compares the
 * current time from m_46467_ against startTime; once MAX_TICKS is reached it consumes the match,
 * applies 0.5 through m_6469_ and extinguishes it, and m_5842_ puts it out at once. A lit match
 * used on a block sets that block's f_61443_ property to true. Held and then released, it spawns a
 * LitMatchEntity. No code in this class calls startBurn.
 */
package net.belvilia.burntadditions.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.belvilia.burntadditions.entity.LitMatchEntity;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;

import org.jetbrains.annotations.Nullable;

public class MatchItem extends Item {

    /**
     * Burn length in the same time units as startTime. For example, a match lit at 1000 expires on
     * the first held tick at or after 1128.
     */
    public static final int MAX_TICKS = 128;

    public MatchItem(Item.Properties settings) {
        super(settings);
    }

    // ----------------------------
    // NBT helpers
    // ----------------------------

    public static CompoundTag getData(ItemStack stack) {
        // Returns the stack's own tag when one exists; otherwise it returns a fresh detached tag,
        // so writes to that fresh tag never reach the stack.
        CompoundTag nbt = stack.m_41783_();
        return nbt == null ? new CompoundTag() : nbt;
    }

    public static boolean isLit(ItemStack stack) {
        return getData(stack).m_128441_("startTime");
    }

    public static long getStartTime(ItemStack stack) {
        CompoundTag nbt = getData(stack);
        // Returns -1 when there is no startTime; m_6883_ treats a negative start as a reason to
        // extinguish.
        return nbt.m_128441_("startTime")
                ? nbt.m_128454_("startTime")
                : -1;
    }

    public static void startBurn(ItemStack stack, long worldTime) {
        // Writes through m_41784_ rather than getData, because getData may return a tag that is
        // not attached to the stack.
        stack.m_41784_().m_128356_("startTime", worldTime);
    }

    public static void extinguish(ItemStack stack) {
        // Sets the stack's tag to null, which makes isLit false and also drops any other data that
        // tag held.
        stack.m_41751_(null);
    }

    // ----------------------------
    // Inventory tick
    // ----------------------------

    @Override
    public void m_6883_(
            ItemStack stack,
            Level world,
            Entity entity,
            int slot,
            boolean selected
    ) {
        // All burn logic runs only where f_46443_ is false, and only for a Player whose stack is
        // lit.
        if (world.f_46443_) return;
        if (!(entity instanceof Player player)) return;
        if (!isLit(stack)) return;

        // Extinguish when submerged
        if (entity.m_5842_()) {
            extinguish(stack);
            return;
        }

        // Only burn if held
        boolean held =
                player.m_21205_() == stack
                        || player.m_21206_() == stack;

        if (!held) return;

        long start = getStartTime(stack);
        // A stored negative startTime is put out instead of being aged against.
        if (start < 0) {
            extinguish(stack);
            return;
        }

        // For example, start 1000 and a current time of 1130 give age 130, which is at least 128,
        // so the match expires on this tick.
        long age = world.m_46467_() - start;

        if (age >= MAX_TICKS) {
            // Players for whom m_7500_ is true keep the stack and take no damage, but the match is
            // still extinguished.
            if (!player.m_7500_()) {
                stack.m_41774_(1);
                player.m_6469_(
                        world.m_269111_().m_269264_(),
                        0.5f
                );
            }
            extinguish(stack);
        }
    }

    // ----------------------------
    // Striking
    // ----------------------------

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // On that side the method returns SUCCESS before the lit and property checks, so that side
        // never returns PASS.
        if (context.m_43725_().f_46443_) {
            return InteractionResult.SUCCESS;
        }

        ItemStack stack = context.m_43722_();
        if (!isLit(stack)) return InteractionResult.PASS;

        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = world.m_8055_(pos);

        // Only a block that has the f_61443_ property and currently holds false is changed; a
        // block already at true returns PASS and the match is kept.
        if (state.m_61138_(BlockStateProperties.f_61443_)
                && !state.m_61143_(BlockStateProperties.f_61443_)) {

            world.m_7731_(
                    pos,
                    state.m_61124_(BlockStateProperties.f_61443_, true),
                    3
            );

            // Pitch example: a random float of 0.5 gives 0.5 × 0.4 + 0.8 = 1.0.
            world.m_5594_(
                    null,
                    pos,
                    SoundEvents.f_11942_,
                    SoundSource.BLOCKS,
                    1.0f,
                    world.m_213780_().m_188501_() * 0.4f + 0.8f
            );

            Player player = context.m_43723_();
            // A successful strike consumes one match, but a null player, or one for whom m_7500_
            // is true, leaves the stack untouched.
            if (player != null && !player.m_7500_()) {
                stack.m_41774_(1);
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    // ----------------------------
    // Throwing
    // ----------------------------

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(
            Level world,
            Player user,
            InteractionHand hand
    ) {
        ItemStack stack = user.m_21120_(hand);

        // An unlit stack returns m_19098_ without starting use, so only a lit match reaches the
        // release override.
        if (!isLit(stack)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        // Starts using the hand so that the release override below can throw the match.
        user.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5551_(
            ItemStack stack,
            Level world,
            LivingEntity user,
            int remainingUseTicks
    ) {
        // isLit is checked again because the inventory tick can extinguish the match while it is
        // being held.
        if (world.f_46443_ || !(user instanceof Player player)) return;
        if (!isLit(stack)) return;

        float power = 0.6f;

        LitMatchEntity entity =
                new LitMatchEntity(
                        BurntAdditionsEntities.LIT_MATCH,
                        world,
                        player
                );

        // Launches the entity from the player's two rotation values, with 0.6 and 0.3 as the last
        // arguments. remainingUseTicks is ignored, so how long the match was held does not change
        // the throw.
        entity.m_37251_(
                player,
                player.m_146909_(),
                player.m_146908_(),
                0f,
                power,
                0.3f
        );
        entity.m_20225_(true);

        world.m_7967_(entity);

        world.m_5594_(
                null,
                player.m_20183_(),
                SoundEvents.f_12473_,
                SoundSource.NEUTRAL,
                0.5f,
                1.4f
        );

        // When one match is taken from a stack of several, extinguish still clears the tag on the
        // rest, so they come back unlit.
        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }

        extinguish(stack);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 50;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public boolean m_6777_(
            BlockState state,
            Level world,
            BlockPos pos,
            Player miner
    ) {
        // Disable block breaking
        return false;
    }

    @Override
        public void m_7373_(
            ItemStack stack,
            @Nullable Level world,
            List<Component> tooltip,
            TooltipFlag type
        ) {
            // Adds one translated line, whatever the lit state or tooltip flag.
            tooltip.add(
                Component.m_237115_("item.burnt_additions.match.description_0")
            );
        }
}
