/*
 * Bootstraps the mod. The constructor hands each of the mod's six registers to the mod event bus,
 * so its blocks, items, block entities, entities, menus and creative tabs are created when the bus
 * fires registration. A nested subscriber, which runs only on the client, then binds the nozzle
 * entity type to its renderer.
 */
package uk.co.solbelix.fuelpump;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import uk.co.solbelix.fuelpump.client.FuelNozzleRenderer;
import uk.co.solbelix.fuelpump.registry.ModBlockEntities;
import uk.co.solbelix.fuelpump.registry.ModBlocks;
import uk.co.solbelix.fuelpump.registry.ModCreativeTabs;
import uk.co.solbelix.fuelpump.registry.ModEntities;
import uk.co.solbelix.fuelpump.registry.ModItems;
import uk.co.solbelix.fuelpump.registry.ModMenus;

/**
 * The mod's start: registers the mod's registries on its event bus.
 */
@Mod("fuelpump")
public class FuelPump {

    public FuelPump(IEventBus modEventBus) {
        // Each call only attaches the register to the bus. Nothing in it is created until the bus
        // fires registration.
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModCreativeTabs.CREATIVE_TABS.register(modEventBus);
    }

    /**
     * Registered on the mod bus and only on the client, where renderers exist.
     */
    @EventBusSubscriber(modid = "fuelpump", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ClientModEvents {
        /**
         * The class holds only a static handler, so it is never instantiated.
         */
        private ClientModEvents() {
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Registries are filled before renderers are registered, so FUEL_NOZZLE.get() already
            // resolves to the nozzle's entity type here.
            event.registerEntityRenderer(ModEntities.FUEL_NOZZLE.get(), FuelNozzleRenderer::new);
        }
    }
}
