/*
 * Tests the burnt barrel on a client-side host, using one barrel at a fixed spot that holds 5
 * emeralds in slot 4. A server player built from the client's user opens it, and the menu then
 * shows on both sides. The tests check the lid block states, menu-state messages, saving and
 * loading, drops when the barrel is broken, and a hot barrel turning logs into burnt blocks.
 * openBarrel builds on placeBarrel, and clear undoes whatever either helper left: the player, the
 * client player and screen, the barrel's contents, the blocks around it and any drops.
 */
package net.belvilia.burnt.fire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import java.util.Map;
import net.belvilia.burnt.block.BurntBarrelBlock;
import net.belvilia.burnt.block.entity.BurntBarrelBlockEntity;
import net.belvilia.burnt.client.gui.BurntBarrelGUIScreen;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.MenuStateUpdateMessage;
import net.belvilia.burnt.world.inventory.BurntBarrelGUIMenu;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** The burnt barrel's block entity and its menu. */
class BurntBarrelTest {
    private final Host host = Host.start(Dist.CLIENT);
    private final ServerLevel level = host.level();
    private final Minecraft mc = Minecraft.getInstance();
    /**
     * Saved so that clear can put back the client player that openBarrel replaces.
     */
    private final LocalPlayer clientPlayerBefore = mc.player;
    /**
     * At 10600 on x and z, this spot lies far outside the region from -48 to 72 that the fire
     * tests build in and clear.
     */
    private final BlockPos pos = new BlockPos(10600, 64, 10600);
    /**
     * Only openBarrel sets this; it stays null otherwise, so clear skips removing a player.
     */
    private ServerPlayer player;

