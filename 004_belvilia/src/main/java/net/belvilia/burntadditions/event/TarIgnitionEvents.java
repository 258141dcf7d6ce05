/*
 * Registers a Forge right-click-block listener that passes each click to onUseBlock. onUseBlock
 * first tries to light an unlit tar barrel at the clicked position. Failing that, it looks for a
 * tar fluid block hit by the player's own 5-block raycast. Any result other than PASS cancels the
 * Forge event and sets that result as its cancellation result. Block changes, sound and item use
 * happen only inside the !world.m_5776_() branches, while SUCCESS is returned either way.
 */
package net.belvilia.burntadditions.event;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.belvilia.burntadditions.block.TarBarrelBlock;
import net.belvilia.burntadditions.block.TarFluidBlock;
import net.belvilia.burntadditions.util.TarFluidUtils;

/**
 * Forge-side handlers for the two ways a player can light tar:
 *
 * <ul>
 * <li>Right-clicking an unlit barrel block with flint and steel or a fire charge.</li>
 * <li>Right-clicking a tar fluid surface with flint and steel or a fire charge (found by raycast).</li>
 * </ul>
 */
public class TarIgnitionEvents {

    /**
     * Each call adds another listener, so calling this more than once would handle every click
     * more than once.
     */
    public static void register() {
        MinecraftForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickBlock event) -> {
            InteractionResult result = onUseBlock(event.getEntity(), event.getLevel(), event.getHand(), event.getPos());
            // PASS leaves the event alone; SUCCESS claims the click for this handler.
            if (result != InteractionResult.PASS) {
                event.setCanceled(true);
                event.setCancellationResult(result);
            }
        });
    }

    /**
     * barrelPos is only used for the barrel check; the fluid branch takes its position from its
     * own raycast instead.
     */
    private static InteractionResult onUseBlock(Player player, Level world, InteractionHand hand, BlockPos barrelPos) {
        ItemStack stack = player.m_21120_(hand);
        boolean isFlintAndSteel = stack.m_150930_(Items.f_42409_);
        boolean isFireCharge = stack.m_150930_(Items.f_42613_);

        // Any other item, or an empty hand, returns PASS before the world is read.
        if (!isFlintAndSteel && !isFireCharge) {
            return InteractionResult.PASS;
        }

        BlockState barrelState = world.m_8055_(barrelPos);
        // A barrel whose HOT is already true is not returned here; it falls through to the fluid
        // raycast.
        if (barrelState.m_60734_() instanceof TarBarrelBlock && !barrelState.m_61143_(TarBarrelBlock.HOT)) {
            // Light the barrel
            if (!world.m_5776_()) {
                world.m_7731_(barrelPos, barrelState.m_61124_(TarBarrelBlock.HOT, Boolean.TRUE), 3);
                world.m_5594_(null, barrelPos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // When m_7500_ is true the item is left as is; otherwise flint and steel takes one
                // point through m_41622_ and a fire charge stack shrinks by one.
                if (!player.m_7500_()) {
                    if (isFlintAndSteel) {
                        stack.m_41622_(1, player, p -> p.m_21166_(EquipmentSlot.MAINHAND));
                    } else {
                        stack.m_41774_(1);
                    }
                }
            }
            return InteractionResult.SUCCESS;
        }

        // Fall back to raycast for tar fluid surface.
        HitResult fluidHit = player.m_19907_(5.0, 0.0f, true);
        // Only a BLOCK hit can lead to ignition; any other hit type passes.
        if (fluidHit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResult.PASS;
        }
        BlockHitResult blockHit = (BlockHitResult) fluidHit;
        BlockPos pos = blockHit.m_82425_();
        BlockState state = world.m_8055_(pos);
        if (!(state.m_60734_() instanceof TarFluidBlock)) {
            return InteractionResult.PASS;
        }

        if (!world.m_5776_()) {
            // igniteConnected gets the hit tar block, and the sound plays at that same block.
            TarFluidUtils.igniteConnected(world, pos);
            world.m_5594_(null, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, 1.0F);
            if (!player.m_7500_()) {
                if (isFlintAndSteel) {
                    stack.m_41622_(1, player, p -> p.m_21166_(EquipmentSlot.MAINHAND));
                } else {
                    stack.m_41774_(1);
                }
            }
        }
        return InteractionResult.SUCCESS;
    }
}
