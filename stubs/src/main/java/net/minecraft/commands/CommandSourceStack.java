// Stand-in for Minecraft's CommandSourceStack (net.minecraft.commands): who runs a command.
package net.minecraft.commands;

public class CommandSourceStack {
    private final String textName;

    /**
     * This name-only constructor has no Minecraft counterpart: the stack gets permission level 4,
     * no level, server or entity, and a display name built from the name.
     */
    public CommandSourceStack(String textName) {
        this.textName = textName;
    }

    public String getTextName() {
        return textName;
    }

    private CommandSource source = CommandSource.NULL;
    private net.minecraft.world.phys.Vec3 worldPosition = net.minecraft.world.phys.Vec3.ZERO;
    private net.minecraft.world.phys.Vec2 rotation = net.minecraft.world.phys.Vec2.ZERO;
    @org.jetbrains.annotations.Nullable
    private net.minecraft.server.level.ServerLevel level;
    private int permissionLevel = 4;
    @org.jetbrains.annotations.Nullable
    private net.minecraft.network.chat.Component displayName;
    @org.jetbrains.annotations.Nullable
    private net.minecraft.server.MinecraftServer server;
    @org.jetbrains.annotations.Nullable
    private net.minecraft.world.entity.Entity entity;
    private boolean silent;

    public CommandSourceStack(CommandSource source, net.minecraft.world.phys.Vec3 worldPosition, net.minecraft.world.phys.Vec2 rotation,
            net.minecraft.server.level.ServerLevel level, int permissionLevel, String textName,
            net.minecraft.network.chat.Component displayName, net.minecraft.server.MinecraftServer server,
            @org.jetbrains.annotations.Nullable net.minecraft.world.entity.Entity entity) {
        this(textName);
        this.source = source;
        this.worldPosition = worldPosition;
        this.rotation = rotation;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    /** The same source with its feedback kept from the source and the admins. */
    public CommandSourceStack withSuppressedOutput() {
        CommandSourceStack copy = new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName,
                displayName, server, entity);
        copy.silent = true;
        return copy;
    }

    public net.minecraft.server.level.ServerLevel getLevel() {
        return level;
    }

    public net.minecraft.world.phys.Vec3 getPosition() {
        return worldPosition;
    }

    public net.minecraft.world.phys.Vec2 getRotation() {
        return rotation;
    }

    public net.minecraft.server.MinecraftServer getServer() {
        return server;
    }

    @org.jetbrains.annotations.Nullable
    public net.minecraft.world.entity.Entity getEntity() {
        return entity;
    }

    public net.minecraft.network.chat.Component getDisplayName() {
        return displayName == null ? net.minecraft.network.chat.Component.literal(textName) : displayName;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public boolean isSilent() {
        return silent;
    }

    /** Success feedback goes to the source unless it is silenced or takes none. */
    public void sendSuccess(java.util.function.Supplier<net.minecraft.network.chat.Component> message, boolean allowLogging) {
        // allowLogging is ignored: Minecraft also passes the message to operators when logging is
        // allowed, while this stub only tells the source.
        if (!silent && source.acceptsSuccess()) {
            source.sendSystemMessage(message.get());
        }
    }

    public void sendFailure(net.minecraft.network.chat.Component message) {
        if (!silent && source.acceptsFailure()) {
            source.sendSystemMessage(message);
        }
    }

    public void sendSystemMessage(net.minecraft.network.chat.Component message) {
        if (!silent) {
            source.sendSystemMessage(message);
        }
    }
}
