/*
 * Forces Create's maximum straight-track placement length to a fixed value whenever Create's
 * server config is loaded or reloaded. The constructor registers two handlers on Create's event
 * bus, one for each config event kind. Both pass the event to one static method, which drops
 * configs of other mods or types, writes the constant into Create's live server config and logs
 * it.
 */
package com.solmerel.trackmechanismmodification;

import com.mojang.logging.LogUtils;
import com.simibubi.create.infrastructure.config.AllConfigs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;

import org.slf4j.Logger;

/**
 * 模组主类 - Create: Track mechanism modification
 *
 * 在 Create 服务端配置加载或重载时，设置直线铁路的最大放置长度。
 */
@Mod("create_track_mechanism_modification")
public class TrackMechanismModification {

    public static final String MODID = "create_track_mechanism_modification";
    public static final Logger LOGGER = LogUtils.getLogger();

    // 直铁路放置最大长度
    public static final int MAX_TRACK_PLACEMENT_LENGTH = 500;

    /**
     * Config events are posted on the bus of the mod that owns the config, which is why the
     * handlers go on Create's bus; orElseThrow aborts construction if no mod with id create is
     * loaded.
     */
    public TrackMechanismModification(IEventBus modEventBus, ModContainer modContainer) {
        // 注册配置相关的事件监听器
        IEventBus createBus = ModList.get().getModContainerById("create").orElseThrow().getEventBus();
        createBus.addListener(this::onCreateConfigLoad);
        createBus.addListener(this::onCreateConfigReload);
    }

    private void onCreateConfigLoad(ModConfigEvent.Loading event) {
        applyMaxLength(event);
    }

    private void onCreateConfigReload(ModConfigEvent.Reloading event) {
        applyMaxLength(event);
    }

    private static void applyMaxLength(ModConfigEvent event) {
        // These events arrive on Create's bus; anything not from Create is still ignored before
        // touching Create's config.
        if (!"create".equals(event.getConfig().getModId())) {
            return;
        }
        if (event.getConfig().getType() != net.neoforged.fml.config.ModConfig.Type.SERVER) {
            return;
        }
        // Because this also runs on reload, any value edited in Create's server config file is
        // replaced again each time that file reloads.
        AllConfigs.server().trains.maxTrackPlacementLength.set(MAX_TRACK_PLACEMENT_LENGTH);
        LOGGER.info("Create:Track mechanism modification active \u2014 max track placement length set to {}", MAX_TRACK_PLACEMENT_LENGTH);
    }
}
