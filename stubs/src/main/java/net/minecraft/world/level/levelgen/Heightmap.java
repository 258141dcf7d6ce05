// Stand-in for Minecraft's Heightmap (net.minecraft.world.level.levelgen): the kinds of "top block" of a column.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    private Heightmap() {
    }

    /** The kinds of column top: each names which states count as the top. */
    public enum Types implements StringRepresentable {
        WORLD_SURFACE_WG("WORLD_SURFACE_WG", state -> !state.isAir()),
        WORLD_SURFACE("WORLD_SURFACE", state -> !state.isAir()),
        OCEAN_FLOOR_WG("OCEAN_FLOOR_WG", Types::blocksMotion),
        OCEAN_FLOOR("OCEAN_FLOOR", Types::blocksMotion),
        /**
         * Only collision counts here, while in the game a state holding a fluid also blocks
         * motion.
         */
        MOTION_BLOCKING("MOTION_BLOCKING", Types::blocksMotion),
        /**
         * Leaves are told by an id ending in leaves, not by the game's leaves block class.
         */
        MOTION_BLOCKING_NO_LEAVES("MOTION_BLOCKING_NO_LEAVES", state -> blocksMotion(state) && !isLeaves(state));

        private final String serializationKey;
        private final Predicate<BlockState> isOpaque;

        Types(String serializationKey, Predicate<BlockState> isOpaque) {
            this.serializationKey = serializationKey;
            this.isOpaque = isOpaque;
        }

        public Predicate<BlockState> isOpaque() {
            return isOpaque;
        }

        public String getSerializationKey() {
            return serializationKey;
        }

        @Override
        public String getSerializedName() {
            return serializationKey;
        }

        /** A state with a collision shape stops motion. */
        private static boolean blocksMotion(BlockState state) {
            return !state.isAir() && !state.getCollisionShape(net.minecraft.world.level.EmptyBlockGetter.INSTANCE,
                    net.minecraft.core.BlockPos.ZERO).isEmpty();
        }

        private static boolean isLeaves(BlockState state) {
            net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(state.getBlock());
            return id != null && id.getPath().endsWith("leaves");
        }
    }
}
