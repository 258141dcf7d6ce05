package net.belvilia.burnt.start;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import org.junit.jupiter.api.Test;
import standin.host.Host;

class StartTest {
    @Test
    void hostStartsBothMods() {
        Host host = Host.start(Dist.CLIENT);
        host.tick(4);
        assertTrue(ModList.get().isLoaded("burnt"));
        assertTrue(ModList.get().isLoaded("burnt_additions"));
        assertTrue(BuiltInRegistries.BLOCK.keySet().stream().anyMatch(id -> id.getNamespace().equals("burnt")));
    }
}
