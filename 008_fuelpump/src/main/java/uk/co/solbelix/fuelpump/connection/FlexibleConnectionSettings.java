package uk.co.solbelix.fuelpump.connection;

/**
 * Describes the physical feel of a nozzle-to-port connection.
 *
 * <p>Values are expressed in Minecraft units and simulation passes.</p>
 *
 * @param nodeSpacing target distance between simulated rope nodes.
 * @param minimumNodes lower bound preserving the shape of very short ropes.
 * @param maximumNodes upper bound on the node count of very long ropes.
 * @param constraintPasses higher values make the rope more rigid at greater CPU cost.
 * @param gravity downward acceleration applied by the Verlet integrator.
 * @param damping velocity retention each simulated step.
 * @param surfaceFriction horizontal velocity retained while a node rests on a surface.
 * @param collisionStep maximum movement before another full collision check occurs.
 * @param collisionRadius approximate physical radius of each simulated rope particle.
 * @param renderRadius radius used when rendering the body.
 * @param ribRadius protrusion of the small rib quads.
 * @param ribInterval render one rib every N segments.
 */
public record FlexibleConnectionSettings(
        double nodeSpacing,
        int minimumNodes,
        int maximumNodes,
        int constraintPasses,
        double gravity,
        double damping,
        double surfaceFriction,
        double collisionStep,
        float collisionRadius,
        float renderRadius,
        float ribRadius,
        int ribInterval
) {
    /** Compact, solid fuel hose. */
    public static FlexibleConnectionSettings fuelHose() {
        // gravity is multiplied by frame step squared. With spacing 0.22, the 200-node cap applies
        // above about 43.8 length, and beyond that segments grow longer than the spacing.
        return new FlexibleConnectionSettings(
                0.22,
                8,
                200,
                12,
                0.025,
                0.955,
                0.72,
                0.055,
                0.035F,
                0.030F,
                0.036F,
                3
        );
    }

    /** Slightly smaller air hose. */
    public static FlexibleConnectionSettings airHose() {
        // The 220-node cap at spacing 0.20 applies above about 43.8 length.
        return new FlexibleConnectionSettings(
                0.20,
                8,
                220,
                12,
                0.020,
                0.960,
                0.76,
                0.050,
                0.027F,
                0.024F,
                0.029F,
                3
        );
    }

    /** Thin rope without ribs. */
    public static FlexibleConnectionSettings rope() {
        // The 240-node cap at spacing 0.18 applies above about 43.0 length. ribInterval 0 is the
        // no-rib setting.
        return new FlexibleConnectionSettings(
                0.18,
                8,
                240,
                14,
                0.030,
                0.950,
                0.68,
                0.045,
                0.025F,
                0.022F,
                0.024F,
                0
        );
    }
}