    @AfterEach
    void clear() {
        if (player != null) {
            host.server().getPlayerList().remove(player);
        }
        mc.player = clientPlayerBefore;
        mc.setScreen(null);
        // The contents are emptied first so that replacing the barrel with air below does not
        // scatter them as item entities.
        if (level.getBlockEntity(pos) instanceof BurntBarrelBlockEntity barrel) {
            barrel.clearContent();
        }
        // Clears the barrel's spot and the eight blocks around it on the same layer. Flag 3
        // updates neighbours and sends the change to clients.
        BlockPos.betweenClosed(pos.offset(-1, 0, -1), pos.offset(1, 0, 1)).forEach(p -> level.setBlock(p, Blocks.AIR.defaultBlockState(), 3));
        // Catches drops already made, such as the emeralds from the breaking test, within 2 blocks
        // of the barrel.
        level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2)).forEach(ItemEntity::discard);
    }

    /** A barrel holding 5 emeralds in slot 4. */
    private BurntBarrelBlockEntity placeBarrel() {
        level.setBlock(pos, BurntModBlocks.BURNT_BARREL.defaultBlockState(), 3);
        BurntBarrelBlockEntity barrel = (BurntBarrelBlockEntity) level.getBlockEntity(pos);
        // The menu test reads slot 4 through the menu, and the save test reads it after loading
        // into a second barrel.
        barrel.setItem(4, new ItemStack(Items.EMERALD, 5));
        return barrel;
    }

    /** That barrel, used by the client's player with an empty hand. */
    private void openBarrel() {
        placeBarrel();
        // An earlier test may already have created the client level, so a new one is made only
        // when none exists.
        if (mc.level == null) {
            mc.setLevel(new ClientLevel());
        }
        mc.player = new LocalPlayer(mc.level);
        player = new ServerPlayer(host.server(), level, new GameProfile(mc.getUser().getProfileId(), mc.getUser().getName()),
                ClientInformation.createDefault());
        // The player stands 1.5 blocks north of the barrel's centre; yaw 0 faces south, toward the
        // barrel.
        player.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() - 1.5, 0.0F, 0.0F);
        host.server().getPlayerList().placeNewPlayer(player);
        // Clicks the north face at the block centre with an empty main hand, the path a real
        // right-click takes through the game mode.
        player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.NORTH, pos, false));
    }

    @Test
    void usingTheBarrelOpensItsMenuOnBothSidesWhichTakesStateAndCloses() {
        openBarrel();
        BurntBarrelGUIMenu menu = assertInstanceOf(BurntBarrelGUIMenu.class, player.containerMenu);
        assertEquals(5, menu.getSlot(4).getItem().getCount());
        assertTrue(level.getBlockState(pos).getValue(BurntBarrelBlock.OPEN));
        // Twenty ticks give the BLOCKSTATE value time to follow OPEN, which is already true at
        // once.
        host.tick(20);
        assertEquals(1, level.getBlockState(pos).getValue(BurntBarrelBlock.BLOCKSTATE), "the model follows the open lid");
        BurntBarrelGUIScreen screen = assertInstanceOf(BurntBarrelGUIScreen.class, mc.screen);
        assertSame(mc.player.containerMenu, screen.getMenu());
        assertEquals("Burnt Barrel", screen.getTitle().getString());
        // Menu-state keys combine type and name as "type:name", so type 1 with name "lit" is read
        // back as "1:lit".
        ServerPlayNetworking.send(player, new MenuStateUpdateMessage(1, "lit", true));
        assertEquals(true, screen.getMenu().getMenuState().get("1:lit"));
        // Closing the screen also closes the server menu and lowers the lid, which the next three
        // asserts check.
        screen.onClose();
        assertNull(mc.screen);
        assertNull(player.containerMenu);
        assertFalse(level.getBlockState(pos).getValue(BurntBarrelBlock.OPEN));
        host.tick(20);
        assertEquals(0, level.getBlockState(pos).getValue(BurntBarrelBlock.BLOCKSTATE));
    }

    @Test
    void menuStateKeepsEachFormByTypeAndNameAndDropsOversizedNames() {
        openBarrel();
        Map<String, Object> state = ((BurntBarrelGUIMenu) mc.player.containerMenu).getMenuState();
        ServerPlayNetworking.send(player, new MenuStateUpdateMessage(0, "heat", "high"));
        ServerPlayNetworking.send(player, new MenuStateUpdateMessage(2, "heat", 7));
        ServerPlayNetworking.send(player, new MenuStateUpdateMessage(9, "heat", "dropped"));
        // This 257-character name is dropped, so the size of 3 counts only the three "heat"
        // entries.
        ServerPlayNetworking.send(player, new MenuStateUpdateMessage(0, "n".repeat(257), "x"));
        assertEquals("high", state.get("0:heat"));
        // Type 2 is stored as a Double, so 7 sent as an int comes back as 7.0.
        assertEquals(7.0, state.get("2:heat"), "a number arrives as a double");
        assertTrue(state.containsKey("9:heat") && state.get("9:heat") == null, "other types carry only their name");
        assertEquals(3, state.size());
    }

    @Test
    void barrelKeepsItsContentsThroughSaveAndDropsThemWhenBroken() {
        BurntBarrelBlockEntity barrel = placeBarrel();
        CompoundTag saved = barrel.saveWithoutMetadata();
        // The update tag sent to clients carries the same slots as the saved tag.
        assertEquals(saved, barrel.getUpdateTag());
        BurntBarrelBlockEntity other = new BurntBarrelBlockEntity(pos.east(), BurntModBlocks.BURNT_BARREL.defaultBlockState());
        // The stick in slot 0 shows that load replaces every slot rather than merging into the
        // existing contents.
        other.setItem(0, new ItemStack(Items.STICK));
        other.load(saved);
        assertTrue(other.getItem(0).isEmpty(), "slots the tag lacks are emptied");
        assertEquals(5, other.getItem(4).getCount());
        // Breaking the barrel by setting air with flag 3 drops its contents, and the sum counts
        // all 5 emeralds, however many stacks they form.
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        assertEquals(5, level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2)).stream()
                .filter(item -> item.getItem().is(Items.EMERALD)).mapToInt(item -> item.getItem().getCount()).sum());
    }

    @Test
    void aHotBarrelBurnsTheLogsInItOnceKeepingTheCount() {
        // The hot barrel is made by setting HOT directly in the state, with no lighting step.
        level.setBlock(pos, BurntModBlocks.BURNT_BARREL.defaultBlockState().setValue(BurntBarrelBlock.HOT, true), 3);
        BurntBarrelBlockEntity barrel = (BurntBarrelBlockEntity) level.getBlockEntity(pos);
        barrel.setItem(0, new ItemStack(Items.OAK_LOG, 12));
        barrel.setItem(1, new ItemStack(Items.EMERALD, 3));
        // The button shows that wood items other than logs burn too, while the emerald in slot 1
        // stays as it is.
        barrel.setItem(2, new ItemStack(Items.BAMBOO_BUTTON, 4));
        host.tick(20);
        assertSame(BurntModBlocks.BURNT_LOG.asItem(), barrel.getItem(0).getItem());
        assertEquals(12, barrel.getItem(0).getCount());
        assertSame(BurntModBlocks.BURNT_BUTTON.asItem(), barrel.getItem(2).getItem());
        assertSame(Items.EMERALD, barrel.getItem(1).getItem());
        // HOT is cleared after the one burn, so the barrel does not burn again.
        assertFalse(level.getBlockState(pos).getValue(BurntBarrelBlock.HOT));
    }
}
