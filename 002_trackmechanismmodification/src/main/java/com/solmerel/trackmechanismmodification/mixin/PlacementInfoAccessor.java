/*
 * Mixin accessor that exposes PlacementInfo's internal fields once a PlacementInfo is cast to it.
 * It gives setters for both ends' positions, normals and axes, the block positions, the curve and
 * the validity flag, plus a getter and setter for each extent. remap = false keeps the field names
 * as written instead of looking them up in mappings.
 */
package com.solmerel.trackmechanismmodification.mixin;

import com.simibubi.create.content.trains.track.BezierConnection;
import com.simibubi.create.content.trains.track.TrackPlacement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * PlacementInfo accessor mixin
 * 提供对 PlacementInfo 内部字段的访问
 */
@Mixin(value = TrackPlacement.PlacementInfo.class, remap = false)
public interface PlacementInfoAccessor {

    @Accessor("end1")
    void setEnd1(Vec3 value);

    @Accessor("end2")
    void setEnd2(Vec3 value);

    @Accessor("normal1")
    void setNormal1(Vec3 value);

    @Accessor("normal2")
    void setNormal2(Vec3 value);

    @Accessor("axis1")
    void setAxis1(Vec3 value);

    @Accessor("axis2")
    void setAxis2(Vec3 value);

    @Accessor("end1Extent")
    int getEnd1Extent();

    @Accessor("end1Extent")
    void setEnd1Extent(int value);

    @Accessor("end2Extent")
    int getEnd2Extent();

    @Accessor("end2Extent")
    void setEnd2Extent(int value);

    @Accessor("curve")
    void setCurve(BezierConnection value);

    @Accessor("valid")
    void setValid(boolean value);

    @Accessor("pos1")
    void setPos1(BlockPos value);

    @Accessor("pos2")
    void setPos2(BlockPos value);
}
