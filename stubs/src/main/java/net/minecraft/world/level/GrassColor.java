// Stand-in for Minecraft's GrassColor (net.minecraft.world.level): grass tints looked up in the grass colour map by climate.
package net.minecraft.world.level;

public class GrassColor {
    /** The 256x256 colour map (the client loads it from its grass colour texture); empty until then. */
    private static int[] pixels = new int[65536];

    public static void init(int[] grassPixels) {
        pixels = grassPixels;
    }

    /** The map's colour at (1 - temperature, 1 - downfall x temperature); magenta past the map. */
    public static int get(double temperature, double downfall) {
        downfall *= temperature;
        int x = (int) ((1.0 - temperature) * 255.0);
        int y = (int) ((1.0 - downfall) * 255.0);
        int index = y << 8 | x;
        return index >= pixels.length ? 0xFFFF00FF : pixels[index];
    }

    public static int getDefaultColor() {
        return get(0.5, 1.0);
    }
}
