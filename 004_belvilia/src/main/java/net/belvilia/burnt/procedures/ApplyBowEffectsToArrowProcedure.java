/*
 * Handles arrow entities near a point once per entity id, and only when the world's method_8608()
 * is false. Entities within 2.0 of the point are scanned nearest first. If FLAME_BOW is on and the
 * scan reaches a class_1657, the arrow's UUID is put in SOUL_ARROWS. A living entity holding an
 * ITEM_BOWS item with a class_1893.field_9126 level above zero in either hand sets the arrow
 * alight. PROCESSED_ARROWS keeps the same arrow from being handled again.
 */
package net.belvilia.burnt.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1679;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1936;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class ApplyBowEffectsToArrowProcedure {
   /**
    * Backed by a WeakHashMap, so an entry can drop out once nothing else holds that UUID object;
    * the wrapper synchronizes single calls such as contains and add.
    */
   private static final Set<UUID> PROCESSED_ARROWS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
   /**
    * Public, and filled only by the player branch in execute.
    */
   public static final Set<UUID> SOUL_ARROWS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

   public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
      execute(null, world, x, y, z, entity);
   }

   private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
      if (entity != null) {
         boolean done = false;
         class_1799 mh = class_1799.field_8037;
         class_1799 oh = class_1799.field_8037;
         // Only class_1667 or class_1679 entities whose UUID isn't yet in PROCESSED_ARROWS go on
         // to the scan.
         if (!world.method_8608() && (entity instanceof class_1667 || entity instanceof class_1679) && !PROCESSED_ARROWS.contains(entity.method_5667())) {
            done = false;
            // center is both the middle of the search box, grown by 2.0 on every axis, and the
            // point that distances are sorted from; centre (0, 64, 0) gives corners (-2, 62, -2)
            // and (2, 66, 2).
            class_243 center = new class_243(x, y, z);

            // Checks nearby entities, closest first, for a player or a shooter holding a bow enchanted with flame
            for (class_1297 entityiterator : (List<class_1297>)world.method_8390(class_1297.class, new class_238(center, center).method_1014(2.0), e -> true)
               .stream()
               .sorted(Comparator.comparingDouble(candidate -> candidate.method_5707(center)))
               .toList()) {
               if (done) {
                  return;
               }

               // With FLAME_BOW on, the first class_1657 in distance order ends the scan and
               // records the arrow in both sets without setting it alight. With FLAME_BOW off, a
               // player's hands are checked like any other entity's.
               if (entityiterator instanceof class_1657 && ((Boolean)BurntBasicConfigConfiguration.FLAME_BOW.get()).booleanValue()) {
                  SOUL_ARROWS.add(entity.method_5667());
                  PROCESSED_ARROWS.add(entity.method_5667());
                  done = true;
                  return;
               }

               // Both hand stacks are copied before the checks; non-living entities are checked
               // against class_1799.field_8037 instead.
               mh = (entityiterator instanceof class_1309 _livingEntity ? _livingEntity.method_6047() : class_1799.field_8037).method_7972();
               oh = (entityiterator instanceof class_1309 _livingEntity ? _livingEntity.method_6079() : class_1799.field_8037).method_7972();
               if (mh.method_31573(BurntTags.ITEM_BOWS)
                     && class_1890.method_8225(
                           (class_6880)world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9126), mh
                        )
                        > 0
                  || oh.method_31573(BurntTags.ITEM_BOWS)
                     && class_1890.method_8225(
                           (class_6880)world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9126), oh
                        )
                        > 0) {
                  // The arrow is set alight and marked processed, but the loop goes on, so a
                  // player later in distance order can still add it to SOUL_ARROWS.
                  entity.method_5639(5.0F);
                  PROCESSED_ARROWS.add(entity.method_5667());
               }
            }
         }
      }
   }
}
