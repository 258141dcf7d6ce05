package net.belvilia.burntadditions.access;

/**
 * Tags a projectile as a "Soul Arrow".
 */
public interface SoulFlameProjectile {
    /**
     * The prefixed name keeps this method from clashing with methods already on the projectile
     * classes that implement it.
     */
    boolean burntadditions$isSoulFlameArrow();
    void burntadditions$setSoulFlameArrow(boolean value);
}
