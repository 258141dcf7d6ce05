// Stand-in for Minecraft's StructureTemplate (net.minecraft.world.level.levelgen.structure.templatesystem): saved blocks placed as a whole.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class StructureTemplate {
    /** Each palette is one full set of the template's blocks; placing picks one at random. */
    private final List<List<StructureBlockInfo>> palettes = new ArrayList<>();
    private Vec3i size = Vec3i.ZERO;
    private String author = "?";

    /** One block of a template, at its position relative to the template's corner. */
    public record StructureBlockInfo(BlockPos pos, BlockState state, @Nullable CompoundTag nbt) {
    }

    public Vec3i getSize() {
        return size;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /** Stand-in host: gives the template its blocks (one palette) and size, as loading a saved template does. */
    public void setBlocks(Vec3i size, List<StructureBlockInfo> blocks) {
        this.size = size;
        palettes.clear();
        palettes.add(List.copyOf(blocks));
    }

    /**
     * Places the template's blocks with {@code pos} as its corner: each block's position is mirrored and
     * rotated about {@code pivot} (relative to the corner), passed through the settings' processors, and
     * set with {@code flags}; block entity data is loaded into the new block entity. False if the
     * template holds no blocks.
     */
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings,
            RandomSource random, int flags) {
        if (palettes.isEmpty()) {
            return false;
        }
        List<StructureBlockInfo> palette = palettes.get(palettes.size() == 1 ? 0 : random.nextInt(palettes.size()));
        if (palette.isEmpty()) {
            return false;
        }
        // With the settings' pivot at the origin, this stub turns about pivot minus pos; the game
        // always turns about the settings' pivot.
        BlockPos rotationPivot = settings.getRotationPivot().equals(BlockPos.ZERO) ? pivot.subtract(pos) : settings.getRotationPivot();
        // Every block is placed, with no box check, liquid handling or entities, whatever
        // isIgnoreEntities says, unlike the game.
        for (StructureBlockInfo original : palette) {
            BlockPos worldPos = calculateRelativePosition(settings, original.pos(), rotationPivot).offset(pos.getX(), pos.getY(), pos.getZ());
            StructureBlockInfo info = new StructureBlockInfo(worldPos, original.state(), original.nbt());
            for (StructureProcessor processor : settings.getProcessors()) {
                info = processor.processBlock(level, pos, pivot, original, info, settings);
                if (info == null) {
                    break;
                }
            }
            if (info == null) {
                continue;
            }
            if (level.setBlock(info.pos(), info.state(), flags) && info.nbt() != null) {
                BlockEntity blockEntity = level.getBlockEntity(info.pos());
                if (blockEntity != null) {
                    CompoundTag data = info.nbt().copy();
                    data.putInt("x", info.pos().getX());
                    data.putInt("y", info.pos().getY());
                    data.putInt("z", info.pos().getZ());
                    blockEntity.loadWithComponents(data, level.registryAccess());
                }
            }
        }
        return true;
    }

    private static BlockPos calculateRelativePosition(StructurePlaceSettings settings, BlockPos pos, BlockPos pivot) {
        return transform(pos, settings.getMirror(), settings.getRotation(), pivot);
    }

    /** Mirrors the position (left-right flips z, front-back flips x), then turns it about the pivot. */
    public static BlockPos transform(BlockPos pos, Mirror mirror, Rotation rotation, BlockPos pivot) {
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        boolean mirrored = true;
        switch (mirror) {
            case LEFT_RIGHT -> z = -z;
            case FRONT_BACK -> x = -x;
            default -> mirrored = false;
        }
        int px = pivot.getX();
        int pz = pivot.getZ();
        return switch (rotation) {
            case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, y, px + pz - x);
            case CLOCKWISE_90 -> new BlockPos(px + pz - z, y, pz - px + x);
            case CLOCKWISE_180 -> new BlockPos(px + px - x, y, pz + pz - z);
            default -> mirrored ? new BlockPos(x, y, z) : pos;
        };
    }
}
