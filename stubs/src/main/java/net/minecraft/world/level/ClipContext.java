// Stand-in for Minecraft's ClipContext (net.minecraft.world.level): a ray from one point to another and what stops it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Holds a ray's two ends and says which block shapes and fluids stop it. Here a fluid always has
 * its own height, never a full block under the same fluid as in the game. FALLDAMAGE_RESETTING
 * returns the collision shape, while the game returns a full block only for blocks tagged to reset
 * fall damage.
 */
public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Fluid fluid;
    private final CollisionContext collisionContext;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
        this(from, to, block, fluid, entity == null ? CollisionContext.empty() : () -> entity);
    }

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, CollisionContext collisionContext) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.collisionContext = collisionContext;
    }

    public Vec3 getFrom() {
        return from;
    }

    public Vec3 getTo() {
        return to;
    }

    public Fluid fluid() {
        return fluid;
    }

    public VoxelShape getBlockShape(BlockState state, BlockGetter level, BlockPos pos) {
        return block.get(state, level, pos, collisionContext);
    }

    /** Which shape of a block stops the ray. */
    public enum Block {
        COLLIDER((state, level, pos, context) -> state.getCollisionShape(level, pos, context)),
        OUTLINE((state, level, pos, context) -> state.getShape(level, pos, context)),
        VISUAL((state, level, pos, context) -> state.getVisualShape(level, pos, context)),
        FALLDAMAGE_RESETTING((state, level, pos, context) -> state.getCollisionShape(level, pos, context));

        private final ShapeGetter shapeGetter;

        Block(ShapeGetter shapeGetter) {
            this.shapeGetter = shapeGetter;
        }

        public VoxelShape get(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return shapeGetter.get(state, level, pos, context);
        }
    }

    /** The fluid's shape as the ray meets it: its height in the block, if the context picks that fluid. */
    public VoxelShape getFluidShape(net.minecraft.world.level.material.FluidState state, BlockGetter level, BlockPos pos) {
        return fluid.canPick(state) ? net.minecraft.world.phys.shapes.Shapes.box(0.0, 0.0, 0.0, 1.0, state.getOwnHeight(), 1.0)
                : net.minecraft.world.phys.shapes.Shapes.empty();
    }

    /** Which fluids stop the ray. */
    public enum Fluid {
        NONE,
        SOURCE_ONLY,
        ANY,
        WATER;

        public boolean canPick(net.minecraft.world.level.material.FluidState state) {
            return switch (this) {
                case NONE -> false;
                case SOURCE_ONLY -> state.isSource();
                case ANY -> !state.isEmpty();
                case WATER -> state.is(net.minecraft.world.level.material.Fluids.WATER)
                        || state.is(net.minecraft.world.level.material.Fluids.FLOWING_WATER);
            };
        }
    }

    interface ShapeGetter {
        VoxelShape get(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context);
    }
}
