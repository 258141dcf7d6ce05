// Stand-in for GLFW's mouse-button state: which buttons are down in which window, set by the caller as GLFW would report.
package standin.client;

import java.util.HashSet;
import java.util.Set;

public final class Mouse {
    private static final Set<Long> DOWN = new HashSet<>();

    private Mouse() {
    }

    private static long id(long window, int button) {
        return window * 8 + button;
    }

    public static synchronized void press(long window, int button) {
        DOWN.add(id(window, button));
    }

    public static synchronized void release(long window, int button) {
        DOWN.remove(id(window, button));
    }

    public static synchronized boolean isDown(long window, int button) {
        return DOWN.contains(id(window, button));
    }
}
