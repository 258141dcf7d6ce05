// Stand-in for Minecraft's GameEvent (net.minecraft.world.level.gameevent): a happening that sculk sensors hear.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    /**
     * These events are only constructed, never registered, unlike the game, which puts each event
     * into its game-event registry.
     */
    public static final GameEvent BLOCK_CHANGE = new GameEvent("block_change", 16);
    public static final GameEvent BLOCK_PLACE = new GameEvent("block_place", 16);
    public static final GameEvent BLOCK_DESTROY = new GameEvent("block_destroy", 16);
    public static final GameEvent FLUID_PLACE = new GameEvent("fluid_place", 16);
    public static final GameEvent FLUID_PICKUP = new GameEvent("fluid_pickup", 16);
    public static final GameEvent EXPLODE = new GameEvent("explode", 16);
    public static final GameEvent ENTITY_PLACE = new GameEvent("entity_place", 16);
    public static final GameEvent PROJECTILE_SHOOT = new GameEvent("projectile_shoot", 16);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String name, int notificationRadius) {
        this.name = name;
        this.notificationRadius = notificationRadius;
    }

    public String getName() {
        return name;
    }

    public int getNotificationRadius() {
        return notificationRadius;
    }

    @Override
    public String toString() {
        return "GameEvent{" + name + "}";
    }
}
