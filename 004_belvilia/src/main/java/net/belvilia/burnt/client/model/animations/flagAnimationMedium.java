/*
 * Builds a single AnimationDefinition once, at class initialisation, and keeps it in the static
 * field MEDIUM. The builder chain starts with m_232275_(1.1f) and m_232274_(), then calls
 * m_232279_ once per channel, each pairing a part-name string ("HEAD" or "flag1" to "flag5") with
 * an AnimationChannel. It finishes with m_232282_, whose result is what MEDIUM holds. The class
 * keeps no other state and has no methods, so callers only ever read MEDIUM.
 */
package net.belvilia.burnt.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * A holder with no instance members and no methods of its own; the only thing other code can use
 * from it is the static MEDIUM field, reached through this lower-case class name.
 */
public class flagAnimationMedium {

    /**
     * Every channel on Targets.f_232251_ has the same middle value at 0.0 and at 1.1 (HEAD 10,
     * flag1 7.5, flag2 5, flag3 -5, flag4 -15, flag5 -20), and 1.1 equals the m_232275_ argument,
     * so each cycle ends where the next begins. HEAD and flag1 turn once, at 0.55, half of 1.1.
     * Flags 2 to 5 share turns at 0.25 and 0.85 but start from different values, so neighbouring
     * parts differ at any moment. The single-keyframe channels (HEAD on f_232252_, flags 2 to 5 on
     * f_232250_) hold one value; flag3's is all zeros, the others use -1 in the middle slot.
     */
    public static final AnimationDefinition MEDIUM  = AnimationDefinition.Builder.m_232275_(1.1f).m_232274_().m_232279_("HEAD", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.55f, KeyframeAnimations.m_253186_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1f, KeyframeAnimations.m_253186_(0.0f, 10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("HEAD", new AnimationChannel(AnimationChannel.Targets.f_232252_,
            new Keyframe(0.0f, KeyframeAnimations.m_253004_(1.0f, 1.0f, 0.9f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25f, KeyframeAnimations.m_253186_(0.0f, 10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.85f, KeyframeAnimations.m_253186_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1f, KeyframeAnimations.m_253186_(0.0f, 5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, -1.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, -5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25f, KeyframeAnimations.m_253186_(0.0f, 10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.85f, KeyframeAnimations.m_253186_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1f, KeyframeAnimations.m_253186_(0.0f, -5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, -15.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25f, KeyframeAnimations.m_253186_(0.0f, 7.5f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.85f, KeyframeAnimations.m_253186_(0.0f, -7.5f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1f, KeyframeAnimations.m_253186_(0.0f, -15.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, -1.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, -20.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25f, KeyframeAnimations.m_253186_(0.0f, 10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.85f, KeyframeAnimations.m_253186_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1f, KeyframeAnimations.m_253186_(0.0f, -20.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, -1.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 7.5f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.55f, KeyframeAnimations.m_253186_(0.0f, -7.5f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1f, KeyframeAnimations.m_253186_(0.0f, 7.5f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232282_();

}
