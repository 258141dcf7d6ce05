/*
 * Sets up the mod when it loads: registers flammability values and the mod's content, a reload
 * listener and a built-in resource pack, then hooks server tick, block use, block attack, player
 * join, server lifecycle, entity load and damage events. Each server tick first runs the delayed
 * work queue, then jobs on the level from method_30002(), then fire and plume procedures for every
 * level. Other code schedules a Runnable some ticks ahead with queueServerWork, and tickWorkQueue
 * counts these down and runs them from the tick handler. Map variables reach clients in two ways:
 * a full copy when a player joins, and a resend on any tick when the dirty flag is set.
 */
package net.belvilia.burnt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1548;
import net.minecraft.class_1646;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1679;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_4770;
import net.belvilia.burnt.ai.FleeFireGoal;
import net.belvilia.burnt.command.BurntCommandCommand;
import net.belvilia.burnt.compat.BurnMappingLoader;
import net.belvilia.burnt.compat.ClaimBridge;
import net.belvilia.burnt.compat.LevelZBridge;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlockEntities;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.init.BurntModMenus;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.init.BurntModSounds;
import net.belvilia.burnt.init.BurntModTabs;
import net.belvilia.burnt.item.ExtinguisherDispenserBehavior;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.network.FireSkyPayload;
import net.belvilia.burnt.network.MapVarsSyncPayload;
import net.belvilia.burnt.network.MenuStateUpdateMessage;
import net.belvilia.burnt.network.SmokeFogPayload;
import net.belvilia.burnt.procedures.ApplyBowEffectsToArrowProcedure;
import net.belvilia.burnt.procedures.CoalRightClickProcedure;
import net.belvilia.burnt.procedures.EmberRightClickProcedure;
import net.belvilia.burnt.procedures.FireAspectProcedure;
import net.belvilia.burnt.procedures.FlameCountResetProcedure;
import net.belvilia.burnt.procedures.PlumeAgeCleanupProcedure;
import net.belvilia.burnt.procedures.PlumeConfigWatcherServerProcedure;
import net.belvilia.burnt.procedures.PlumeRiseTickProcedure;
import net.belvilia.burnt.procedures.SootBrushProcedure;
import net.belvilia.burnt.procedures.StartFlintBurnProcedure;
import net.belvilia.burnt.procedures.WindWakerProcedure;
import net.belvilia.burnt.util.BurntNoBurnRegions;
import net.belvilia.burnt.util.BurntStripping;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntTerracottaCracking;
import net.belvilia.burnt.util.PlumeManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BurntMod implements ModInitializer {
    public static final String MODID = "burnt";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    /**
     * Public volatile flags, so a write on one thread is seen by reads on another; nothing in this
     * class reads or writes them.
     */
    public static volatile boolean killFire = false;
    public static volatile boolean forceRain = false;

    /**
     * Pending delayed work. A concurrent queue lets queueServerWork add items while tickWorkQueue
     * iterates; its iterator is weakly consistent, so an item added during a pass may or may not
     * be counted down in that pass.
     */
    private static final ConcurrentLinkedQueue<DelayedWork> WORK_QUEUE = new ConcurrentLinkedQueue<>();

    public void onInitialize() {
        ClaimBridge.init();
        BurntBasicConfigConfiguration.register();
        // Fabric's add takes the block, then its burn chance, then its spread chance.
        FlammableBlockRegistry reg = FlammableBlockRegistry.getDefaultInstance();
        reg.add(class_2246.field_10010, 2, 5);
        reg.add(class_2246.field_10178, 2, 5);
        reg.add(class_2246.field_10244, 2, 5);
        reg.add(class_2246.field_10374, 2, 5);
        reg.add(class_2246.field_10035, 8, 15);
        reg.add(class_2246.field_10533, 300, 5);
        reg.add(class_2246.field_9999, 300, 5);
        reg.add(class_2246.field_10622, 300, 5);
        reg.add(class_2246.field_10103, 300, 5);
        reg.add(class_2246.field_10098, 300, 30);
        BurntModSounds.register();
        BurntModParticleTypes.register();
        BurntModBlocks.register();
        BurntStripping.registerFabric();
        BurntModItems.register();
        class_2315.method_10009(BurntModItems.EXTINGUISHER, new ExtinguisherDispenserBehavior());
        BurntModBlockEntities.register();
        BurntModMenus.register();
        BurntModTabs.register();
        BurntModEntities.register();
        // BurnMappingLoader is added for class_3264.field_14190 resources, so Fabric runs it again
        // on every reload of those resources.
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new BurnMappingLoader());
        // Optional.get() throws NoSuchElementException if the lookup for the container with id
        // burnt comes back empty; the pack is registered as always enabled.
        ResourceManagerHelper.registerBuiltinResourcePack(class_2960.method_60654("burnt:compat"), (ModContainer) FabricLoader.getInstance().getModContainer("burnt").get(), ResourcePackActivationType.ALWAYS_ENABLED);

        ServerTickEvents.END_SERVER_TICK.register((ServerTickEvents.EndTick) (server) -> {
            // The delayed queue runs before every other job in this handler, so queued actions see
            // state from before this tick's procedures.
            tickWorkQueue();
            if (server.method_30002() != null) {
                // The level's method_8510() value is passed as the current time against which
                // stale guard entries are judged.
                BurntLightningRodGuard.cleanupStale(server.method_30002().method_8510());
            }

            if (server.method_30002() != null) {
                // Wind runs only when method_3780() is a multiple of four, e.g. at 0, 4 and 8 but
                // not at 5.
                if (server.method_3780() % 4 == 0) {
                    WindWakerProcedure.execute(server.method_30002());
                }

                BurntModVariables.MapVariables mv = BurntModVariables.MapVariables.get(server.method_30002());
                // The flag is cleared before sending, so a later change marks it again and goes
                // out on a later tick; one payload is built and sent to each player from
                // method_14571().
                if (mv._syncDirty) {
                    mv._syncDirty = false;
                    MapVarsSyncPayload payload = new MapVarsSyncPayload(mv);
                    for (class_3222 p : server.method_3760().method_14571()) {
                        ServerPlayNetworking.send(p, payload);
                    }
                }
            }

            // For each level, flame count reset, plume rise, plume age cleanup and config watching
            // run in that order, then the soot brush step for each player in that level.
            for (class_3218 level : server.method_3738()) {
                FlameCountResetProcedure.execute(level);
                PlumeRiseTickProcedure.execute(level);
                PlumeAgeCleanupProcedure.execute(level);
                PlumeConfigWatcherServerProcedure.execute(level);
                for (class_3222 player : level.method_18456()) {
                    SootBrushProcedure.execute(level, player);
                }
            }

        });

        // Right-clicking a block tries to crack it as terracotta.
        UseBlockCallback.EVENT.register((UseBlockCallback) (player, level, hand, hitResult) -> {
            if (!(level instanceof class_1937))  return class_1269.field_5811;
            class_1937 pxLevel = level;
            // blocksBlock is tested first, so a block locked for the player never reaches
            // tryCrack; field_5812 is returned only when tryCrack reports true.
            if (!LevelZBridge.blocksBlock(player, pxLevel.method_8320(hitResult.method_17777()).method_26204())
                    && BurntTerracottaCracking.tryCrack(pxLevel, hitResult.method_17777(), player, hand, player.method_5998(hand)))
                return class_1269.field_5812;
            return class_1269.field_5811;
        });

        // Listeners on one event run in registration order, so this lighting listener comes after
        // the terracotta one. It reacts only to field_8884 or field_8814 and does nothing while
        // BURNT_ON is false.
        UseBlockCallback.EVENT.register((UseBlockCallback) (player, level, hand, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            if (!(level instanceof class_1937))
                return class_1269.field_5811;
            class_1937 l = level;
            if (!stack.method_31574(class_1802.field_8884) && !stack.method_31574(class_1802.field_8814))
                return class_1269.field_5811;
            if (!BurntBasicConfigConfiguration.BURNT_ON.get().booleanValue())
                return class_1269.field_5811;
            // A lock on either the held item or the clicked block shows lockedMessage and returns
            // field_5814. This test runs before the method_8608() check, so it applies whichever
            // way that check goes.
            if (LevelZBridge.blocksItem(player, stack.method_7909())
                    || LevelZBridge.blocksBlock(player, l.method_8320(hitResult.method_17777()).method_26204())) {
                player.method_7353(LevelZBridge.lockedMessage(), true);
                return class_1269.field_5814;
            } else {
                // Everything after this point runs only when method_8608() is false.
                if (l.method_8608())
                    return class_1269.field_5811;
                class_2338 clickedPos = hitResult.method_17777();
                class_2338 firePos;
                // Only field_8884 on field_10381 goes to CoalRightClickProcedure; field_8814 on
                // the same block falls through to the later branches.
                if (stack.method_31574(class_1802.field_8884) && l.method_8320(clickedPos).method_27852(class_2246.field_10381)) {
                    CoalRightClickProcedure.execute(l, (double)clickedPos.method_10263(), (double)clickedPos.method_10264(), (double)clickedPos.method_10260(), player);
                    return class_1269.field_5812;
                } else if (stack.method_31574(class_1802.field_8884) && (l.method_8320(clickedPos).method_26204() == BurntModBlocks.BURNT_LOG || l.method_8320(clickedPos).method_26204() == BurntModBlocks.BURNT_WOOD || l.method_8320(clickedPos).method_26204() == BurntModBlocks.BURNT_PLANKS || l.method_8320(clickedPos).method_26204() == BurntModBlocks.BURNT_STAIRS || l.method_8320(clickedPos).method_26204() == BurntModBlocks.BURNT_SLAB || l.method_8320(clickedPos).method_26204() == BurntModBlocks.BURNT_FENCE || l.method_8320(clickedPos).method_26204() == BurntModBlocks.BURNT_FENCEGATE)) {
                    EmberRightClickProcedure.execute(l, (double)clickedPos.method_10263(), (double)clickedPos.method_10264(), (double)clickedPos.method_10260(), player);
                    return class_1269.field_5812;
                } else if (player.method_18276() || l.method_8320(clickedPos).method_26204() != class_2246.field_16328 && l.method_8320(clickedPos).method_26204() != BurntModBlocks.BURNT_BARREL) {
                    class_2680 clickedState = l.method_8320(clickedPos);
                    if (!clickedState.method_26164(BurntTags.BLOCK_MC_WOODEN_DOORS) && !clickedState.method_26164(BurntTags.BLOCK_MC_WOODEN_TRAPDOORS)) {
                        // The burn starts at the clicked block's coordinates, while any placed
                        // block goes on the neighbour across the clicked face.
                        StartFlintBurnProcedure.execute(l, (double)clickedPos.method_10263(), (double)clickedPos.method_10264(), (double)clickedPos.method_10260());
                        firePos = clickedPos.method_10093(hitResult.method_17780());
                        // The neighbour position is marked before the placement tests, so it is
                        // marked even when nothing is placed there.
                        BurntLavaFireBlocker.markEntityPlaced(l, firePos);
                        class_2680 belowFire = l.method_8320(firePos.method_10074());
                        // True only when the hit face is field_11036 and the block under firePos
                        // is a class_2397.
                        boolean placeOnLeafTop = hitResult.method_17780() == class_2350.field_11036 && belowFire.method_26204() instanceof class_2397;

                        // The block under firePos must either fail method_51367 and method_26215
                        // and have a fluid state passing method_15769, or be the leaf-top case. In
                        // both cases it must not be a class_4770 or carry the BLOCK_FIRE tag, and
                        // the state at firePos must pass method_45474().
                        if ((!belowFire.method_51367() && !belowFire.method_26215() && belowFire.method_26227().method_15769() || placeOnLeafTop) && !(belowFire.method_26204() instanceof class_4770) && !belowFire.method_26164(BurntTags.BLOCK_FIRE) && l.method_8320(firePos).method_45474()) {
                            // The fluid at firePos must also pass method_15769; the placement uses
                            // flag 11, the same value the soot stripping uses.
                            if (l.method_8316(firePos).method_15769()) {
                                l.method_8652(firePos, BurntModBlocks.FIRESTARTER.method_9564(), 11);
                            }
                        }

                        // field_5811 is returned even after a placement, the same value as the
                        // branches that do nothing.
                        return class_1269.field_5811;
                    } else {
                        // Don't light doors/trapdoors; let vanilla handle interaction
                        return class_1269.field_5811;
                    }
                } else {
                    return class_1269.field_5811;
                }
            }
        });

        UseBlockCallback.EVENT.register((UseBlockCallback) (player, level, hand, hitResult) -> {
            // This listener works only on a class_1937 where method_8608() is false.
            if (!(level instanceof class_1937) || level.method_8608()) return class_1269.field_5811;
            class_1937 l = level;
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7909() instanceof class_1743) {
                class_2338 pos = hitResult.method_17777();
                // A sooty block drops its soot and is stripped here; this listener always passes the
                // click on to the normal axe use.
                if (BurntStripping.dropsSoot(l.method_8320(pos))) {
                    // The soot drop comes first; the stripped state is then computed from the
                    // state read again at pos, which is still the sooty one.
                    class_2248.method_9577(l, pos, new class_1799(BurntModItems.SOOT));
                    l.method_8652(pos, BurntStripping.getStripped(l.method_8320(pos)), 11);
                }
            }
            return class_1269.field_5811;
        });
        // A fire aspect tool hitting a block can start the burn (config fire_aspect); the hit goes on.
        AttackBlockCallback.EVENT.register((AttackBlockCallback) (player, level, hand, pos, direction) -> {
            FireAspectProcedure.execute(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), player);
            return class_1269.field_5811;
        });
        BurntCommandCommand.register();

        // Four server-to-client payload types are registered with their codecs during init; the
        // tick and join handlers send MapVarsSyncPayload.
        PayloadTypeRegistry.playS2C().register(MapVarsSyncPayload.TYPE, MapVarsSyncPayload.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(FireSkyPayload.TYPE, FireSkyPayload.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(SmokeFogPayload.TYPE, SmokeFogPayload.STREAM_CODEC);
        ServerPlayConnectionEvents.JOIN.register((ServerPlayConnectionEvents.Join) (handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            // The notice is sent only when dynamictrees is loaded and burnt_dt is not.
            if (FabricLoader.getInstance().isModLoaded("dynamictrees") && !FabricLoader.getInstance().isModLoaded("burnt_dt")) {
                player.method_43496(class_2561.method_43470("You have Dynamic Trees installed, to burn them down you will need to install Burnt Dynamic Trees for the best experience"));
            }

            if (server.method_30002() != null) {
                // A joining player gets a full copy right away, whatever the state of the dirty
                // flag the tick handler uses.
                ServerPlayNetworking.send(player, new MapVarsSyncPayload(BurntModVariables.MapVariables.get(server.method_30002())));
            }

        });
        // Plume state and the no-burn regions are kept in static memory, so they are cleared on
        // server stop to keep them from carrying into the next world in the same process.
        ServerLifecycleEvents.SERVER_STOPPING.register((ServerLifecycleEvents.ServerStopping) (server) -> PlumeManager.clear());
        ServerLifecycleEvents.SERVER_STOPPED.register((ServerLifecycleEvents.ServerStopped) (server) -> BurntNoBurnRegions.reset());
        ServerEntityEvents.ENTITY_LOAD.register((ServerEntityEvents.Load) (entity, world) -> {
            // Arrow effects are applied to class_1667 and class_1679 entities each time they load
            // into a world, at the entity's current position.
            if (entity instanceof class_1667 || entity instanceof class_1679) {
                ApplyBowEffectsToArrowProcedure.execute(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), entity);
            }

            if (entity instanceof class_1646 villager) {
                // Adds a FleeFireGoal to field_6201 at priority 1, with 1.4 as its second
                // argument, on each load of a class_1646.
                villager.field_6201.method_6277(1, new FleeFireGoal(villager, 1.4));
            }

        });
        ServerLivingEntityEvents.AFTER_DAMAGE.register((ServerLivingEntityEvents.AfterDamage) (entity, source, baseDamage, damage, blocked) -> {
            // The config value is checked first, so with FLAME_ARROWS_IGNITE_CREEPERS off no other
            // check runs.
            if (!(Boolean)BurntBasicConfigConfiguration.FLAME_ARROWS_IGNITE_CREEPERS.get()) return;
            if (entity instanceof class_1548 creeper) {
                // Only a class_1665 returned by method_5526() whose method_5809() is true makes
                // the creeper call method_7004; any other source does nothing.
                class_1297 sourceEntity = source.method_5526();
                if (sourceEntity instanceof class_1665) {
                    class_1665 arrow = (class_1665)sourceEntity;
                    if (!arrow.method_5809()) return;
                    creeper.method_7004();
                }
            }
        });
        LOGGER.info("Burnt Basic initialized.");
    }

    /**
     * Runs action after ticks calls of tickWorkQueue. With ticks 3 the counter goes 2, 1, 0, so it
     * runs on the third call. Both 1 and 0 run on the first call, because 1 drops to 0 and 0 drops
     * to -1.
     */
    public static void queueServerWork(int ticks, Runnable action) {
        WORK_QUEUE.add(new DelayedWork(action, ticks));
    }

    /**
     * Each call decrements every queued item once, collects those at zero or below, runs them,
     * then removes them.
     */
    public static void tickWorkQueue() {
        List<DelayedWork> ready = new ArrayList<>();

        for (DelayedWork w : WORK_QUEUE) {
            --w.ticksLeft;
            if (w.ticksLeft <= 0) {
                ready.add(w);
            }
        }

        // Actions run only after the counting loop, so work queued by an action is not counted in
        // this call. If an action throws, forEach stops before removeAll, so every item in ready
        // stays queued.
        ready.forEach((w) -> {
            w.action.run();
        });
        // removeAll matches by equals, and DelayedWork keeps Object's identity equals, so only
        // these exact items are removed, even when two items share a Runnable.
        WORK_QUEUE.removeAll(ready);
    }

    /**
     * Pairs an action with its countdown; ticksLeft is changed only by tickWorkQueue.
     */
    private static final class DelayedWork {
        final Runnable action;
        int ticksLeft;

        DelayedWork(Runnable action, int ticks) {
            this.action = action;
            this.ticksLeft = ticks;
        }
    }
}
