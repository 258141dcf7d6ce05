/*
 * Sets an integer "blockstate" property on the block at the given position, based on six boolean
 * side properties (north, east, south, west, up, down) read from the block state passed in. Work
 * happens only on the server side. There are four mutually exclusive checks. Each requires all
 * four horizontal sides to be true, and they differ only in the up and down flags. At most one of
 * them writes, and a state with any horizontal side false is left unchanged.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;

public class CookedRedMushroomBlockstateProcedure {
   /**
    * The side flags come from the blockstate argument, but the write goes to the state currently
    * stored in the world at x, y, z, so the two can differ if the caller passes a state other than
    * the one at that position.
    */
   public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
      // Client-side calls return without touching the world.
      if (!world.method_8608()) {
         // Each side test yields 1 only when the block defines a boolean property of that name and
         // it is true. A block with no "up" property reads as 0 there, so it can still match the
         // cases that need up to be false. All six true selects value 1.
         if (
            (blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0) == 1
               && (blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp)
                  ? 1
                  : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("up") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("down") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
         ) {
            // The state is re-read from the world rather than taken from the parameter, so the
            // written state keeps everything the world holds at that position except the one
            // property being set.
            class_2338 _bp = class_2338.method_49637(x, y, z);
            class_2680 _bs = world.method_8320(_bp);
            int _value = 1;
            // The write is skipped when the current block has no integer "blockstate" property, or
            // when the value is outside that property's allowed values. For example, a property
            // allowing 0 to 2 would silently ignore the values 3 and 4 set by the later branches.
            if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value)) {
               // Flag 3 both notifies neighbours and sends the change to clients.
               world.method_8652(_bp, (class_2680)_bs.method_11657(_ip, _value), 3);
            }
         }

         // All horizontal sides true with up true but down false (or missing) selects value 2.
         if (
            (blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0) == 1
               && (blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp)
                  ? 1
                  : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("up") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("down") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 0
         ) {
            class_2338 _bp = class_2338.method_49637(x, y, z);
            class_2680 _bs = world.method_8320(_bp);
            int _value = 2;
            if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value)) {
               world.method_8652(_bp, (class_2680)_bs.method_11657(_ip, _value), 3);
            }
         }

         // Up false with down true, horizontal sides all true, selects value 3.
         if (
            (blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0) == 1
               && (blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp)
                  ? 1
                  : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("up") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 0
               && (blockstate.method_26204().method_9595().method_11663("down") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
         ) {
            class_2338 _bp = class_2338.method_49637(x, y, z);
            class_2680 _bs = world.method_8320(_bp);
            int _value = 3;
            if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value)) {
               world.method_8652(_bp, (class_2680)_bs.method_11657(_ip, _value), 3);
            }
         }

         // Up and down both false, horizontal sides still true, selects value 4. States with any
         // horizontal side false fall through all four checks.
         if (
            (blockstate.method_26204().method_9595().method_11663("north") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0) == 1
               && (blockstate.method_26204().method_9595().method_11663("east") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("south") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp)
                  ? 1
                  : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("west") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 1
               && (blockstate.method_26204().method_9595().method_11663("up") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 0
               && (blockstate.method_26204().method_9595().method_11663("down") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0)
                  == 0
         ) {
            class_2338 _bp = class_2338.method_49637(x, y, z);
            class_2680 _bs = world.method_8320(_bp);
            int _value = 4;
            if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(_value)) {
               world.method_8652(_bp, (class_2680)_bs.method_11657(_ip, _value), 3);
            }
         }
      }
   }
}
