// Stand-in for Mojang's Window (com.mojang.blaze3d.platform): the game window; there is none, so its handle is 0.
package com.mojang.blaze3d.platform;

public final class Window {
    private final long window;

    public Window(long window) {
        this.window = window;
    }

    /** The GLFW window handle. */
    public long getWindow() {
        return window;
    }
}
