// Stand-in host part: what a level was asked to show or play (particles, level events, game events); nothing is drawn or heard.
package standin.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;

/** The host and tests read these lists; the level appends to them. */
public final class Recorded {
    public record Particle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int count) {
    }

    public record LevelEvent(int type, BlockPos pos, int data) {
    }

    public record GameEvent(net.minecraft.world.level.gameevent.GameEvent event, BlockPos pos) {
    }

    public record Sound(net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    private final List<Particle> particles = Collections.synchronizedList(new ArrayList<>());
    private final List<LevelEvent> levelEvents = Collections.synchronizedList(new ArrayList<>());
    private final List<GameEvent> gameEvents = Collections.synchronizedList(new ArrayList<>());
    private final List<Sound> sounds = Collections.synchronizedList(new ArrayList<>());

    public List<Particle> particles() {
        return particles;
    }

    public List<LevelEvent> levelEvents() {
        return levelEvents;
    }

    public List<GameEvent> gameEvents() {
        return gameEvents;
    }

    public List<Sound> sounds() {
        return sounds;
    }

    public void clear() {
        particles.clear();
        levelEvents.clear();
        gameEvents.clear();
        sounds.clear();
    }
}
