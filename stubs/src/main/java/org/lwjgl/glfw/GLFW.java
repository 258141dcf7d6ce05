// Stand-in for LWJGL's GLFW (org.lwjgl.glfw), whose native library the host lacks: the constants the code names and
// the mouse-button state, read from standin.client.Mouse.
package org.lwjgl.glfw;

import standin.client.Mouse;

public final class GLFW {
    public static final int GLFW_PRESS = 1;
    public static final int GLFW_MOUSE_BUTTON_LEFT = 0;
    public static final int GLFW_MOUSE_BUTTON_RIGHT = 1;
    public static final int GLFW_KEY_X = 88;
    public static final int GLFW_KEY_LEFT_CONTROL = 341;
    public static final int GLFW_KEY_RIGHT_CONTROL = 345;

    private GLFW() {
    }

    /** GLFW_PRESS while the button is down in the window, else GLFW's release (0). */
    public static int glfwGetMouseButton(long window, int button) {
        return Mouse.isDown(window, button) ? GLFW_PRESS : 0;
    }
}
