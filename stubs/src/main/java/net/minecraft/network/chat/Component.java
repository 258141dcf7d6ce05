// Stand-in for Minecraft's Component (net.minecraft.network.chat).
package net.minecraft.network.chat;

public interface Component {
    /** The text as shown with no language data loaded: literal text, or the translation key. */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    /**
     * Typed as Component here; the game's empty() returns a MutableComponent.
     */
    static Component empty() {
        return literal("");
    }
}
