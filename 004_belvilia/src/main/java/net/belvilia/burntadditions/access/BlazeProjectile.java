package net.belvilia.burntadditions.access;

/**
 * Tags a projectile (arrow, etc.) as a "Blaze arrow".
 */
public interface BlazeProjectile {
    /**
     * The prefixed name keeps this method from clashing with methods already on the projectile
     * classes that implement it.
     */
    boolean burntadditions$isBlazeArrow();
    void burntadditions$setBlazeArrow(boolean value);
}
