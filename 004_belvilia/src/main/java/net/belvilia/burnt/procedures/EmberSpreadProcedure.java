/*
 * When the wind config option is on, spawns one ember projectile on the server just above a
 * position, aimed along the wind. A wind multiplier and the X and Z wind angle values come from
 * other procedures, and each speed is an angle times the multiplier. initArrowProjectile sets up
 * the projectile with no shooter, zero damage, silent mode and the given pickup rule before it is
 * added to the world.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1936;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.entity.EmberProjectileEntity;
import net.belvilia.burnt.init.BurntModEntities;

public class EmberSpreadProcedure {
   public static void execute(class_1936 world, double x, double y, double z) {
      double particleRadius = 0.0;
      double particleAmount = 0.0;
      double xDir = 0.0;
      double rad = 0.0;
      double xSpeed = 0.0;
      double turb = 0.0;
      double zSpeed = 0.0;
      double zDir = 0.0;
      double multiplyer = 0.0;
      if (!world.method_8608() && BurntBasicConfigConfiguration.WIND.get()) {
         multiplyer = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
         xSpeed = WindAngleXProcedure.execute(world) * multiplyer;
         zSpeed = WindAngleZProcedure.execute(world) * multiplyer;
         // Spawning needs the server world type, so any other world access passed in produces no
         // projectile.
         if (world instanceof class_3218 _level) {
            class_1676 _entityToSpawn = initArrowProjectile(
               new EmberProjectileEntity(BurntModEntities.EMBER_PROJECTILE, _level), null, 0.0F, true, false, false, class_1665.class_1666.field_7592
            );
            // Worked example: an X angle of 0.5 with multiplier 2 gives xSpeed 1.0. The ember then
            // starts 0.1 blocks toward positive x and one block above y.
            _entityToSpawn.method_5814(x + xSpeed / 10.0, y + 1.0, z + zSpeed / 10.0);
            // The y component is a random value in [-0.001, 0.001], so with any wind the aim is
            // nearly horizontal. The velocity call scales this direction to speed 0.5 with spread
            // 1.0, so the wind values mainly set direction.
            _entityToSpawn.method_7485(xSpeed / 10.0 * multiplyer, class_3532.method_15366(world.method_8409(), -0.001, 0.001), zSpeed / 10.0 * multiplyer, 0.5F, 1.0F);
            _level.method_8649(_entityToSpawn);
         }
      }
   }

   /**
    * Applies the owner and damage, then the optional silent, fire and particle flags, and finally
    * the pickup rule. It returns the same entity so the caller can use it directly.
    */
   private static class_1665 initArrowProjectile(
      class_1665 entityToSpawn, class_1297 shooter, float damage, boolean silent, boolean fire, boolean particles, class_1665.class_1666 pickup
   ) {
      entityToSpawn.method_7432(shooter);
      entityToSpawn.method_7438(damage);
      if (silent) {
         entityToSpawn.method_5803(true);
      }

      if (fire) {
         entityToSpawn.method_5639(100.0F);
      }

      if (particles) {
         entityToSpawn.method_7439(true);
      }

      entityToSpawn.field_7572 = pickup;
      return entityToSpawn;
   }
}
