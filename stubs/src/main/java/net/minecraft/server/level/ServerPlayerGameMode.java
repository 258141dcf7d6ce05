// Stand-in for Minecraft's ServerPlayerGameMode (net.minecraft.server.level): a player's use of blocks and items.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    protected final ServerPlayer player;

    private net.minecraft.world.level.GameType gameModeForPlayer = net.minecraft.world.level.GameType.SURVIVAL;
    private BlockPos destroyPos;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public net.minecraft.world.level.GameType getGameModeForPlayer() {
        return gameModeForPlayer;
    }

    /** Sets the mode; false if the player was in it already. */
    public boolean changeGameModeForPlayer(net.minecraft.world.level.GameType gameType) {
        if (gameType == gameModeForPlayer) {
            return false;
        }
        gameModeForPlayer = gameType;
        return true;
    }

    public boolean isCreative() {
        return gameModeForPlayer.isCreative();
    }

    public boolean isSurvival() {
        return gameModeForPlayer.isSurvival();
    }

    /**
     * A right click on a block: the block's item interaction, then (main hand only) its use without an
     * item, then the held item's use on the block.
     */
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand,
            BlockHitResult hitResult) {
        // Forge: the click goes to the game bus first; a listener that cancels it decides the result.
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hitResult.getBlockPos(), hitResult);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        // Fabric API: then the use-block listeners; a result other than PASS ends the use.
        InteractionResult fabricResult = UseBlockCallback.EVENT.invoker().interact(player, level, hand, hitResult);
        if (fabricResult != InteractionResult.PASS) {
            return fabricResult;
        }
        // The block is always asked first here, even when the player sneaks holding an item; the
        // game skips the block's own use in that case.
        BlockState state = level.getBlockState(hitResult.getBlockPos());
        ItemInteractionResult itemResult = state.useItemOn(stack, level, player, hand, hitResult);
        if (itemResult.consumesAction()) {
            return itemResult.result();
        }
        if (itemResult == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
            InteractionResult result = state.useWithoutItem(level, player, hitResult);
            if (result.consumesAction()) {
                return result;
            }
        }
        if (!stack.isEmpty()) {
            return stack.useOn(new UseOnContext(player, hand, hitResult));
        }
        return InteractionResult.PASS;
    }

    /**
     * A right click with an item in the air: the use-item listeners, then (off cooldown) the item's use,
     * whose resulting stack goes into the hand.
     */
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        // Fabric API: the use-item listeners first; a result other than PASS ends the use.
        InteractionResultHolder<ItemStack> fabricResult = UseItemCallback.EVENT.invoker().interact(player, level, hand);
        if (fabricResult.getResult() != InteractionResult.PASS) {
            return fabricResult.getResult();
        }
        // Spectators are not turned away here, unlike the game, where useItem passes for a
        // spectator before the cooldown check.
        if (player.getCooldowns().isOnCooldown(stack.getItem())) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> used = stack.use(level, player, hand);
        if (used.getObject() != stack) {
            player.setItemInHand(hand, used.getObject());
        }
        return used.getResult();
    }

    /**
     * A left click on a block: START begins breaking it (at once in creative), STOP finishes the block
     * begun, ABORT gives it up.
     */
    public void handleBlockBreakAction(BlockPos pos, ServerboundPlayerActionPacket.Action action, Direction face,
            int maxBuildHeight, int sequence) {
        if (action == ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK) {
            // Fabric API: the attack-block listeners first; a result other than PASS stops the break.
            if (AttackBlockCallback.EVENT.invoker().interact(player, player.level(), InteractionHand.MAIN_HAND, pos, face)
                    != InteractionResult.PASS) {
                return;
            }
            destroyPos = pos;
            if (isCreative()) {
                destroyBlock(pos);
            }
        } else if (action == ServerboundPlayerActionPacket.Action.STOP_DESTROY_BLOCK && pos.equals(destroyPos)) {
            destroyBlock(pos);
        } else {
            destroyPos = null;
        }
    }

    /**
     * The player breaks the block (unless the held item can't break blocks): the block hears of it
     * (playerWillDestroy), is removed and, outside creative, drops what it drops for the player and its tool.
     */
    public boolean destroyBlock(BlockPos pos) {
        destroyPos = null;
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        if (state.isAir() || !player.getMainHandItem().getItem().canAttackBlock(state, level, pos, player)) {
            return false;
        }
        net.minecraft.world.level.block.entity.BlockEntity blockEntity = level.getBlockEntity(pos);
        BlockState destroyed = state.getBlock().playerWillDestroy(level, pos, state, player);
        boolean removed = level.removeBlock(pos, false);
        // Drops come outside creative whatever the tool; the game drops only with the correct tool
        // and wears the tool down.
        if (removed && !isCreative()) {
            net.minecraft.world.level.block.Block.dropResources(destroyed, level, pos, blockEntity, player, player.getMainHandItem());
        }
        return removed;
    }
}
