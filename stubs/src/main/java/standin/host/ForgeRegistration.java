// The stand-in host's Forge registration events: posted on a Forge mod's bus before its setup events.
package standin.host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

final class ForgeRegistration {
    private ForgeRegistration() {
    }

    /** The game's registries in order, then Forge's own. */
    static List<Registry<?>> registries() {
        List<Registry<?>> all = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(all::add);
        all.add(((ForgeRegistry<?>) ForgeRegistries.FLUID_TYPES).getRegistry());
        all.add(((ForgeRegistry<?>) ForgeRegistries.BIOME_MODIFIER_SERIALIZERS).getRegistry());
        return all;
    }

    /** Before common setup: a RegisterEvent per registry, the entity attributes, then the contents of each creative tab. */
    static void postCommon(String modId, ForgeBus modBus) {
        for (Registry<?> registry : registries()) {
            modBus.post(new RegisterEvent(registry.key(), registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        for (ResourceLocation name : List.copyOf(BuiltInRegistries.CREATIVE_MODE_TAB.keySet())) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(name);
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, name), true));
        }
    }

    /** Before client setup: the client registration events. */
    static void postClient(String modId, ForgeBus modBus) {
        // Only these four client events are posted. Forge also posts others, such as
        // EntityRenderersEvent.AddLayers and RegisterKeyMappingsEvent.
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterColorHandlersEvent.Block());
        modBus.post(new RegisterParticleProvidersEvent());
    }
}
