/*
 * Draws a text overlay in the top-left corner, switched on and off with Ctrl+X, to help place a
 * 45-degree track connection. On each post-render GUI layer event the handler edge-detects the
 * key. While the guide is on and the main-hand track item carries a stored start point, it takes
 * the target from Create's hoveringPos field by reflection, or from the player's own block. It
 * then tests for a nonzero horizontal diagonal and draws the start, the offset and the verdict.
 * showGuide and wasXPressed are static and persist between frames.
 */
package com.solmerel.trackmechanismmodification.client;

import com.solmerel.trackmechanismmodification.TrackMechanismModification;
import com.mojang.blaze3d.platform.InputConstants;
import com.simibubi.create.AllDataComponents;
import com.simibubi.create.AllTags;
import com.simibubi.create.content.trains.track.TrackPlacement;

import java.lang.reflect.Field;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;

import org.lwjgl.glfw.GLFW;

/**
 * 直角弯引导系统
 * Ctrl+X 开关直角弯引导显示
 */
@EventBusSubscriber(modid = TrackMechanismModification.MODID, value = Dist.CLIENT)
public class RightAngleGuide {

    // 跟踪 Ctrl+X 的状态
    private static boolean showGuide = false;
    private static boolean wasXPressed = false;

    // 反射获取 TrackPlacement 的 hoveringPos
    private static Field hoveringPosField = null;

    static {
        try {
            // getHoveringPos reads this with get(null), so it assumes a static field; if the
            // lookup fails the field stays null and the overlay falls back to the player's
            // position.
            hoveringPosField = TrackPlacement.class.getDeclaredField("hoveringPos");
            hoveringPosField.setAccessible(true);
        } catch (Exception e) {
            // 反射失败，hoveringPos将无法获取
        }
    }

    /**
     * 获取当前连接点信息
     */
    private static TrackPlacement.ConnectingFrom getConnectingFrom() {
        try {
            var mc = Minecraft.getInstance();
            if (mc.player == null) return null;

            ItemStack mainHand = mc.player.getMainHandItem();
            // Only a stack in the track block tag is examined; if it lacks the
            // TRACK_CONNECTING_FROM component, get returns null and the overlay draws nothing.
            if (!AllTags.AllBlockTags.TRACKS.matches(mainHand)) return null;

            return mainHand.get(AllDataComponents.TRACK_CONNECTING_FROM);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取当前鼠标悬停的位置
     */
    private static BlockPos getHoveringPos() {
        try {
            if (hoveringPosField == null) return null;
            return (BlockPos) hoveringPosField.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 判断是否是完美直角弯
     */
    private static boolean isPerfectRightAngle(BlockPos startPos, BlockPos hoveringPos) {
        if (startPos == null || hoveringPos == null) return false;

        // Example: start (10,64,10) and hover (13,64,7) give dx 3, dz -3 and dy 0, so the result
        // is true; hover (13,64,10) gives dz 0, and the same spot gives dx 0, so both are false.
        // Checking dx != 0 is enough, because equal absolute values then make dz nonzero too.
        int dx = hoveringPos.getX() - startPos.getX();
        int dz = hoveringPos.getZ() - startPos.getZ();
        int dy = hoveringPos.getY() - startPos.getY();

        // 必须在同一水平面
        if (dy != 0) return false;

        // X和Z偏移必须相等且不为0（即45度方向）
        return dx != 0 && Math.abs(dx) == Math.abs(dz);
    }

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiLayerEvent.Post event) {
        var mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        // 检测 Ctrl+X 按键
        long window = mc.getWindow().getWindow();
        boolean ctrlDown = InputConstants.isKeyDown(window, GLFW.GLFW_KEY_LEFT_CONTROL)
                || InputConstants.isKeyDown(window, GLFW.GLFW_KEY_RIGHT_CONTROL);
        boolean xDown = InputConstants.isKeyDown(window, GLFW.GLFW_KEY_X);

        // The flag flips only on the event where X goes from up to down with Ctrl held, so it
        // changes once per press even though this handler keeps running while the keys stay down.
        if (ctrlDown && xDown && !wasXPressed) {
            showGuide = !showGuide;
        }
        // X is recorded whether or not Ctrl is down, so holding X and then pressing Ctrl does not
        // toggle until X is released and pressed again.
        wasXPressed = xDown;

        if (!showGuide) return;

        // 获取连接信息
        TrackPlacement.ConnectingFrom connectingFrom = getConnectingFrom();
        if (connectingFrom == null) return;

        BlockPos startPos = connectingFrom.pos();
        BlockPos hoveringPos = getHoveringPos();
        if (hoveringPos == null) {
            hoveringPos = BlockPos.containing(mc.player.position());
        }

        boolean canFormRightAngle = isPerfectRightAngle(startPos, hoveringPos);

        // 渲染引导信息（不绘制3D几何图形）
        renderGuideInfo(event, mc, startPos, hoveringPos, canFormRightAngle);
    }

    /**
     * 渲染引导信息
     */
    private static void renderGuideInfo(RenderGuiLayerEvent.Post event, net.minecraft.client.Minecraft mc,
                                        BlockPos startPos, BlockPos hoveringPos, boolean canFormRightAngle) {
        if (startPos == null) return;

        // Text starts at (5,5) in GUI coordinates; the title advances y by 14 and each gray line
        // by 12, so the verdict sits on the fourth row.
        int x = 5;
        int y = 5;

        // 标题
        Component title = Component.literal("直角弯引导 [放置中]")
                .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD);
        event.getGuiGraphics().drawString(mc.font, title, x, y, 0x00FF00, true);
        y += 14;

        // 起点坐标
        Component posText = Component.literal("起点: (" + startPos.getX() + ", " + startPos.getY() + ", " + startPos.getZ() + ")")
                .withStyle(ChatFormatting.GRAY);
        event.getGuiGraphics().drawString(mc.font, posText, x, y, 0xAAAAAA, true);
        y += 12;

        // 偏移信息
        int dx = hoveringPos.getX() - startPos.getX();
        int dz = hoveringPos.getZ() - startPos.getZ();
        Component hoverText = Component.literal("偏移: (" + dx + ", " + dz + ")")
                .withStyle(ChatFormatting.GRAY);
        event.getGuiGraphics().drawString(mc.font, hoverText, x, y, 0xAAAAAA, true);
        y += 12;

        // 直角弯检测结果
        if (canFormRightAngle) {
            // In the success case |dx| equals |dz|, so either gives the radius shown; an offset of
            // (3, -3) prints r=3.
            int radius = Math.abs(dx);
            Component successText = Component.literal("✓ 完美直角弯! (r=" + radius + ")")
                    .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD);
            event.getGuiGraphics().drawString(mc.font, successText, x, y, 0x00FF00, true);
        } else {
            Component failText = Component.literal("✗ 不是直角弯")
                    .withStyle(ChatFormatting.RED);
            event.getGuiGraphics().drawString(mc.font, failText, x, y, 0xFF5555, true);
        }
    }
}
