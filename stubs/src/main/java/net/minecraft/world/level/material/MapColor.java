// Stand-in for Minecraft's MapColor (net.minecraft.world.level.material): the colour a block shows on maps, by id.
package net.minecraft.world.level.material;

public class MapColor {
    private static int next;

    public static final MapColor NONE = new MapColor();
    public static final MapColor FIRE = new MapColor();
    public static final MapColor METAL = new MapColor();
    public static final MapColor WATER = new MapColor();
    public static final MapColor COLOR_ORANGE = new MapColor();
    public static final MapColor COLOR_YELLOW = new MapColor();
    public static final MapColor COLOR_GREEN = new MapColor();
    public static final MapColor COLOR_RED = new MapColor();
    public static final MapColor COLOR_BLACK = new MapColor();
    public static final MapColor GOLD = new MapColor();
    public static final MapColor NETHER = new MapColor();
    public static final MapColor TERRACOTTA_ORANGE = new MapColor();
    public static final MapColor TERRACOTTA_LIGHT_GREEN = new MapColor();
    public static final MapColor TERRACOTTA_GRAY = new MapColor();
    public static final MapColor TERRACOTTA_CYAN = new MapColor();
    public static final MapColor TERRACOTTA_PURPLE = new MapColor();
    public static final MapColor TERRACOTTA_BLUE = new MapColor();
    public static final MapColor TERRACOTTA_BROWN = new MapColor();
    public static final MapColor TERRACOTTA_GREEN = new MapColor();
    public static final MapColor TERRACOTTA_BLACK = new MapColor();
    public static final MapColor CRIMSON_NYLIUM = new MapColor();
    public static final MapColor GRASS = new MapColor();
    public static final MapColor SAND = new MapColor();
    public static final MapColor WOOL = new MapColor();
    public static final MapColor ICE = new MapColor();
    public static final MapColor PLANT = new MapColor();
    public static final MapColor SNOW = new MapColor();
    public static final MapColor CLAY = new MapColor();
    public static final MapColor DIRT = new MapColor();
    public static final MapColor STONE = new MapColor();
    public static final MapColor WOOD = new MapColor();
    public static final MapColor QUARTZ = new MapColor();
    public static final MapColor COLOR_BROWN = new MapColor();
    public static final MapColor COLOR_GRAY = new MapColor();
    public static final MapColor COLOR_LIGHT_GRAY = new MapColor();
    public static final MapColor COLOR_PINK = new MapColor();
    public static final MapColor COLOR_PURPLE = new MapColor();
    public static final MapColor COLOR_CYAN = new MapColor();
    public static final MapColor COLOR_BLUE = new MapColor();
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor();
    public static final MapColor COLOR_LIGHT_GREEN = new MapColor();
    public static final MapColor COLOR_MAGENTA = new MapColor();
    public static final MapColor PODZOL = new MapColor();
    public static final MapColor DEEPSLATE = new MapColor();
    public static final MapColor TERRACOTTA_WHITE = new MapColor();
    public static final MapColor WARPED_STEM = new MapColor();
    public static final MapColor CRIMSON_STEM = new MapColor();
    public static final MapColor WARPED_WART_BLOCK = new MapColor();

    public final int id;

    private MapColor() {
        // Ids here follow declaration order, so they differ from the game's fixed ids (FIRE is 1
        // here but 4 in the game), and no colour value is kept.
        this.id = next++;
    }
}
