// Stand-in for GLFW's key state: which keys are down in which window, set by the caller as GLFW would report.
package standin.client;

import java.util.HashSet;
import java.util.Set;

public final class Keyboard {
    private static final Set<Long> DOWN = new HashSet<>();

    private Keyboard() {
    }

    private static long id(long window, int key) {
        return window * 1024 + key;
    }

    public static synchronized void press(long window, int key) {
        DOWN.add(id(window, key));
    }

    public static synchronized void release(long window, int key) {
        DOWN.remove(id(window, key));
    }

    public static synchronized boolean isDown(long window, int key) {
        return DOWN.contains(id(window, key));
    }
}
