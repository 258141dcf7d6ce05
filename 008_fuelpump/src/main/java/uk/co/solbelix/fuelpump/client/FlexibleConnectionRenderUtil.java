/*
 * Turns a chain of world-space rope points into quads for a round tube. renderTube first builds
 * one ring of eight vertices per point. Each ring's right axis is carried forward from the one
 * before through buildStableNormal, so neighbouring rings stay aligned instead of twisting. It
 * then joins each pair of consecutive rings with eight quads and closes both ends with fan caps.
 * Every vertex goes through addVertex with full opacity, no overlay and the caller's packed light.
 */
package uk.co.solbelix.fuelpump.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.phys.Vec3;

import uk.co.solbelix.fuelpump.connection.FlexibleConnectionSettings;
import uk.co.solbelix.fuelpump.connection.FlexibleConnectionStyle;

/**
 * Generates the vertices for one hose/rope tube, relative to the renderer origin.
 */
public final class FlexibleConnectionRenderUtil {
    /**
     * Ring resolution; the u coordinate of a side is side / TUBE_SIDES, so side 3 spans u 0.375 to
     * 0.5.
     */
    private static final int TUBE_SIDES = 8;
    /**
     * Squared-length threshold below which a direction vector counts as degenerate and is replaced
     * by a fixed axis.
     */
    private static final double EPSILON = 1.0E-6;

    private FlexibleConnectionRenderUtil() {
    }

    /** Renders the hose as an 8-sided extruded tube along the rope node chain. */
    public static void renderTube(
            VertexConsumer consumer,
            PoseStack.Pose pose,
            Vec3[] worldPoints,
            Vec3 rendererOrigin,
            FlexibleConnectionSettings settings,
            FlexibleConnectionStyle style,
            int packedLight) {
        // A single point gives no tangent and no segment, and calculateTangent reads points[1], so
        // shorter chains draw nothing.
        if (worldPoints.length < 2) {
            return;
        }

        Vec3[][] rings = new Vec3[worldPoints.length][TUBE_SIDES];
        // Flat array indexed pointIndex * TUBE_SIDES + side; point 3, side 5 is slot 29.
        Vec3[] normals = new Vec3[worldPoints.length * TUBE_SIDES];

        // Seed for the first ring only; each later ring starts from the right axis of the ring
        // before it.
        Vec3 previousRight = new Vec3(1.0, 0.0, 0.0);
        for (int pointIndex = 0; pointIndex < worldPoints.length; pointIndex++) {
            Vec3 tangent = calculateTangent(worldPoints, pointIndex);
            Vec3 right = buildStableNormal(tangent, previousRight);
            Vec3 up = tangent.cross(right);
            if (up.lengthSqr() < EPSILON) {
                up = new Vec3(0.0, 0.0, 1.0);
            } else {
                up = up.normalize();
            }
            // Rebuilding right from up and tangent leaves a right-handed orthonormal frame even
            // when the projected right was only nearly perpendicular.
            right = up.cross(tangent).normalize();
            previousRight = right;

            // A non-positive interval turns ribs off and also keeps the modulo from dividing by
            // zero; with an interval of 4, points 0, 4 and 8 use ribRadius.
            boolean mainRib = settings.ribInterval() > 0 && pointIndex % settings.ribInterval() == 0;
            double radius = mainRib ? settings.ribRadius() : settings.renderRadius();
            // Subtracting the origin keeps coordinates small before addVertex casts them to float.
            Vec3 center = worldPoints[pointIndex].subtract(rendererOrigin);

            for (int side = 0; side < TUBE_SIDES; side++) {
                double angle = (Math.PI * 2.0 * side) / TUBE_SIDES;
                // Side 0 lies along right and side 2 (angle pi/2) along up; the same unit
                // direction serves as the smooth outward normal.
                Vec3 ringDirection = right.scale(Math.cos(angle)).add(up.scale(Math.sin(angle))).normalize();
                rings[pointIndex][side] = center.add(ringDirection.scale(radius));
                normals[pointIndex * TUBE_SIDES + side] = ringDirection;
            }
        }

        for (int segmentIndex = 0; segmentIndex < worldPoints.length - 1; segmentIndex++) {
            // Even segments use the light RGB and odd ones the dark RGB, giving alternating bands.
            boolean lightSegment = segmentIndex % 2 == 0;
            int colorRed = lightSegment ? style.lightRed() : style.darkRed();
            int colorGreen = lightSegment ? style.lightGreen() : style.darkGreen();
            int colorBlue = lightSegment ? style.lightBlue() : style.darkBlue();
            for (int side = 0; side < TUBE_SIDES; side++) {
                int nextSide = (side + 1) % TUBE_SIDES;
                Vec3 bottomStart = rings[segmentIndex][side];
                Vec3 bottomEnd = rings[segmentIndex][nextSide];
                Vec3 topEnd = rings[segmentIndex + 1][nextSide];
                Vec3 topStart = rings[segmentIndex + 1][side];

                Vec3 normalBottomStart = normals[segmentIndex * TUBE_SIDES + side];
                Vec3 normalBottomEnd = normals[segmentIndex * TUBE_SIDES + nextSide];
                Vec3 normalTopEnd = normals[(segmentIndex + 1) * TUBE_SIDES + nextSide];
                Vec3 normalTopStart = normals[(segmentIndex + 1) * TUBE_SIDES + side];

                float uStart = side / (float) TUBE_SIDES;
                float uEnd = (side + 1) / (float) TUBE_SIDES;
                // Corners go bottom-start, bottom-end, top-end, top-start, one quad per side; v
                // runs from 0 at this ring to 1 at the next, so the texture repeats once per
                // segment.
                addVertex(consumer, pose, bottomStart, normalBottomStart, uStart, 0.0F, colorRed, colorGreen, colorBlue, packedLight);
                addVertex(consumer, pose, bottomEnd, normalBottomEnd, uEnd, 0.0F, colorRed, colorGreen, colorBlue, packedLight);
                addVertex(consumer, pose, topEnd, normalTopEnd, uEnd, 1.0F, colorRed, colorGreen, colorBlue, packedLight);
                addVertex(consumer, pose, topStart, normalTopStart, uStart, 1.0F, colorRed, colorGreen, colorBlue, packedLight);
            }
        }

        // The first cap faces back along the hose by negating its tangent; the last faces forward.
        renderEndCap(consumer, pose, rings[0], calculateTangent(worldPoints, 0).scale(-1.0), style, packedLight);
        renderEndCap(consumer, pose, rings[rings.length - 1], calculateTangent(worldPoints, worldPoints.length - 1), style, packedLight);
    }

