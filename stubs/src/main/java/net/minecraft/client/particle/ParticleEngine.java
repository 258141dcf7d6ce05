// Stand-in for Minecraft's ParticleEngine (net.minecraft.client.particle): makes, keeps and ticks the client's particles.
package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.Nullable;

public class ParticleEngine {
    private static final int MAX_PARTICLES_PER_TYPE = 16384;
    private static final ResourceLocation MISSING = ResourceLocation.withDefaultNamespace("missingno");
    protected ClientLevel level;
    private final TextureAtlas textureAtlas = new TextureAtlas(TextureAtlas.LOCATION_PARTICLES);
    private final Map<ParticleRenderType, Queue<Particle>> particles = new LinkedHashMap<>();
    private final Queue<Particle> particlesToAdd = new ArrayDeque<>();
    private final Map<ParticleType<?>, ParticleProvider<?>> directProviders = new IdentityHashMap<>();
    /** The provider in use per type, made on first use from what was registered for it. */
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new IdentityHashMap<>();
    private final Map<ParticleType<?>, List<ResourceLocation>> spriteNames = new HashMap<>();
    private final Map<ParticleType<?>, SpriteParticleRegistration<?>> spriteRegistrations = new IdentityHashMap<>();

    public ParticleEngine(ClientLevel level) {
        this.level = level;
    }

    public void setLevel(@Nullable ClientLevel level) {
        this.level = level;
        this.particles.clear();
        this.particlesToAdd.clear();
    }

    /** A provider that needs no sprites. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        directProviders.put(type, provider);
        providers.remove(type);
    }

    /** A provider made from the type's sprites (Forge's particle provider event hands these on). */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        spriteRegistrations.put(type, registration);
        providers.remove(type);
    }

    /** Host side: the textures of a type's sprite set (what its particle definition lists), in frame order. */
    public void setSpriteNames(ParticleType<?> type, List<ResourceLocation> textures) {
        spriteNames.put(type, List.copyOf(textures));
        providers.remove(type);
    }

    public void add(Particle particle) {
        particlesToAdd.add(particle);
    }

    /** Makes a particle of the options' type with its provider (the game's or one a mod registered) and adds it. */
    @Nullable
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Particle particle = makeParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            add(particle);
        }
        return particle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private <T extends ParticleOptions> Particle makeParticle(T options, double x, double y, double z, double xSpeed, double ySpeed,
            double zSpeed) {
        ParticleType<T> type = (ParticleType<T>) options.getType();
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.computeIfAbsent(type, t -> {
            // Here a direct provider always wins over a sprite registration; in Minecraft both
            // write one provider map, so the later registration wins.
            if (directProviders.containsKey(t)) {
                return directProviders.get(t);
            }
            Sprites sprites = new Sprites(spriteNames.getOrDefault(t, List.of(MISSING)));
            SpriteParticleRegistration<T> registration = (SpriteParticleRegistration<T>) spriteRegistrations.get(t);
            return registration != null ? registration.create(sprites) : ParticleFactoryRegistry.getInstance().create(type, sprites);
        });
        return provider == null ? null : provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** One client tick: each particle ticks, dead ones go, then the particles added since join. */
    public void tick() {
        for (Queue<Particle> queue : particles.values()) {
            queue.removeIf(particle -> {
                particle.tick();
                return !particle.isAlive();
            });
        }
        Particle particle;
        while ((particle = particlesToAdd.poll()) != null) {
            Queue<Particle> queue = particles.computeIfAbsent(particle.getRenderType(), type -> new ArrayDeque<>());
            if (queue.size() >= MAX_PARTICLES_PER_TYPE) {
                queue.poll();
            }
            queue.add(particle);
        }
    }

    /** The live particles, all render types together. */
    public List<Particle> particles() {
        List<Particle> all = new ArrayList<>();
        particles.values().forEach(all::addAll);
        return all;
    }

    public String countParticles() {
        return String.valueOf(particles.values().stream().mapToInt(Queue::size).sum());
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    /** The sprites of one particle type, on the particle atlas. */
    private final class Sprites implements FabricSpriteProvider {
        private final List<TextureAtlasSprite> sprites;

        Sprites(List<ResourceLocation> names) {
            this.sprites = names.stream().map(textureAtlas::getSprite).toList();
        }

        @Override
        public TextureAtlasSprite get(int age, int lifetime) {
            // Lifetime is floored at 1 here, while Minecraft's divides by it as is and throws for
            // 0. Four frames, age 10, lifetime 20 give frame 10*3/20 = 1.
            return sprites.get(age * (sprites.size() - 1) / Math.max(1, lifetime));
        }

        @Override
        public TextureAtlasSprite get(RandomSource random) {
            return sprites.get(random.nextInt(sprites.size()));
        }
    }
}
