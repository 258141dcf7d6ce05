// Stand-in for Minecraft's MenuScreens (net.minecraft.client.gui.screens): the screen made for each menu type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps the screen factory for each menu type and, when an open-screen packet arrives, builds that
 * screen and shows it.
 */
public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> type,
            ScreenConstructor<M, U> factory) {
        if (SCREENS.put(type, factory) != null) {
            throw new IllegalStateException("Duplicate registration for " + type);
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> ScreenConstructor<T, ?> getConstructor(MenuType<T> type) {
        return (ScreenConstructor<T, ?>) SCREENS.get(type);
    }

    /**
     * The open-screen packet reached the client: its player gets the menu of that type, made from the packet's extra
     * data (NeoForge's), shown in its screen.
     */
    public static <T extends AbstractContainerMenu> void create(@Nullable MenuType<T> type, Minecraft mc, int containerId, Component title,
            RegistryFriendlyByteBuf extraData) {
        ScreenConstructor<T, ?> constructor = type == null ? null : getConstructor(type);
        // A null type, or a type with no registered screen, is skipped silently in this stub;
        // Minecraft logs a warning for each.
        if (constructor != null) {
            Screen screen = constructor.create(type.create(containerId, mc.player.getInventory(), extraData), mc.player.getInventory(), title);
            mc.player.containerMenu = ((MenuAccess<?>) screen).getMenu();
            mc.setScreen(screen);
        }
    }

    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        U create(T menu, Inventory inventory, Component title);
    }
}
