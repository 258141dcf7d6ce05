/*
 * Drives the right-angle guide through real client ticks. Keys go through the Keyboard helper. The
 * hovered block is written by reflection into TrackPlacement's static hoveringPos. A
 * lowest-priority GUI listener captures the frame's GuiGraphics so its drawn strings can be
 * compared. All tests share one host, level and player, so the guide's on/off state and the held
 * item carry over between tests, and guideOff resets them before each test.
 */
package com.solmerel.trackmechanismmodification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT_CONTROL;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT_CONTROL;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_X;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.trains.track.TrackPlacement;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.client.Keyboard;
import standin.host.Host;

class RightAngleGuideTest {
    static final Host HOST = Host.start(Dist.CLIENT);
    static final Minecraft MC = Minecraft.getInstance();
    static final long WINDOW = MC.getWindow().getWindow();
    static final BlockPos START = new BlockPos(0, 64, 0);
    /**
     * Expected text of the guide's first two lines; the third line holds the offset, and the
     * fourth holds the verdict.
     */
    static final String TITLE = "直角弯引导 [放置中]";
    static final String FROM_START = "起点: (0, 64, 0)";
    static final String NOT_RIGHT = "✗ 不是直角弯";
    /**
     * Set by the listener on every rendered layer; frame() clears it first, so a tick that renders
     * nothing fails with a NullPointerException instead of returning stale text.
     */
    static GuiGraphics drawn;

    @BeforeAll
    static void join() {
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, RenderGuiLayerEvent.Post.class, e -> drawn = e.getGuiGraphics());
        MC.level = new ClientLevel();
        MC.player = new LocalPlayer(MC.level);
    }

    /** Starts each test holding a track connected from START, hovering nothing, the guide off. */
    @BeforeEach
    void guideOff() throws ReflectiveOperationException {
        hold(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("create", "track")), START);
        hover(null);
        // Anything drawn means the guide was left on by the previous test, so one Ctrl+X press
        // turns it off.
        if (!frame().isEmpty()) {
            frame(GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X);
        }
        assertTrue(frame().isEmpty());
    }

    static void hold(Item item, BlockPos from) {
        ItemStack stack = new ItemStack(item);
        if (from != null) {
            stack.set(AllDataComponents.TRACK_CONNECTING_FROM, new TrackPlacement.ConnectingFrom(from));
        }
        MC.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    }

    static void hover(BlockPos pos) throws ReflectiveOperationException {
        // The field is static, so null is passed as the instance; a null position means nothing is
        // hovered, and the guide then measures from the player's feet.
        Field field = TrackPlacement.class.getDeclaredField("hoveringPos");
        field.setAccessible(true);
        field.set(null, pos);
    }

    /** One client tick and frame with exactly these keys down; the text drawn over all GUI layers. */
    static List<String> frame(int... keysDown) {
        // All three keys are released first, so a key held in the previous frame goes up and only
        // the listed keys are down during this tick.
        for (int key : new int[] {GLFW_KEY_LEFT_CONTROL, GLFW_KEY_RIGHT_CONTROL, GLFW_KEY_X}) {
            Keyboard.release(WINDOW, key);
        }
        for (int key : keysDown) {
            Keyboard.press(WINDOW, key);
        }
        drawn = null;
        HOST.tick();
        // Every GUI layer appends to the frame's single GuiGraphics, so the list is all layers'
        // lines concatenated.
        return drawn.drawnStrings.stream().map(s -> s.text().getString()).toList();
    }

    @Test
    void ctrlXShowsTheGuideOnEachGuiLayer() throws ReflectiveOperationException {
        hover(new BlockPos(5, 64, -5));
        // Hovering (5, 64, -5) from START (0, 64, 0) gives the offset (5, -5) on the third line, a
        // case the guide reports as a perfect turn with r=5.
        List<String> layer = List.of(TITLE, FROM_START, "偏移: (5, -5)", "✓ 完美直角弯! (r=5)");
        // Every layer draws the same four lines, so the expected list is that layer repeated
        // Gui.LAYERS.size() times.
        List<String> all = Collections.nCopies(Gui.LAYERS.size(), layer).stream().flatMap(List::stream).toList();
        assertEquals(all, frame(GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X));
    }

    @Test
    void guideTogglesOncePerPressWhileCtrlIsDown() {
        assertFalse(frame(GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X).isEmpty());
        assertFalse(frame(GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X).isEmpty(), "holding the keys keeps it on");
        // Holding only Ctrl keeps the guide on; X has to go down again while Ctrl is held for the
        // next toggle.
        assertFalse(frame(GLFW_KEY_LEFT_CONTROL).isEmpty());
        assertTrue(frame(GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X).isEmpty(), "a second press turns it off");
        // From here the guide is off: a lone X, or X pressed before Ctrl, must leave it off, and
        // only Ctrl then X turns it back on.
        assertTrue(frame(GLFW_KEY_X).isEmpty());
        assertTrue(frame(GLFW_KEY_X, GLFW_KEY_RIGHT_CONTROL).isEmpty(), "X before Ctrl does not toggle");
        assertTrue(frame().isEmpty());
        assertFalse(frame(GLFW_KEY_RIGHT_CONTROL, GLFW_KEY_X).isEmpty(), "right Ctrl works too");
    }

    @Test
    void guideShowsOffsetAndTurnOnlyForAConnectingTrack() throws ReflectiveOperationException {
        frame(GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X);
        // With nothing hovered, the feet block is (2, 64, -4): x floors 2.5 to 2, and z floors
        // -3.7 to -4, giving the offset (2, -4).
        MC.player.setPos(2.5, 64.0, -3.7);
        assertEquals(List.of(TITLE, FROM_START, "偏移: (2, -4)", NOT_RIGHT), frame().subList(0, 4), "no hovered position: the player's feet");
        // The offsets are equal at (3, 3), but the position is one block above START, and that is
        // still not a right-angle turn.
        hover(new BlockPos(3, 65, 3));
        assertEquals(List.of("偏移: (3, 3)", NOT_RIGHT), frame().subList(2, 4), "another level");
        hover(START);
        assertEquals(List.of("偏移: (0, 0)", NOT_RIGHT), frame().subList(2, 4), "no offset");
        // Without TRACK_CONNECTING_FROM, or with a non-track item that has it, nothing is drawn,
        // even though the guide is still switched on.
        hold(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("create", "track")), null);
        assertTrue(frame().isEmpty(), "a track not connecting from anywhere");
        hold(new BlockItem(new Block(BlockBehaviour.Properties.of()), new Item.Properties()), START);
        assertTrue(frame().isEmpty(), "not a track");
    }
}
