/*
 * Builds a second AnimationDefinition, STRONG, the same way MEDIUM is built in
 * flagAnimationMedium: one builder chain run at class initialisation, starting with
 * m_232275_(0.3f) and m_232274_(), adding channels by part name through m_232279_ and ending with
 * m_232282_. Its m_232275_ argument is 0.3 against MEDIUM's 1.1, so every keyframe time is
 * squeezed into a much shorter span. It uses only "HEAD" and "flag2" to "flag5": there are no
 * "flag1" entries and no channels on Targets.f_232250_, unlike MEDIUM.
 */
package net.belvilia.burnt.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Like the medium holder, a class with just one static constant and no methods, so other code
 * reads STRONG directly and needs no instance.
 */
public class flagAnimationStrong {

    /**
     * HEAD keeps a three-point pattern, 5 at 0.0, -5 at 0.15 and 5 at 0.3, while its f_232252_
     * channel moves the last component 1.0, 1.05, 1.0 in step. The flag channels instead use five
     * keyframes at 0.0, 0.05, 0.15, 0.2 and 0.3, so changes come unevenly: flag2 moves from 15 to
     * 10 in the first 0.05 but from 10 to -15 in the next 0.1, and its f_232252_ channel reaches
     * 1.1 at both 0.05 and 0.2, twice per cycle. Each channel's value at 0.3 equals its value at
     * 0.0, matching the m_232275_ argument, so cycles join without a jump.
     */
    public static final AnimationDefinition STRONG = AnimationDefinition.Builder.m_232275_(0.3f).m_232274_().m_232279_("HEAD", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.15f, KeyframeAnimations.m_253186_(0.0f, -5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3f, KeyframeAnimations.m_253186_(0.0f, 5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("HEAD", new AnimationChannel(AnimationChannel.Targets.f_232252_,
            new Keyframe(0.0f, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.15f, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.05f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3f, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 15.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.05f, KeyframeAnimations.m_253186_(0.0f, 10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.15f, KeyframeAnimations.m_253186_(0.0f, -15.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2f, KeyframeAnimations.m_253186_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3f, KeyframeAnimations.m_253186_(0.0f, 15.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232252_,
            new Keyframe(0.0f, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.05f, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.1f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.15f, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2f, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.1f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3f, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, -5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.05f, KeyframeAnimations.m_253186_(0.0f, 10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.15f, KeyframeAnimations.m_253186_(0.0f, 5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2f, KeyframeAnimations.m_253186_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3f, KeyframeAnimations.m_253186_(0.0f, -5.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, -15.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.05f, KeyframeAnimations.m_253186_(0.0f, 7.5f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.15f, KeyframeAnimations.m_253186_(0.0f, 15.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2f, KeyframeAnimations.m_253186_(0.0f, -7.5f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3f, KeyframeAnimations.m_253186_(0.0f, -15.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, -20.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.05f, KeyframeAnimations.m_253186_(0.0f, 17.5f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.15f, KeyframeAnimations.m_253186_(0.0f, 20.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2f, KeyframeAnimations.m_253186_(0.0f, -17.5f, 0.0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3f, KeyframeAnimations.m_253186_(0.0f, -20.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
    )).m_232282_();

}
