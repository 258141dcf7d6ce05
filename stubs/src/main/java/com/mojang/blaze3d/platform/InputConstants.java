// Stand-in for Minecraft's InputConstants (com.mojang.blaze3d.platform).
package com.mojang.blaze3d.platform;

import standin.client.Keyboard;

public class InputConstants {
    /** Whether GLFW reports the key as pressed in the window. */
    public static boolean isKeyDown(long window, int key) {
        return Keyboard.isDown(window, key);
    }
}
