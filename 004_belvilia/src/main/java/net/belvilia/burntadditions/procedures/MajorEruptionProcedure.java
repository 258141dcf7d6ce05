package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.belvilia.burntadditions.BurntAdditions;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.init.BurntAdditionsSoundEvents;
import net.belvilia.burntadditions.network.ScreenShake;
import net.belvilia.burntadditions.util.DeferredWork;
import net.belvilia.burntadditions.util.EruptionWindow;

/**
 * Major eruption — a violent, mixed explosion.
 *
 * Sequence (ticks from the trigger):
 *   0-80  a rumble and building pulses at the vent, with a light tremor just before the blast.
 *   100   THE BLAST — three loud reports, a single explosion puff plus flame burst and a
 *         knockback shockwave.
 *   100+  lava fountain jets from the vent; ash falls near the rim and an ash haze drifts over
 *         nearby players (see volcanicAshClouds).
 *   105+  BOMBS arc out on parabolas and land a few blocks out.
 *   104+  the magma column rises in the conduit.
 *   240   the column drains out of the conduit again.
 */
public class MajorEruptionProcedure {
    // Blast delay after the eruption is triggered.
    private static final int BUILDUP = 100;
    // How many blocks above the vent are cleared of magma when the conduit drains.
    private static final int DRAIN_SWEEP = 102;

    // Remembered so ash-fall splats can place Supplementaries' ash block (not vanilla) when
    // the Supplementaries mod is present, and skip ash placement entirely when it isn't.
    private static Block SUPPL_ASH = null;
    /**
     * Stays null when the block has no integer "layers" property; existing ash is then never
     * deepened.
     */
    private static IntegerProperty SUPPL_ASH_LAYERS = null;
    /**
     * Highest layer count the ash block accepts; 1 until resolveAsh finds the property's range.
     */
    private static int SUPPL_ASH_MAX = 1;