    /**
     * Uses a one-sided difference at either end and a central difference inside. For points
     * (0,0,0), (1,0,0), (2,1,0), index 1 gives (2,1,0) normalized. Coincident neighbours fall back
     * to +Y.
     */
    private static Vec3 calculateTangent(Vec3[] points, int index) {
        Vec3 tangent;
        if (index == 0) {
            tangent = points[1].subtract(points[0]);
        } else if (index == points.length - 1) {
            tangent = points[index].subtract(points[index - 1]);
        } else {
            tangent = points[index + 1].subtract(points[index - 1]);
        }

        if (tangent.lengthSqr() < EPSILON) {
            return new Vec3(0.0, 1.0, 0.0);
        }
        return tangent.normalize();
    }

    private static Vec3 buildStableNormal(Vec3 tangent, Vec3 previousRight) {
        // Removes the part of the previous right that lies along the new tangent, so the frame
        // turns only as much as the curve does.
        Vec3 projected = previousRight.subtract(tangent.scale(previousRight.dot(tangent)));
        if (projected.lengthSqr() >= EPSILON) {
            return projected.normalize();
        }

        // When the previous right is almost parallel to the tangent, cross with +Y, or with +X
        // when the tangent is near vertical (|y| >= 0.9), so the reference axis is never close to
        // the tangent.
        Vec3 reference = Math.abs(tangent.y) < 0.9 ? new Vec3(0.0, 1.0, 0.0) : new Vec3(1.0, 0.0, 0.0);
        Vec3 right = tangent.cross(reference);
        if (right.lengthSqr() < EPSILON) {
            return new Vec3(0.0, 0.0, 1.0);
        }
        return right.normalize();
    }

    private static void renderEndCap(
            VertexConsumer consumer,
            PoseStack.Pose pose,
            Vec3[] ring,
            Vec3 normal,
            FlexibleConnectionStyle style,
            int packedLight) {
        // The mean of a regular ring's vertices is its centre on the hose axis.
        Vec3 center = Vec3.ZERO;
        for (Vec3 point : ring) {
            center = center.add(point);
        }
        center = center.scale(1.0 / ring.length);

        Vec3 capNormal = normal.lengthSqr() < EPSILON ? new Vec3(0.0, 1.0, 0.0) : normal.normalize();
        // Each fan triangle is sent as a four-vertex quad by repeating its last corner, so it fits
        // the same quad stream as the tube walls.
        for (int side = 0; side < TUBE_SIDES; side++) {
            int nextSide = (side + 1) % TUBE_SIDES;
            addVertex(consumer, pose, center, capNormal, 0.5F, 0.5F, style.darkRed(), style.darkGreen(), style.darkBlue(), packedLight);
            addVertex(consumer, pose, ring[side], capNormal, 0.0F, 0.0F, style.darkRed(), style.darkGreen(), style.darkBlue(), packedLight);
            addVertex(consumer, pose, ring[nextSide], capNormal, 1.0F, 0.0F, style.darkRed(), style.darkGreen(), style.darkBlue(), packedLight);
            addVertex(consumer, pose, ring[nextSide], capNormal, 1.0F, 0.0F, style.darkRed(), style.darkGreen(), style.darkBlue(), packedLight);
        }
    }

    private static void addVertex(
            VertexConsumer consumer,
            PoseStack.Pose pose,
            Vec3 position,
            Vec3 normal,
            float u,
            float v,
            int red,
            int green,
            int blue,
            int packedLight) {
        // Packed light holds block light in its low 16 bits and sky light in the high bits; setUv2
        // takes them separately.
        consumer.addVertex(pose.pose(), (float) position.x, (float) position.y, (float) position.z)
                .setColor(red, green, blue, 255)
                .setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setUv2(packedLight & 0xFFFF, packedLight >> 16)
                .setNormal(pose, (float) normal.x, (float) normal.y, (float) normal.z);
    }

}
