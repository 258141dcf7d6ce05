// Stand-in for Minecraft's Explosion (net.minecraft.world.level): rays from a centre break blocks and push and hurt entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * explode fills toBlow and at once hurts and pushes entities; finalizeExplosion then makes the
 * sound and particles and clears the marked blocks and sets fires from the same list.
 */
public class Explosion {
    /** Water and lava stand against explosions as the game's fluids do. */
    private static final float FLUID_EXPLOSION_RESISTANCE = 100.0F;

    private final Level level;
    @Nullable
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction blockInteraction;
    private final RandomSource random = RandomSource.create();
    private final DamageSource damageSource;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public enum BlockInteraction {
        KEEP,
        DESTROY,
        DESTROY_WITH_DECAY,
        TRIGGER_BLOCK
    }

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire,
            BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
        this.damageSource = level.damageSources().explosion(source, source);
    }

    /**
     * Casts rays from the centre to every point of a 16x16x16 grid's surface: each starts with a
     * strength of 0.7 to 1.3 times the radius, loses strength with distance and with each block's
     * explosion resistance (the larger of the block's and its fluid's), and marks the blocks it still
     * has strength in. Then the entities within twice the radius are hurt and pushed away, as much as
     * they are near and seen from the centre.
     */
    public void explode() {
        Set<BlockPos> blown = new HashSet<>();
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                for (int k = 0; k < 16; k++) {
                    if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) {
                        continue;
                    }
                    double dx = i / 15.0F * 2.0F - 1.0F;
                    double dy = j / 15.0F * 2.0F - 1.0F;
                    double dz = k / 15.0F * 2.0F - 1.0F;
                    double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    dx /= length;
                    dy /= length;
                    dz /= length;
                    float strength = radius * (0.7F + random.nextFloat() * 0.6F);
                    double px = x;
                    double py = y;
                    double pz = z;
                    for (; strength > 0.0F; strength -= 0.22500001F) {
                        BlockPos pos = BlockPos.containing(px, py, pz);
                        if (level.isOutsideBuildHeight(pos)) {
                            break;
                        }
                        BlockState state = level.getBlockState(pos);
                        FluidState fluid = level.getFluidState(pos);
                        if (!state.isAir() || !fluid.isEmpty()) {
                            float resistance = Math.max(state.getBlock().getExplosionResistance(),
                                    fluid.isEmpty() ? 0.0F : FLUID_EXPLOSION_RESISTANCE);
                            strength -= (resistance + 0.3F) * 0.3F;
                        }
                        // Air is never marked here, while the game marks every place the ray still
                        // has strength in, so the fire step can only light places where a block
                        // was removed.
                        if (strength > 0.0F && !state.isAir()) {
                            blown.add(pos);
                        }
                        px += dx * 0.3F;
                        py += dy * 0.3F;
                        pz += dz * 0.3F;
                    }
                }
            }
        }
        toBlow.addAll(blown);

        float reach = radius * 2.0F;
        AABB area = new AABB(Mth.floor(x - reach - 1.0), Mth.floor(y - reach - 1.0), Mth.floor(z - reach - 1.0),
                Mth.floor(x + reach + 1.0), Mth.floor(y + reach + 1.0), Mth.floor(z + reach + 1.0));
        Vec3 center = new Vec3(x, y, z);
        for (Entity entity : level.getEntities(source, area)) {
            double distance = Math.sqrt(entity.distanceToSqr(center)) / reach;
            if (distance > 1.0) {
                continue;
            }
            double ex = entity.getX() - x;
            // Unlike the game, no entity that ignores explosions is skipped, primed TNT is aimed
            // at by eye height, the damage below is not truncated to a whole number and blast
            // protection does not damp the push.
            double ey = entity.getEyeY() - y;
            double ez = entity.getZ() - z;
            double length = Math.sqrt(ex * ex + ey * ey + ez * ez);
            if (length == 0.0) {
                continue;
            }
            double impact = (1.0 - distance) * getSeenPercent(center, entity);
            entity.hurt(damageSource, (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            entity.setDeltaMovement(entity.getDeltaMovement().add(ex / length * impact, ey / length * impact, ez / length * impact));
        }
    }

    /** The share of points of the entity's box that a ray from the centre reaches unblocked. */
    public static float getSeenPercent(Vec3 center, Entity entity) {
        AABB box = entity.getBoundingBox();
        double stepX = 1.0 / ((box.maxX - box.minX) * 2.0 + 1.0);
        double stepY = 1.0 / ((box.maxY - box.minY) * 2.0 + 1.0);
        double stepZ = 1.0 / ((box.maxZ - box.minZ) * 2.0 + 1.0);
        double offsetX = (1.0 - Math.floor(1.0 / stepX) * stepX) / 2.0;
        double offsetZ = (1.0 - Math.floor(1.0 / stepZ) * stepZ) / 2.0;
        int seen = 0;
        int total = 0;
        for (double fx = 0.0; fx <= 1.0; fx += stepX) {
            for (double fy = 0.0; fy <= 1.0; fy += stepY) {
                for (double fz = 0.0; fz <= 1.0; fz += stepZ) {
                    Vec3 point = new Vec3(Mth.lerp(fx, box.minX, box.maxX) + offsetX, Mth.lerp(fy, box.minY, box.maxY),
                            Mth.lerp(fz, box.minZ, box.maxZ) + offsetZ);
                    if (entity.level().clip(new ClipContext(point, center, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE,
                            entity)).getType() == HitResult.Type.MISS) {
                        seen++;
                    }
                    total++;
                }
            }
        }
        return total == 0 ? 0.0F : (float) seen / total;
    }

    /**
     * The sound and particles, then (if the explosion may break blocks) the marked blocks drop what they
     * drop and are removed in random order, each block told it was exploded; for a fiery explosion a
     * third of the emptied places over a solid floor catch fire.
     */
    public void finalizeExplosion(boolean spawnParticles) {
        // The sound is sent to all listeners here, where the game plays it locally on the client
        // side only.
        level.playSound(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 4.0F,
                (1.0F + (random.nextFloat() - random.nextFloat()) * 0.2F) * 0.7F);
        if (spawnParticles) {
            level.addParticle(radius >= 2.0F && interactsWithBlocks() ? ParticleTypes.EXPLOSION_EMITTER : ParticleTypes.EXPLOSION,
                    x, y, z, 1.0, 0.0, 0.0);
        }
        if (blockInteraction == BlockInteraction.DESTROY || blockInteraction == BlockInteraction.DESTROY_WITH_DECAY) {
            List<BlockPos> order = new ArrayList<>(toBlow);
            Collections.shuffle(order, new java.util.Random(random.nextInt(Integer.MAX_VALUE)));
            for (BlockPos pos : order) {
                if (!level.getBlockState(pos).isAir()) {
                    BlockState blown = level.getBlockState(pos); // added by blocks: the block hears it was blown up
                    // Drops fall at once and uncombined, and DESTROY_WITH_DECAY loses none of
                    // them, whereas the game merges stacks, drops them after the removals and lets
                    // decay keep only some.
                    net.minecraft.world.level.block.Block.dropResources(blown, level, pos, level.getBlockEntity(pos));
                    level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                    blown.getBlock().wasExploded(level, pos, this);
                }
            }
        }
        if (fire) {
            for (BlockPos pos : toBlow) {
                if (random.nextInt(3) == 0 && level.getBlockState(pos).isAir()
                        && level.getBlockState(pos.below()).isSolidRender(level, pos.below())) {
                    level.setBlockAndUpdate(pos, BaseFireBlock.getState(level, pos));
                }
            }
        }
    }

    public boolean interactsWithBlocks() {
        return blockInteraction != BlockInteraction.KEEP;
    }

    public List<BlockPos> getToBlow() {
        return toBlow;
    }

    public void clearToBlow() {
        toBlow.clear();
    }

    public BlockInteraction getBlockInteraction() {
        return blockInteraction;
    }

    @Nullable
    public Entity getDirectSourceEntity() {
        return source;
    }

    @Nullable
    public Entity getIndirectSourceEntity() {
        // Returns the same entity as the direct source, where the game follows primed TNT or a
        // projectile back to its owner.
        return source;
    }

    public Vec3 center() {
        return new Vec3(x, y, z);
    }

    public float radius() {
        return radius;
    }

    public boolean isFire() {
        return fire;
    }

    public DamageSource getDamageSource() {
        return damageSource;
    }
}