    /**
     * Schedules the whole eruption up front through DeferredWork; nothing here blocks, and every
     * later step runs from the queue at its tick offset.
     */
    public static void execute(ServerLevel world, BlockPos base) {
        // Held open for 540 ticks, which covers the last queued step: the haze ends at 100 + 20 +
        // 400 = 520.
        EruptionWindow.open(world, base, 540);
        // Only logged: how many players are near the vent.
        long near = world.m_6907_().stream()
                .filter(p -> p.m_20275_(base.m_123341_() + 0.5, base.m_123342_(), base.m_123343_() + 0.5) < 160 * 160.0)
                .count();
        // The player count is only logged and never gates any effect.
        BurntAdditions.LOGGER
                .info("MAJOR eruption at {} — {} player(s) within 160 blocks", base, near);

        // Low rumble, then pulses building over roughly four seconds. It is feedback only.
        sound(world, base, BurntAdditionsSoundEvents.VOLCANO_RUMBLE, 4.0F, 1.0F);
        for (int i = 0; i < 5; i++) {
            // Pulse strength runs 0.2, 0.4, ... 1.0 at ticks 1, 20, 40, 60, 80; max(1, ...) keeps
            // the first pulse off tick 0.
            float f = (i + 1) / 5.0F;
            DeferredWork.queue(Math.max(1, i * 20), () -> buildupPulse(world, base, f));
        }

        // THE BLAST — a single sharp report, its own explosion particle burst, a
        // knockback shockwave. Just one beat of violence; the jets/ashfall take over right away.
        // Just before the blast — a faint tremor.
        DeferredWork.queue(80, () -> sendShake(world, base, 0.30F, 24, 60));

        // Everything that reads as "after the blast" is offset from BUILDUP, so changing it moves
        // the whole sequence together.
        DeferredWork.queue(BUILDUP, () -> blast(world, base));

        // Lava fountain jets from the vent for about two and a half seconds after the blast.
        for (int t = 0; t <= 50; t += 2)
            DeferredWork.queue(BUILDUP + t, () -> fountainJet(world, base));

        // Volcanic ash rains down from above — gravity particles and occasional ash blocks
        // near the rim. No cloud left hanging overhead to drown the view.
        if (BurntAdditionsConfig.get().volcanicAshClouds) {
            for (int t = 0; t <= 160; t += 8) {
                // Density falls from 1.0 at t=0 to 0.2 at t=160; it never reaches zero inside this
                // loop.
                final float dens = 1f - t / 200f;
                DeferredWork.queue(BUILDUP + t, () -> ashCloud(world, base, dens));
            }
            // Wider ash haze — ramps up, holds, then fades out.
            final int HAZE = 400, ASH_START = 20, RAMP = 60;
            for (int t = 0; t <= HAZE; t += 5) {
                final float dens;
                // Envelope: ramps 0 to 1 over ticks 0-60, holds at 1, then fades over the last 100
                // ticks, e.g. t=350 gives 0.5 and t=400 gives 0, which ashHaze skips.
                if (t < RAMP) dens = t / (float) RAMP;
                else if (t > HAZE - 100) dens = (HAZE - t) / 100f;
                else dens = 1f;
                // Haze starts 20 ticks after the blast, so the last step lands at tick 520.
                DeferredWork.queue(BUILDUP + t + ASH_START, () -> ashHaze(world, base, dens));
            }
        }

        // Volcanic embers over the rim — a short burst right after the blast, then easing out
        // over a few seconds rather than blinking on/off all at once.
        for (int t = 0; t <= 80; t += 4) {
            // Dividing by 90 rather than 80 leaves the last step at about 0.11 instead of 0.
            final float fade = 1f - t / 90f;
            // Extra burst for the first 20 ticks: 2.0 at t=0 down to 0 at t=20, so d peaks at 3.0
            // and matches distantEmbers' 0-3 range.
            final float burst = t <= 20 ? (1f - t / 20f) * 2f : 0f;
            final float d = fade + burst;
            DeferredWork.queue(BUILDUP + t, () -> distantEmbers(world, base, d));
        }

        // BOMBS — a spread of ballistic rocks launched at different angles/distances so
        // several arcs are in flight at once. They fly up on parabolas and splash on the
        // ground a few blocks out.
        final int bombs = 7;
        for (int i = 0; i < bombs; i++) {
            // i * 1.3 adds to the even spread so landing points do not sit on a regular star.
            double angle = (2 * Math.PI * i / bombs) + (i * 1.3); // spread + scatter
            double dist = 5 + (i % 5);                       // 5–9 blocks out
            // Launch ticks are 105, 109, ... 129; each flight lasts 24 ticks, so the last bomb
            // lands at tick 153, before the drain at tick 240.
            int launchAt = BUILDUP + 5 + i * 4;                // staggered launches
            launchBomb(world, base, angle, dist, launchAt);
        }

        // MAGMA COLUMN — the conduit fills up to two blocks past the spill height, capped by
        // the configured volcano height.
        final int rim = EruptionTickProcedure.spillHeight(world, base);
        // The column stops at the configured cap even when the rim is higher.
        final int columnTop = Math.min(rim + 2, BurntAdditionsConfig.get().volcanoHeightCap);
        // Rises one block per tick.
        for (int h = 1; h <= columnTop; h++) {
            // A fresh final copy per iteration for the lambda to capture.
            int hh = h;
            // Magma level h is placed at tick 104 + h, one block per tick.
            DeferredWork.queue(BUILDUP + 4 + hh, () -> placeMagma(world, base.m_6630_(hh)));
        }

        // After the artillery has landed, the conduit empties again.
        DeferredWork.queue(BUILDUP + 140, () -> drainRim(world, base));
    }

