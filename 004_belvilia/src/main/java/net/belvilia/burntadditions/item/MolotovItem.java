/*
 * On use, plays a sound and spawns one of two projectiles, lit or unlit, just ahead of the player
 * along the look vector. A lit throw is chosen when Items.f_42409_ is in the offhand, or anywhere
 * in the inventory when molotovRequireOffhand is false. Spawning happens only when m_5776_ is
 * false, where the level is cast to ServerLevel. After spawning, the stack shrinks unless m_7500_
 * is true, and m_36335_().m_41524_ is called with this item and 1. Both sides return m_19090_ with
 * the same stack.
 */
package net.belvilia.burntadditions.item;

import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.entity.LitMolotovProjectileEntity;
import net.belvilia.burntadditions.entity.MolotovProjectileEntity;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;

import org.jetbrains.annotations.Nullable;

public class MolotovItem extends Item {

    public MolotovItem(Item.Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(
            Level world,
            Player user,
            InteractionHand hand
    ) {
        ItemStack stack = user.m_21120_(hand);
        // Runs on both sides, before the m_5776_ check.
        user.m_21011_(hand, true);

        if (!world.m_5776_()) {
            ServerLevel serverWorld = (ServerLevel) world;

            world.m_5594_(
                    null,
                    user.m_20183_(),
                    SoundEvents.f_12473_,
                    SoundSource.NEUTRAL,
                    1.0F,
                    1.0F
            );

            // The config is read on every throw, so a changed molotovRequireOffhand applies to the
            // next throw.
            BurntAdditionsConfig config = AutoConfig.getConfigHolder(BurntAdditionsConfig.class).getConfig();
            // For example, with molotovRequireOffhand true, Items.f_42409_ in the main inventory
            // but not the offhand gives an unlit throw; with the option false, the same item gives
            // a lit throw.
            boolean litThrow = config.molotovRequireOffhand ? user.m_21206_().m_150930_(Items.f_42409_)
                : user.m_150109_().m_216874_(s -> s.m_150930_(Items.f_42409_));

            // The spawn point is one look vector ahead of the player's position, raised by 1.5.
            // For example, at (0, 64, 0) with look (1, 0, 0) the projectile spawns at (1, 65.5,
            // 0).
            Vec3 look = user.m_20252_(1.0F);
            double spawnX = user.m_20185_() + look.f_82479_;
            double spawnY = user.m_20186_() + look.f_82480_ + 1.5;
            double spawnZ = user.m_20189_() + look.f_82481_;

            if (litThrow) {
                LitMolotovProjectileEntity lm =
                        new LitMolotovProjectileEntity(
                                BurntAdditionsEntities.LIT_MOLOTOV_PROJECTILE,
                                world
                        );

                lm.m_5602_(user);
                lm.m_6034_(spawnX, spawnY, spawnZ);
                // Both branches launch with the raw look components and the same 1.0 and 0.0
                // arguments, so lit and unlit throws fly alike.
                lm.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, 1.0F, 0.0F);
                lm.m_20225_(true);

                serverWorld.m_7967_(lm);
            } else {
                MolotovProjectileEntity projectile =
                        new MolotovProjectileEntity(
                                BurntAdditionsEntities.MOLOTOV_PROJECTILE,
                                world
                        );

                projectile.m_5602_(user);
                projectile.m_6034_(spawnX, spawnY, spawnZ);
                projectile.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, 1.0F, 0.0F);
                projectile.m_20225_(true);

                serverWorld.m_7967_(projectile);
            }
            // Consumption and the call on m_36335_ happen only in the spawning branch, after the
            // projectile has been added.
            if (!user.m_7500_()) {
                stack.m_41774_(1);
            }

            user.m_36335_().m_41524_(this, 1);
        }

        return InteractionResultHolder.m_19090_(stack);
        }

    @Override
    public void m_7373_(
        ItemStack stack,
        @Nullable Level world,
        List<Component> tooltip,
        TooltipFlag type
    ) {
        tooltip.add(
            Component.m_237115_("item.burnt_additions.molotov.description_0")
        );
    }
}
