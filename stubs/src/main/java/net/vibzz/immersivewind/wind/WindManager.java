// Stand-in for Immersive Winds' WindManager (net.vibzz.immersivewind.wind): the wind now blowing.
package net.vibzz.immersivewind.wind;

public final class WindManager {
    /** Strength, 0..30 at full. */
    public static int currentWindStrength;
    /** Direction in degrees. */
    public static int currentWindDirection;

    private WindManager() {
    }
}