    /** Minute-class puff: short burst near the rim plus a very light ash puff. */
    static void miniEruption(ServerLevel world, BlockPos base) {
        // Minor-class eruption: one sound, one burst and a shake, all starting now with no
        // build-up.
        sound(world, base, SoundEvents.f_11913_, 1.6F, 0.7F);
        world.m_8767_(ParticleTypes.f_123755_, base.m_123341_() + 0.5, base.m_123342_() + 2,
                base.m_123343_() + 0.5, 12, 0.4, 0.5, 0.4, 0.04);
        sendShake(world, base, 0.60F, 22, 24.0);
        for (int t = 0; t <= 30; t += 3)
            DeferredWork.queue(t, () -> smallJet(world, base));
        for (int t = 0; t <= 48; t += 8) {
            // Density 0.45 at t=0 down to about 0.08 at t=48, always positive.
            final float d = 0.45F - t / 130f;
            DeferredWork.queue(t, () -> ashCloud(world, base, d));
        }
        // The small eruption also ejects a single rock.
        launchBomb(world, base, world.m_213780_().m_188500_() * Math.PI * 2, 3 + world.m_213780_().m_188503_(2), 4);
    }

    /** Small steady ash puff for the minor class. */
    private static void smallJet(ServerLevel world, BlockPos base) {
        double x = base.m_123341_() + 0.5, y = base.m_123342_() + 1.1, z = base.m_123343_() + 0.5;
        world.m_8767_(ParticleTypes.f_123756_, x, y, z, 4, 0.12, 0.10, 0.12, 0.0);
        world.m_8767_(ParticleTypes.f_123755_, x, y + 0.8, z, 2, 0.15, 0.30, 0.15, 0.03);
    }

    /** Light telegraph before the violent opening: particles at the vent growing with {@code f}. */
    private static void buildupPulse(ServerLevel world, BlockPos base, float f) {
        double x = base.m_123341_() + 0.5, y = base.m_123342_() + 1.0, z = base.m_123343_() + 0.5;
        world.m_8767_(ParticleTypes.f_123755_, x, y + 1.0, z, (int) (4 * f) + 1, 0.3, 0.3, 0.3, 0.02);
        world.m_8767_(ParticleTypes.f_123756_, x, y, z, (int) (3 * f) + 1, 0.2, 0.10, 0.2, 0.0);
        world.m_8767_(ParticleTypes.f_123762_, x, y + 2.0, z, (int) (3 * f) + 1, 0.4, 0.5, 0.4, 0.02);
    }

    /** The sharp reports + clean burst opening, then the shake and shockwave. */
    private static void blast(ServerLevel world, BlockPos base) {
        // Three layered reports at different pitches make the single blast sound.
        sound(world, base, SoundEvents.f_11913_, 8.0F, 0.4F);
        sound(world, base, SoundEvents.f_11913_, 6.0F, 0.28F);
        sound(world, base, SoundEvents.f_11913_, 5.0F, 0.8F);
        double x = base.m_123341_() + 0.5, y = base.m_123342_() + 1.5, z = base.m_123343_() + 0.5;
        // One vanilla explosion puff — a "flash" read, not a cloud.
        world.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
        world.m_8767_(ParticleTypes.f_123755_, x, y + 1.0, z, 40, 0.8, 0.6, 0.8, 0.10);
        world.m_8767_(ParticleTypes.f_123756_, x, y, z, 30, 0.5, 0.4, 0.5, 0.0);
        sendShake(world, base, 2.50F, 70, 60);
        shockwave(world, base, 8.0);
    }

    /** One pulse of a steady lava-fountain jet rising from the vent. */
    private static void fountainJet(ServerLevel world, BlockPos base) {
        double x = base.m_123341_() + 0.5, y = base.m_123342_() + 1.2, z = base.m_123343_() + 0.5;
        world.m_8767_(ParticleTypes.f_123756_, x, y, z, 12, 0.15, 0.10, 0.15, 0.0);
        world.m_8767_(ParticleTypes.f_123744_, x, y + 0.5, z, 8, 0.15, 0.30, 0.15, 0.10);
        world.m_8767_(ParticleTypes.f_123755_, x, y + 1.5, z, 6, 0.20, 0.50, 0.20, 0.05);
        // A short column of particles stacked up the jet.
        for (int h = 0; h < 6; h++)
            world.m_8767_(ParticleTypes.f_123756_, x, y + h * 0.8, z, 1, 0.1, 0.0, 0.1, 0.0);
    }

