// Stand-in for Minecraft's Minecraft (net.minecraft.client): the client, with its level and player once joined.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel level;
    public LocalPlayer player;
    private final User user;
    private final Window window = new Window();
    public final Font font = new Font();
    public final Gui gui = new Gui();

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public Window getWindow() {
        return window;
    }

    public MultiPlayerGameMode gameMode;
    public Screen screen;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private EntityRenderDispatcher entityRenderDispatcher;

    public void setScreen(Screen screen) {
        // The old screen is not told it is removed, unlike the game, which calls its removed()
        // first.
        this.screen = screen;
        if (screen != null) { // added by start: a shown screen is set up for this client, as the game does
            screen.init(this, 427, 240); // the GUI size of a default 854x480 window at scale 2
        }
    }

    private final EntityModelSet entityModels = new EntityModelSet();

    private boolean entityModelsLoaded;

    /** Loaded on first use, after the mods have registered their layers, as the game's first resource reload does. */
    public EntityModelSet getEntityModels() {
        if (!entityModelsLoaded) {
            entityModelsLoaded = true;
            entityModels.onResourceManagerReload();
        }
        return entityModels;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    /** Made on first use, after the mods have loaded, as the game's first resource reload does. */
    public EntityRenderDispatcher getEntityRenderDispatcher() {
        if (entityRenderDispatcher == null) {
            entityModels.onResourceManagerReload();
            entityRenderDispatcher = new EntityRenderDispatcher(itemRenderer, font);
            entityRenderDispatcher.onResourceManagerReload();
        }
        return entityRenderDispatcher;
    }

    public final GameRenderer gameRenderer = new GameRenderer(this);
    public final ParticleEngine particleEngine = new ParticleEngine(null);

    /** Joins a level: the particle engine moves to it (its particles are dropped); the play connection is open from then on. */
    public void setLevel(ClientLevel level) {
        this.level = level;
        this.particleEngine.setLevel(level);
        if (connection == null) {
            connection = new net.minecraft.client.multiplayer.ClientPacketListener();
        }
    }

    private net.minecraft.client.multiplayer.ClientPacketListener connection;

    /** The play connection, or null while no world is joined. */
    @org.jetbrains.annotations.Nullable
    public net.minecraft.client.multiplayer.ClientPacketListener getConnection() {
        return connection;
    }

    private final Thread clientThread = Thread.currentThread();
    private final java.util.Queue<Runnable> pendingTasks = new java.util.concurrent.ConcurrentLinkedQueue<>();

    /** Runs the task on the client thread: now when called there, else at the next runAllTasks(). */
    public void execute(Runnable task) {
        if (Thread.currentThread() == clientThread) {
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    /** Host side, once a client tick: the tasks other threads handed to the client. */
    public void runAllTasks() {
        Runnable task;
        while ((task = pendingTasks.poll()) != null) {
            task.run();
        }
    }

    private final java.util.Map<ResourceLocation, TextureAtlas> atlases = new java.util.HashMap<>();

    /** The sprites of an atlas by texture name. */
    public java.util.function.Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation location) {
        return atlases.computeIfAbsent(location, TextureAtlas::new)::getSprite;
    }
}
