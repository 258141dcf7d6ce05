/*
 * Finds, by reflection, the optional Sable sub-level that owns a stored position and uses its
 * logical pose to map positions and normals into world space, or reads its UUID. The lookup goes
 * from the level's container, to the plot covering the position's chunk, to that plot's sub-level.
 * The first call resolves every class and method once. If any of them is missing, available stays
 * false and every lookup returns null. Callers then get the input unchanged, false or an empty
 * Optional, and invocation errors fall back the same way.
 */
package uk.co.solbelix.fuelpump.compat;

import java.lang.reflect.Method;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Reflection bridge that converts a Sable sub-level-local block anchor to its current
 * world-space position without allowing optional compatibility classes to become a hard
 * dependency at FuelPump load time.
 */
public final class SableSubLevelCompat {
    private static final String CONTAINER_CLASS =
            "dev.ryanhcode.sable.api.sublevel.SubLevelContainer";

    /**
     * Set before resolution is attempted, so a failed lookup is never retried and later calls
     * return at once.
     */
    private static boolean initialised;
    /**
     * Becomes true only after all seven methods are resolved, so findSubLevel never invokes a null
     * Method.
     */
    private static boolean available;
    private static Method getContainer;
    private static Method getPlot;
    private static Method getSubLevel;
    private static Method logicalPose;
    private static Method transformPosition;
    private static Method transformNormal;
    private static Method getUniqueId;

    private SableSubLevelCompat() {
    }

    public static boolean isAvailable() {
        initialise();
        return available;
    }

    /**
     * Converts a stored Sable sub-level-local coordinate into the sub-level's
     * world-space position. Positions outside a sub-level are returned unchanged.
     */
    public static Vec3 toWorldPosition(Level level, Vec3 storedPosition) {
        // BlockPos.containing floors each coordinate, so a fractional position is matched to the
        // plot of the chunk holding its block.
        Object subLevel = findSubLevel(level, BlockPos.containing(storedPosition));
        if (subLevel == null) {
            return storedPosition;
        }
        try {
            Object pose = logicalPose.invoke(subLevel);
            return (Vec3) transformPosition.invoke(pose, storedPosition);
        } catch (ReflectiveOperationException exception) {
            return storedPosition;
        }
    }

    /**
     * Converts a stored local surface normal into the current sub-level orientation. The stored
     * block position identifies which sub-level owns the source block.
     */
    public static Vec3 toWorldNormal(Level level, BlockPos storedBlockPosition, Vec3 storedNormal) {
        Object subLevel = findSubLevel(level, storedBlockPosition);
        if (subLevel == null) {
            return storedNormal;
        }
        try {
            Object pose = logicalPose.invoke(subLevel);
            // The transformed normal is rescaled to unit length, whatever the pose does to its
            // magnitude.
            return ((Vec3) transformNormal.invoke(pose, storedNormal)).normalize();
        } catch (ReflectiveOperationException exception) {
            return storedNormal;
        }
    }

    public static boolean isInsideSubLevel(Level level, BlockPos storedPosition) {
        return findSubLevel(level, storedPosition) != null;
    }

    /** Returns the Sable sub-level UUID containing the stored local position. */
    public static Optional<UUID> getSubLevelId(Level level, BlockPos storedPosition) {
        Object subLevel = findSubLevel(level, storedPosition);
        if (subLevel == null) {
            return Optional.empty();
        }

        try {
            // A null id from the sub-level becomes an empty Optional instead of an exception.
            return Optional.ofNullable((UUID) getUniqueId.invoke(subLevel));
        } catch (ReflectiveOperationException exception) {
            return Optional.empty();
        }
    }

    private static Object findSubLevel(Level level, BlockPos storedPosition) {
        initialise();
        if (!available) {
            return null;
        }

        try {
            // Invoked with a null receiver, so getContainer is a static method; a level with no
            // container yields null.
            Object container = getContainer.invoke(null, level);
            if (container == null) {
                return null;
            }
            // Plots are looked up per chunk, so every block in the same chunk resolves to the same
            // plot.
            Object plot = getPlot.invoke(container, new ChunkPos(storedPosition));
            if (plot == null) {
                return null;
            }
            return getSubLevel.invoke(plot);
        } catch (ReflectiveOperationException exception) {
            // Treat any invocation error as a safe fallback to world-space mechanics.
            return null;
        }
    }

    /**
     * Synchronized so that concurrent first callers resolve the methods only once.
     */
    private static synchronized void initialise() {
        if (initialised) {
            return;
        }
        initialised = true;

        try {
            // Class.forName and getMethod throw ClassNotFoundException and NoSuchMethodException,
            // both ReflectiveOperationExceptions, so a missing library lands in the catch below.
            Class<?> containerType = Class.forName(CONTAINER_CLASS);
            Class<?> plotType = Class.forName("dev.ryanhcode.sable.sublevel.plot.LevelPlot");
            Class<?> subLevelType = Class.forName("dev.ryanhcode.sable.sublevel.SubLevel");
            Class<?> poseType = Class.forName("dev.ryanhcode.sable.companion.math.Pose3dc");
            getContainer = containerType.getMethod("getContainer", Level.class);
            getPlot = containerType.getMethod("getPlot", ChunkPos.class);
            getSubLevel = plotType.getMethod("getSubLevel");
            logicalPose = subLevelType.getMethod("logicalPose");
            getUniqueId = subLevelType.getMethod("getUniqueId");
            transformPosition = poseType.getMethod("transformPosition", Vec3.class);
            transformNormal = poseType.getMethod("transformNormal", Vec3.class);
            // Assigned last, so partial resolution leaves the bridge unavailable.
            available = true;
        } catch (ReflectiveOperationException exception) {
            available = false;
        }
    }
}