    /** Strong area knockback, burning and damage for exposed entities, plus a visible ring
    of particles so the shockwave reads. */
    private static void shockwave(ServerLevel world, BlockPos base, double radius) {
        Vec3 center = Vec3.m_82512_(base);
        // Candidates come from a box around the block; the distance check below trims them to a
        // sphere.
        for (LivingEntity e : world.m_6443_(LivingEntity.class, new AABB(base).m_82400_(radius), LivingEntity::m_6084_)) {
            Vec3 dir = e.m_20182_().m_82546_(center);
            double d = dir.m_82553_();
            if (d > radius)
                continue;
            // Example: radius 8, d = 2 gives power 0.75.
            double power = 1.0 - d / radius; // hardest at the vent, fading outward
            // Center/close hits leave the direction undefined; a bare y-push is used instead.
            Vec3 push = d < 0.1 ? new Vec3(0, 1, 0) : dir.m_82541_();
            // The added 0.5 upward lifts every entity, even at the edge where power is near 0.
            push = push.m_82490_(power * 1.5).m_82520_(0, 0.5, 0);
            e.m_5997_(push.f_82479_, push.f_82480_, push.f_82481_);
            // Marks the entity's velocity as changed so the new motion is sent to clients.
            e.f_19864_ = true;
            // Creative and spectator players, and everyone when lava flows are disabled, are
            // only pushed, not burned. The knockback above still applies either way.
            if (e instanceof Player p && (p.m_7500_() || p.m_5833_()) || !BurntAdditionsConfig.get().volcanoLavaFlows)
                continue;
            e.m_20254_(4);
            // Damage is 3 * power, so at most 3 right at the vent.
            e.m_6469_(world.m_269111_().m_269387_(), (float) (3.0 * power));
        }
        // Ring of particles along the ground.
        for (int a = 0; a < 24; a++) {
            // 24 steps of pi/12 make a full circle, with a fixed 2-block ring radius whatever the
            // shockwave radius is.
            double ang = a * Math.PI / 12.0;
            world.m_8767_(ParticleTypes.f_123755_, center.f_82479_ + Math.cos(ang) * 2.0, base.m_123342_() + 0.3,
                    center.f_82481_ + Math.sin(ang) * 2.0, 1, 0, 0, 0, 0.05);
        }
    }

