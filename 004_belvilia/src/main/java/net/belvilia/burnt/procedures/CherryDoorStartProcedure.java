/*
 * Swaps the block at a given position for one of four structure templates in the "burnt"
 * namespace, chosen from that block's own state. execute first asks getBlockDirection for the
 * block's orientation. It then reads the block's "hinge" value (left or right) and its "open"
 * flag, overwrites the position, and places the matching template with a rotation constant tied to
 * that orientation. getBlockDirection tries a "facing" property, then two properties from
 * class_2741, and otherwise falls back to field_11043. No state is kept between calls, and within
 * a call every read of the block happens before the block is overwritten.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3492;
import net.minecraft.class_3499;

/**
 * Holds only static members and no fields, so callers use execute directly.
 */
public class CherryDoorStartProcedure {

    /**
     * x, y and z become a class_2338 through method_49637 at each use, so every read and write
     * targets that one position. The method has no effect when method_8608 is true, when the
     * direction matches none of the four compared constants, or when the block has no readable
     * "hinge" value of left or right.
     */
    public static void execute(class_1936 world, double x, double y, double z) {

        boolean found = false;
        double sx = 0.0;
        double sy = 0.0;
        double sz = 0.0;

        // Stops before any state is read or changed when method_8608 reports true, so all
        // replacement and placement below runs only when it is false.
        if (world.method_8608()) return;

        // Computed once and compared against four class_2350 constants below. A block with no
        // orientation property gets field_11043 from the helper, so it takes the first group.
        class_2350 direction = getBlockDirection(world, class_2338.method_49637(x, y, z));

        // Each direction group repeats the same four hinge/open cases and differs only in the
        // class_2470 rotation given to the template: field_11464 here, field_11465 for
        // field_11034, field_11467 for field_11035 and field_11463 for field_11039.
        if (direction == class_2350.field_11043) {
            // The hinge test reads "hinge" only when it is a class_2754 and otherwise substitutes
            // "", which matches neither "left" nor "right", so a block without it falls through
            // every case. The open test maps a class_2746 "open" value of true to 1 and anything
            // else, including a missing property, to 0. Example: hinge=left with open=false gives
            // "left" and 0, which selects this first case.
            if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip1 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip1) : "")
                    .toString().equalsIgnoreCase("left")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp4 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp4) ? 1 : 0) == 0) {
                // The position is set to the default state of class_2246.field_10124 with flag 3
                // before any template work. This happens even when the class_3218 check or the
                // template lookup below fails, and the position then keeps only that state.
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                // Template loading needs the class_3218 form of the world for its method_14183
                // manager. With any other class_1936, only the overwrite above takes effect.
                if (world instanceof class_3218 _level) {
                    // field_11302 is the mirror in every branch, so rotation is the only placement
                    // setting that varies.
                    class_2415 selectedMirror = class_2415.field_11302;
                    // Looks up "burnt:cherry_closed_left". The template name encodes the matched
                    // case: closed or open from the open flag, left or right from the hinge.
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_closed_left"));
                    // A null lookup result skips placement, and the position stays as set by the
                    // overwrite above.
                    if (template != null) {
                        // Settings carry rotation field_11464, the shared mirror, and method_15133
                        // set to false. These three are the only settings configured.
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11464).method_15125(selectedMirror).method_15133(false);
                        // sourceCenter and placementOrigin are built from the same coordinates, so
                        // the template is anchored on the position that was just overwritten.
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        // Places the template using the level's field_9229 as its random source
                        // and flag 3, the same flag used for the overwrite.
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip14 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip14) : "")
                    .toString().equalsIgnoreCase("right")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp16 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp16) ? 1 : 0) == 0) {
                // Mirrors the left-closed case but requires hinge "right" (compared ignoring case)
                // with open 0, and overwrites the position first in the same way.
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    // Selects "cherry_closed_right". The rotation stays field_11464 because the
                    // direction group fixes it, not the hinge.
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_closed_right"));
                    if (template != null) {
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11464).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip33 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip33) : "")
                    .toString().equalsIgnoreCase("left")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp35 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp35) ? 1 : 0) == 1) {
                // Reached for hinge "left" with open 1. The earlier left case required 0, so the
                // two left cases never overlap and their order does not change the outcome.
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    // The open template replaces the closed one for the same hinge. For example,
                    // hinge=left, open=true under field_11043 loads "cherry_open_left" rotated by
                    // field_11464.
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_open_left"));
                    if (template != null) {
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11464).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip52 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip52) : "")
                    .toString().equalsIgnoreCase("right")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp54 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp54) ? 1 : 0) == 1) {
                // Last case of this group: hinge "right" with open 1. A right-hinged block lacking
                // an "open" property never reaches here, since a missing "open" reads as 0 and
                // takes the closed-right case.
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    // Loads "cherry_open_right". Together the four cases cover both hinge values
                    // crossed with both open values, so any block whose hinge reads left or right
                    // matches exactly one of them.
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_open_right"));
                    if (template != null) {
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11464).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            }
        } else if (direction == class_2350.field_11034) {
            // Each condition re-reads the block state. Nothing is written until a case matches, so
            // every read sees the same state that produced the direction.
            if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip71 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip71) : "")
                    .toString().equalsIgnoreCase("left")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp73 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp73) ? 1 : 0) == 0) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    // Worked example: a block facing field_11034 with hinge=left and open=false
                    // loads "cherry_closed_left" and places it with rotation field_11465 instead
                    // of field_11464.
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_closed_left"));
                    if (template != null) {
                        // field_11465 is the rotation shared by all four templates placed in this
                        // group.
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11465).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip84 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip84) : "")
                    .toString().equalsIgnoreCase("right")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp86 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp86) ? 1 : 0) == 0) {
                // Hinge "right", closed: overwrites the position and loads the closed-right
                // template with the same field_11465 rotation.
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_closed_right"));
                    if (template != null) {
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11465).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip95 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip95) : "")
                    .toString().equalsIgnoreCase("left")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp97 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp97) ? 1 : 0) == 1) {
                // Hinge "left", open: reachable only after the first case has failed on its open
                // == 0 test.
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_open_left"));
                    if (template != null) {
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11465).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip106 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip106) : "")
                    .toString().equalsIgnoreCase("right")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp108 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp108) ? 1 : 0) == 1) {
                // Hinge "right", open: if this test also fails, the hinge is neither value, and
                // the method ends with the block untouched.
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_open_right"));
                    if (template != null) {
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11465).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            }
        } else if (direction == class_2350.field_11035) {
            if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip125 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip125) : "")
                    .toString().equalsIgnoreCase("left")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp127 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp127) ? 1 : 0) == 0) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_closed_left"));
                    if (template != null) {
                        // Example: a closed, left-hinged block facing field_11035 loads
                        // "cherry_closed_left" with rotation field_11467.
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11467).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip138 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip138) : "")
                    .toString().equalsIgnoreCase("right")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp140 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp140) ? 1 : 0) == 0) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_closed_right"));
                    if (template != null) {
                        // Closed-right template, still rotated by field_11467.
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11467).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip149 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip149) : "")
                    .toString().equalsIgnoreCase("left")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp151 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp151) ? 1 : 0) == 1) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_open_left"));
                    if (template != null) {
                        // Open-left template under field_11467. The template name depends only on
                        // hinge and open, never on direction.
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11467).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip160 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip160) : "")
                    .toString().equalsIgnoreCase("right")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp162 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp162) ? 1 : 0) == 1) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_open_right"));
                    if (template != null) {
                        // Open-right template under field_11467, the final case of this group.
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11467).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            }
        } else if (direction == class_2350.field_11039) {
            if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip179 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip179) : "")
                    .toString().equalsIgnoreCase("left")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp181 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp181) ? 1 : 0) == 0) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_closed_left"));
                    if (template != null) {
                        // Example: a block facing field_11039 with hinge=left and open=false loads
                        // "cherry_closed_left" with rotation field_11463.
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11463).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip192 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip192) : "")
                    .toString().equalsIgnoreCase("right")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp194 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp194) ? 1 : 0) == 0) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_closed_right"));
                    if (template != null) {
                        // Closed-right template with the field_11463 rotation of this group.
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11463).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip203 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip203) : "")
                    .toString().equalsIgnoreCase("left")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp205 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp205) ? 1 : 0) == 1) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_open_left"));
                    if (template != null) {
                        // Open-left template, reached only when open reads 1 and the hinge is
                        // "left".
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11463).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            } else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hinge") instanceof class_2754 _getip214 ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip214) : "")
                    .toString().equalsIgnoreCase("right")
                    && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("open") instanceof class_2746 _getbp216 && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp216) ? 1 : 0) == 1) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 _level) {
                    class_2415 selectedMirror = class_2415.field_11302;
                    class_3499 template = _level.method_14183().method_15091(class_2960.method_60655("burnt", "cherry_open_right"));
                    if (template != null) {
                        // Open-right template. After this case, no hinge/open combination remains
                        // unchecked for this direction.
                        class_3492 settings = new class_3492().method_15123(class_2470.field_11463).method_15125(selectedMirror).method_15133(false);
                        class_2338 sourceCenter = class_2338.method_49637(x, y, z);
                        class_2338 placementOrigin = class_2338.method_49637(x, y, z);
                        template.method_15172(_level, placementOrigin, sourceCenter, settings, _level.field_9229, 3);
                    }
                }
            }
        }
    }

    /**
     * Derives an orientation for the block at pos by trying three sources in order and returning
     * the first that yields a value. A state carrying several of these properties is resolved by
     * the earliest one.
     */
    private static class_2350 getBlockDirection(class_1936 world, class_2338 pos) {
        // Reads the state once and reuses it for every check below, whereas execute re-reads the
        // state for each condition.
        class_2680 bs = world.method_8320(pos);
        // Finds the property by the name "facing" on the block's state definition, so any property
        // with that name is considered, whatever its declared type.
        class_2769<?> p = bs.method_26204().method_9595().method_11663("facing");
        // The instanceof check keeps only values that are a class_2350. Any other "facing" value,
        // or a missing property, moves on to the next source instead of failing.
        if (p != null && bs.method_11654(p) instanceof class_2350 d)
            return d;
        // Next tries class_2741.field_12496, turning its value into a class_2350 with method_10169
        // together with the class_2352 constant field_11056.
        if (bs.method_28498(class_2741.field_12496))
            return class_2350.method_10169(bs.method_11654(class_2741.field_12496), class_2350.class_2352.field_11056);
        // Same conversion for class_2741.field_12529, checked only when neither earlier source
        // applied.
        if (bs.method_28498(class_2741.field_12529))
            return class_2350.method_10169(bs.method_11654(class_2741.field_12529), class_2350.class_2352.field_11056);
        // Fallback when no source applies. execute compares against field_11043 first, so such
        // blocks take the first direction group and its field_11464 rotation.
        return class_2350.field_11043;
    }
}
