// Stand-in for Minecraft's Window (com.mojang.blaze3d.platform): the game window and its GLFW handle.
package com.mojang.blaze3d.platform;

import java.util.concurrent.atomic.AtomicLong;

public final class Window {
    private static final AtomicLong HANDLES = new AtomicLong();
    /**
     * Handles are counted up from 1, not GLFW window pointers as in the game.
     */
    private final long window = HANDLES.incrementAndGet();

    public long getWindow() {
        return window;
    }
}
