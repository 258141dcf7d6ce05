// Stand-in for Fabric API's resource loader (net.fabricmc.fabric.impl.resource.loader): keeps the listeners and packs and runs reloads.
package net.fabricmc.fabric.impl.resource.loader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.InactiveProfiler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ResourceManagerHelperImpl implements ResourceManagerHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger(ResourceManagerHelperImpl.class);
    private static final Map<PackType, ResourceManagerHelperImpl> HELPERS = new EnumMap<>(PackType.class);
    private static final List<BuiltinPack> BUILTIN_PACKS = new ArrayList<>();

    private final PackType type;
    private final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();
    private final Set<ResourceLocation> listenerIds = new HashSet<>();

    private ResourceManagerHelperImpl(PackType type) {
        this.type = type;
    }

    public static synchronized ResourceManagerHelperImpl get(PackType type) {
        return HELPERS.computeIfAbsent(type, ResourceManagerHelperImpl::new);
    }

    @Override
    public synchronized void registerReloadListener(IdentifiableResourceReloadListener listener) {
        if (!listenerIds.add(listener.getFabricId())) {
            LOGGER.warn("Tried to register resource reload listener {} twice!", listener.getFabricId());
            return;
        }
        listeners.add(listener);
    }

    public static synchronized boolean registerBuiltinResourcePack(ResourceLocation id, ModContainer container,
            ResourcePackActivationType activationType) {
        String folder = "resourcepacks/" + id.getPath();
        // Fabric looks only in the given mod's own files; here any classpath root holding the
        // folder counts.
        if (ResourceManagerHelperImpl.class.getClassLoader().getResource(folder) == null) {
            return false;
        }
        BUILTIN_PACKS.add(new BuiltinPack(id, container.getMetadata().getId(), folder + "/", activationType));
        return true;
    }

    /** Host side: the built-in packs, in the order registered. */
    public static synchronized List<BuiltinPack> builtinPacks() {
        return List.copyOf(BUILTIN_PACKS);
    }

    /**
     * Host side: a reload of this pack type. The packs are the classpath's own files, then the
     * built-in packs that are on by default or whose id is selected, then the server's selected packs
     * ({@code opened}); the registered listeners each prepare, then apply, on the calling thread.
     */
    public CompletableFuture<Void> reload(Collection<String> selectedPackIds, List<PackResources> opened) {
        List<ClasspathResourceManager.Pack> packs = new ArrayList<>();
        packs.add(new ClasspathResourceManager.Pack("vanilla", ""));
        for (BuiltinPack pack : builtinPacks()) {
            if (pack.activationType().isEnabledByDefault() || selectedPackIds.contains(pack.id().toString())) {
                packs.add(new ClasspathResourceManager.Pack(pack.id().toString(), pack.folder()));
            }
        }
        ResourceManager manager = new ClasspathResourceManager(type, packs, opened);
        List<IdentifiableResourceReloadListener> current;
        synchronized (this) {
            current = List.copyOf(listeners);
        }
        Executor direct = Runnable::run;
        PreparableReloadListener.PreparationBarrier barrier = CompletableFuture::completedFuture;
        List<CompletableFuture<Void>> futures = new ArrayList<>();
        // Fabric orders listeners by the ids they depend on; this stub runs them in registration
        // order.
        for (IdentifiableResourceReloadListener listener : current) {
            futures.add(listener.reload(barrier, manager, InactiveProfiler.INSTANCE, InactiveProfiler.INSTANCE, direct, direct));
        }
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    /** A pack shipped inside a mod: its id, the mod's id, its folder on the classpath and when it is on. */
    public record BuiltinPack(ResourceLocation id, String modId, String folder, ResourcePackActivationType activationType) {
    }
}