    /** Launches one ballistic bomb: it arcs to a fixed landing point and splashes there. The
     * flight plays as its own short particle arc, then lands with an impact. */
    private static void launchBomb(ServerLevel world, BlockPos base, double angle, double dist, int launchAt) {
        double sx = base.m_123341_() + 0.5, sy = base.m_123342_() + 1.5, sz = base.m_123343_() + 0.5;
        // Landing point on the slope, settled to the actual ground surface.
        double lx = sx + Math.cos(angle) * dist, lz = sz + Math.sin(angle) * dist;
        // Landing height is read when the bomb is launched, not when it lands; terrain changed
        // during the flight is not seen.
        int landY = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (int) Math.floor(lx), (int) Math.floor(lz));
        double ly = landY;
        int travel = 24; // ticks of flight
        double arc = 6.0 + dist * 0.4; // apex height scales with throw distance
        // Steps at s = 0, 3, ..., 24 give 9 particle points, the last one right at the landing
        // spot.
        for (int s = 0; s <= travel; s += 3) {
            double f = s / (double) travel;
            final double fx = f;
            DeferredWork.queue(launchAt + s, () -> {
                double px = sx + (lx - sx) * fx;
                double pz = sz + (lz - sz) * fx;
                // sin(pi * f) is 0 at both ends and equals arc at mid-flight; e.g. dist 5 gives
                // arc 8 blocks above the straight line.
                double py = sy + (ly - sy) * fx + arc * Math.sin(Math.PI * fx); // parabolic
                world.m_8767_(ParticleTypes.f_123756_, px, py, pz, 2, 0.05, 0.05, 0.05, 0.0);
                world.m_8767_(ParticleTypes.f_123755_, px, py, pz, 1, 0.05, 0.05, 0.05, 0.01);
                // A trailing particle as it streaks.
                world.m_8767_(ParticleTypes.f_123744_, px, py, pz, 1, 0.05, 0.05, 0.05, 0.0);
            });
        }
        DeferredWork.queue(launchAt + travel, () -> bombImpact(world, new BlockPos((int) Math.floor(lx), landY, (int) Math.floor(lz))));
    }

    /** The bomb hits: when lava flows are enabled, the ground below turns into hot basalt and
     * an empty landing spot gets a block on top; then the splash effects play. */
    private static void bombImpact(ServerLevel world, BlockPos land) {
        if (BurntAdditionsConfig.get().volcanoLavaFlows) {
            BlockPos ground = land.m_7495_();
            BlockState g = world.m_8055_(ground);
            // Air, replaceable blocks and the two excluded block types are left as they are.
            if (!g.m_60795_() && !g.m_247087_() && !g.m_60713_(Blocks.f_50752_) && !g.m_60713_(Blocks.f_50080_))
                world.m_7731_(ground, BurntAdditionsBlocks.HOT_BASALT.m_49966_(), 3);
            if (world.m_8055_(land).m_60795_())
                world.m_7731_(land, Blocks.f_50083_.m_49966_(), 3);
        }
        double cx = land.m_123341_() + 0.5, cy = land.m_123342_() + 0.2, cz = land.m_123343_() + 0.5;
        world.m_8767_(ParticleTypes.f_123813_, cx, cy, cz, 3, 0.2, 0.1, 0.2, 0.0);
        world.m_8767_(ParticleTypes.f_123756_, cx, cy, cz, 8, 0.3, 0.2, 0.3, 0.0);
        sound(world, land, SoundEvents.f_11913_, 1.2F, 0.7F + world.m_213780_().m_188501_() * 0.2F);
    }

    /** Looks up the Supplementaries ash block and its layer property once. */
    private static boolean ashResolved = false;
    private static void resolveAsh() {
        if (ashResolved)
            return;
        // Set before the lookups, so a failed lookup is never retried.
        ashResolved = true; // resolve once; the mod doesn't change mid-game
        if (!ModList.get().isLoaded("supplementaries"))
            return;
        Block b = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("supplementaries", "ash"));
        // An unknown registry name resolves to air, so air means the block does not exist.
        if (b == Blocks.f_50016_)
            return;
        SUPPL_ASH = b;
        Property<?> p = b.m_49965_().m_61081_("layers");
        if (p instanceof IntegerProperty ip) {
            SUPPL_ASH_LAYERS = ip;
            // Takes the highest allowed value of the property; 1 if it has none.
            SUPPL_ASH_MAX = ip.m_6908_().stream().mapToInt(Integer::intValue).max().orElse(1);
        }
    }

    /** Ash near the rim: a puff above the vent plus falling particles scaled by {@code dens}. */
    private static void ashCloud(ServerLevel world, BlockPos base, float dens) {
        if (dens <= 0)
            return;
        double x = base.m_123341_() + 0.5, z = base.m_123343_() + 0.5;
        // The puff starts 6-11 blocks above the vent.
        double topY = base.m_123342_() + 6 + world.m_213780_().m_188503_(6);
        // Particles above the vent.
        world.m_8767_(ParticleTypes.f_123755_, x + rnd(world, 1.5), topY, z + rnd(world, 1.5),
                (int) (6 * dens) + 1, 0.6, 0.4, 0.6, 0.02);
        // At the vent, a puff coiling up from the crater rim.
        world.m_8767_(ParticleTypes.f_123778_, x, base.m_123342_() + 2, z, 1, 0.2, 0.1, 0.2, 0.03);
        // Ash falling over a wide area around the vent.
        int fall = (int) (8 * dens);
        for (int i = 0; i < fall; i++) {
            world.m_8767_(ParticleTypes.f_123790_, x + rnd(world, 14), base.m_123342_() + 8 + world.m_213780_().m_188503_(6),
                    z + rnd(world, 14), 1, 0.0, -0.05, 0.0, 0.02);
        }
    }

    /** Ash rolls over the area around the vent: a thick fall sent to nearby players, plus a
    little Supplementaries ash settling on the ground when that mod is present.
    dens ramps up, sustains, then eases off. */
    private static void ashHaze(ServerLevel world, BlockPos base, float dens) {
        if (dens <= 0)
            return;
        // Look up the Supplementaries ash block (only done once).
        resolveAsh();
        double cx = base.m_123341_() + 0.5, cz = base.m_123343_() + 0.5;
        double cy = base.m_123342_() + 16; // ashfall height
        double spreadH = 26.0, spreadV = 10.0; // broad horizontal cover, a deep vertical column
        // Keeps a floor of 30 particles even at low density; at full density 180.
        int ash = (int) (150 * dens) + 30;
        int fine = (int) (60 * dens) + 12;
        for (ServerPlayer player : world.m_6907_()) {
            // Squared distance is compared with 90 squared to avoid a square root.
            if (player.m_20275_(cx, base.m_123342_(), cz) > 90 * 90.0)
                continue; // only the players near this eruption get a particle packet
            // Sent per player with long-distance forced on, so the haze is seen beyond normal
            // particle range.
            world.m_8624_(player, BurntAdditionsParticles.VOLCANIC_ASH,
                    true, cx, cy, cz, ash, spreadH, spreadV, spreadH, 0.02);
            world.m_8624_(player, ParticleTypes.f_123790_, true, // falling ash fringe
                    cx, cy, cz, fine, spreadH, spreadV, spreadH, 0.02);
        }
        // Now and then a little Supplementaries ash settles near the vent.
        if (SUPPL_ASH == null)
            return;
        // 1 to 3 piles per step, depending on density.
        int piles = 1 + (int) (2 * dens);
        for (int i = 0; i < piles; i++)
            placeAsh(world, (int) Math.floor(cx + rnd(world, 12)),
                    (int) Math.floor(cz + rnd(world, 12)), base.m_123342_());
    }

    /** Embers rising over the rim, scaled by {@code dens} (the 0–3 staggered fade envelope),
     * plus a faint glow, sent only to players within 300 blocks. */
    private static void distantEmbers(ServerLevel world, BlockPos base, float dens) {
        if (dens <= 0)
            return;
        double cx = base.m_123341_() + 0.5, cz = base.m_123343_() + 0.5;
        // The rim height is read again on every call, so the embers follow the rim as it changes.
        int rim = EruptionTickProcedure.spillHeight(world, base);
        // Never below one block above the vent.
        double y = base.m_123342_() + Math.max(1, rim);
        int points = 8;
        int per = (int) (5 * dens) + 2;     // smoldering embers
        int lava = (int) (8 * dens) + 2; // the rim's lava, glowing through
        for (ServerPlayer player : world.m_6907_()) {
            if (player.m_20275_(cx, base.m_123342_(), cz) > 300 * 300.0)
                continue;
            for (int k = 0; k < points; k++) {
                double ang = 2 * Math.PI * k / points + rnd(world, 0.35);
                double rad = 0.4 + world.m_213780_().m_188500_() * 1.0;
                double px = cx + Math.cos(ang) * rad;
                double pz = cz + Math.sin(ang) * rad;
                world.m_8624_(player, BurntAdditionsParticles.VOLCANIC_EMBER,
                        true, px, y, pz, per, 0.25, 0.10, 0.25, 0.0);
            }
            // The lava itself shows through as a broad, faint glow at the rim.
            world.m_8624_(player, ParticleTypes.f_123756_, true, cx, y, cz, lava, 0.9, 0.2, 0.9, 0.0);
        }
    }

    /**
     * Puts one ash layer on the floor at (x, z), or deepens ash already there up to SUPPL_ASH_MAX.
     */
    private static void placeAsh(ServerLevel world, int x, int z, int refY) {
        // Only settle in loaded chunks.
        if (!world.m_7726_().m_5563_(x >> 4, z >> 4))
            return;
        // No ceiling: the top of the world surface. With a ceiling (nether), scan down from
        // the vent height for the first floor block with air above it.
        int surfaceY = world.m_6042_().f_63856_() ? surfaceTop(world, x, z, refY) : world.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z) - 1;
        // No floor was found in the scanned range.
        if (surfaceY == Integer.MIN_VALUE)
            return;
        BlockPos surface = new BlockPos(x, surfaceY, z);
        BlockState surf = world.m_8055_(surface);
        // Compares against SUPPL_ASH, so callers must have resolved it and found it non-null
        // first.
        if (surf.m_60713_(SUPPL_ASH)) { // existing ash: deepen, up to its cap
            if (SUPPL_ASH_LAYERS != null) {
                int l = surf.m_61143_(SUPPL_ASH_LAYERS);
                if (l < SUPPL_ASH_MAX)
                    world.m_7731_(surface, surf.m_61124_(SUPPL_ASH_LAYERS, l + 1), 2);
            }
            return;
        }
        BlockPos above = surface.m_7494_();
        // Needs a full top face under the new ash, so none is set on slabs, fences or similar.
        if (world.m_8055_(above).m_60795_() && surf.m_60796_(world, surface))
            world.m_7731_(above, SUPPL_ASH.m_49966_(), 2);
    }

    /** The topmost floor at (x,z) around {@code refY} — the analogue of the
     * heightmap-minus-one for a dimension with a ceiling. Walks down from just above the
     * vent; Integer.MIN_VALUE if none found. */
    private static int surfaceTop(ServerLevel world, int x, int z, int refY) {
        // Bounds are clamped inside the build height; the scan covers at most 23 blocks, from
        // refY+6 down to refY-16.
        int top = Math.min(refY + 6, world.m_151558_() - 1);
        int bottom = Math.max(refY - 16, world.m_141937_() + 1);
        boolean seenAir = false;
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos(x, top, z);
        for (int y = top; y >= bottom; y--) {
            m.m_142448_(y);
            if (world.m_8055_(m).m_60795_()) {
                seenAir = true;
            } else if (seenAir) {
                // A solid block is only taken once air has been seen above it, so the scan's
                // starting block never counts as a floor even when it is solid.
                return y; // first solid block with air above it — a floor
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Only fills replaceable blocks, so solid conduit walls are never overwritten.
     */
    private static void placeMagma(ServerLevel world, BlockPos pos) {
        if (!BurntAdditionsConfig.get().volcanoLavaFlows)
            return;
        if (world.m_8055_(pos).m_247087_()) {
            world.m_7731_(pos, BurntAdditionsBlocks.LIQUID_MAGMA.m_49966_(), 3);
        }
    }

    /**
     * Sweeps a fixed 102 blocks up, not columnTop, so magma is cleared even when the column rose
     * to a different height.
     */
    private static void drainRim(ServerLevel world, BlockPos base) {
        for (int h = 1; h <= DRAIN_SWEEP; h++)
            drainMagma(world, base.m_6630_(h));
    }

    private static void drainMagma(ServerLevel world, BlockPos pos) {
        // Only this mod's magma is removed; other blocks in the conduit stay.
        if (world.m_8055_(pos).m_60713_(BurntAdditionsBlocks.LIQUID_MAGMA)) {
            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    private static void sendShake(ServerLevel world, BlockPos base, float intensity, int duration, double radius) {
        ScreenShake.send(world, base, intensity, duration, radius);
    }

    private static double rnd(ServerLevel w, double r) {
        // Uniform value in [-r, r).
        return (w.m_213780_().m_188500_() - 0.5) * 2.0 * r;
    }

    private static void sound(ServerLevel world, BlockPos pos, SoundEvent event, float vol, float pitch) {
        world.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, event,
                SoundSource.BLOCKS, vol, pitch);
    }
}
