// Stand-in for Cloth Config's AutoConfig @ConfigEntry annotations (me.shedaniel.autoconfig.annotation): how an option shows in the config screen.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ConfigEntry {
    private ConfigEntry() {
    }

    /** The screen tab the option is listed under. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Category {
        String value();
    }

    /** A whole-number option shown as a slider from min to max. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BoundedDiscrete {
        long min() default 0;

        long max();
    }

    public static class Gui {
        private Gui() {
        }

        /** The option shows a tooltip (text.autoconfig.<config>.option.<field>.@Tooltip). */
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.FIELD)
        public @interface Tooltip {
            int count() default 1;
        }

        /** The field is not shown in the config screen. */
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.FIELD)
        public @interface Excluded {
        }
    }
}
