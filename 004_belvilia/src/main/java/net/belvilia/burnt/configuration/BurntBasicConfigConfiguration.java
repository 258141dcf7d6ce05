/*
 * Holds the mod's user settings as one AutoConfig object serialized by Gson to burnt_fabric.json,
 * and gives the rest of the mod a static ConfigValue accessor for each setting. Startup code calls
 * register() once. It first copies an existing, parseable config file to burnt_fabric.json.bak,
 * then registers the class with AutoConfig and caches the loaded object in the static instance
 * field. Every accessor is a lambda that reads that shared instance on each get(), so all reads
 * depend on register() having run first. The instance fields give the defaults, and their Category
 * annotations group them on the settings screen.
 */
package net.belvilia.burnt.configuration;

import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.shedaniel.autoconfig.util.Utils;

import net.belvilia.burnt.BurntMod;

/**
 * This name sets the file AutoConfig reads and writes, burnt_fabric.json in the config folder.
 * backUpExistingConfig spells out the same file name, so the two must change together.
 */
@Config(name = "burnt_fabric")
public class BurntBasicConfigConfiguration implements ConfigData {

    /**
     * Gson stores each field under its own name. If a field is renamed, a value saved under the
     * old name is no longer read, and the new name starts from the initializer here. This field
     * and the others up to the fire settings carry no Category annotation.
     */
    @ConfigEntry.Gui.Tooltip
    public boolean burnt_on = true;

    /**
     * Starts empty. DISABLED_DIMENSIONS hands out this same list object rather than a copy, so a
     * caller that adds or removes entries changes the in-memory config.
     */
    @ConfigEntry.Gui.Tooltip
    public List<String> disabled_dimensions = new ArrayList<>();


    @ConfigEntry.Gui.Tooltip
    public boolean burn_in_modded_dimensions = true;

    @ConfigEntry.Gui.Tooltip
    public boolean rain_extinguish = true;

    @ConfigEntry.Gui.Tooltip
    public boolean vanilla_burn = true;

    @ConfigEntry.Gui.Tooltip
    public boolean lava_burn = false;

    @ConfigEntry.Gui.Tooltip
    public boolean lightning_ignites = false;

    @ConfigEntry.Gui.Tooltip
    public boolean biome_specific = true;

    @ConfigEntry.Gui.Tooltip
    public boolean wind = true;

    /**
     * A plain double with no bounds annotation, unlike the three 0 to 10 int entries further down,
     * so no range is declared for it here.
     */
    @ConfigEntry.Gui.Tooltip
    public double wind_influence = 6.0;

    @ConfigEntry.Gui.Tooltip
    public boolean iron_golem_fight_fires = true;

    // no tooltip for this entry
    public boolean flame_arrows_ignite_creepers = true;

    @ConfigEntry.Gui.Tooltip
    public boolean enable_flags = true;

    @ConfigEntry.Gui.Tooltip
    public boolean enable_fire_extinguisher = true;



    // Fire Settings

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public double burn_spread = 50.0;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public double wood_spread = 30.0;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public double dark_oak_spread = 50.0;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public double wood_downward_spread = 15.0;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public boolean burn_in_claimed_chunks = false;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public double ground_spread = 50.0;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public double burn_speed = 25.0;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public double fire_burnout_chance = 2.0;

    /**
     * Declared among the burn settings but tagged visual_effects, so the screen lists it with the
     * visual effect entries; its accessor SMOKE_PARTICLE_RANGE carries the same category.
     */
    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public double smoke_particle_range = 96.0;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public double player_distance = 256.0;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public boolean ember_spread = false;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public boolean flame_bow = true;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public boolean fire_aspect = false;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public boolean burn_damage = true;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public boolean random_collapses = true;

    @ConfigEntry.Category("burnsettings")
    @ConfigEntry.Gui.Tooltip
    public double collapse_chance = 20.0;



    //Block Settings
    @ConfigEntry.Category("blocksettings")
    @ConfigEntry.Gui.Tooltip
    public boolean crafted_blocks_burn = true;

    @ConfigEntry.Category("blocksettings")
    @ConfigEntry.Gui.Tooltip
    public boolean burn_barrels = true;

    @ConfigEntry.Category("blocksettings")
    @ConfigEntry.Gui.Tooltip
    public boolean wool_burn = true;

    @ConfigEntry.Category("blocksettings")
    @ConfigEntry.Gui.Tooltip
    public boolean soot = true;

    @ConfigEntry.Category("blocksettings")
    @ConfigEntry.Gui.Tooltip
    public boolean crack_terracotta = true;

    @ConfigEntry.Category("blocksettings")
    @ConfigEntry.Gui.Tooltip
    public boolean burn_create_blocks = true;

    // Visual effect settings
    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public boolean smoke_particles = true;

    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public boolean flame_particles = true;

    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public boolean ash_particles = true;

    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public boolean ground_smoke = true;

    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public double smoke_density = 40.0;

    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public boolean distant_plumes = false;

    /**
     * The only int entry without a BoundedDiscrete range; its default is 250.
     */
    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public int plume_cap = 250;

    /**
     * This switch and heat_haze_intensity below are separate fields with separate accessors, so
     * code reading one does not see the other.
     */
    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public boolean heat_haze = true;

    // 0 ... 10
    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 10)
    public int heat_haze_intensity = 3;

    // smoke fog, off by default
    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    public boolean smoke_fog = false;

    // 0 ... 10
    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 10)
    public int smoke_fog_intensity = 3;

    // fire crackle volume in tenths, 0 ... 10; 0 silences it
    @ConfigEntry.Category("visual_effects")
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 10)
    public int fire_crackle_volume = 5;



    // Recovery settings
    @ConfigEntry.Category("recoverysettings")
    @ConfigEntry.Gui.Tooltip
    public boolean grass_recovery = true ;

    /**
     * Each recovery entry pairs a boolean switch with a double rate. They are stored
     * independently, so a speed keeps its value in the file even while its switch is off.
     */
    @ConfigEntry.Category("recoverysettings")
    @ConfigEntry.Gui.Tooltip
    public double grass_recover_speed = 25.0;

    @ConfigEntry.Category("recoverysettings")
    @ConfigEntry.Gui.Tooltip
    public boolean forest_recovery = true ;

    @ConfigEntry.Category("recoverysettings")
    @ConfigEntry.Gui.Tooltip
    public double forest_recover_speed = 50.0;

    @ConfigEntry.Category("recoverysettings")
    @ConfigEntry.Gui.Tooltip
    public double forest_replant_chance = 50.0;

    // Registration + singleton access

    @ConfigEntry.Gui.Excluded
    private static BurntBasicConfigConfiguration instance;

    /** Copies {@code burnt_fabric.json} to {@code burnt_fabric.json.bak} if it parses as JSON; an unreadable
     *  file is only reported and not copied. Best-effort. */
    private static void backUpExistingConfig() {
        // Everything runs inside this try, so no failure escapes to register(); the outer catch
        // logs it and startup goes on to register the config.
        try {
            // Utils.getConfigFolder() gives the config directory that AutoConfig uses, so this
            // path is the file the registration below will load.
            Path live = Utils.getConfigFolder().resolve("burnt_fabric.json");
            // On a first launch with no file, or when that path is not a regular file, there is
            // nothing to back up and any existing .bak stays as it is.
            if (!Files.isRegularFile(live)) return;
            // Try-with-resources closes the reader before the copy below starts, whether parsing
            // succeeds or throws.
            try (BufferedReader reader = Files.newBufferedReader(live)) {
                // The parse result is thrown away. Any exception here, syntax or I/O, takes the
                // malformed branch below.
                JsonParser.parseReader(reader); // parsed only to check the file is readable JSON
            } catch (Exception malformed) {
                // Only logs the path. The live file is left as it is, and the earlier backup is
                // not touched.
                BurntMod.LOGGER.warn("[Burnt] {} could not be read and will be reset to defaults by Cloth Config. An earlier copy may still be at burnt_fabric.json.bak",
                        live);
                // Returning here leaves any existing burnt_fabric.json.bak untouched. A malformed
                // file therefore never replaces an earlier good copy.
                return;
            }
            // Reached only when parsing succeeded. REPLACE_EXISTING makes each good launch
            // overwrite the old backup, so after two launches with valid files the .bak holds the
            // file as it stood when the second launch began.
            Files.copy(live, live.resolveSibling("burnt_fabric.json.bak"), StandardCopyOption.REPLACE_EXISTING);
        } catch (Throwable t) {
            // Catches Throwable, Errors included, and logs only toString() with no stack trace;
            // register() then continues as if the backup had succeeded.
            BurntMod.LOGGER.warn("[Burnt] Could not back up the config: {}", t.toString());
        }
    }

    /** Registers the config with AutoConfig and keeps the loaded instance. */
    public static void register() {
        // Must run before AutoConfig.register. Registering loads the file, and the warning above
        // says an unreadable file gets reset to defaults, so the copy has to be taken first.
        backUpExistingConfig();
        // GsonConfigSerializer::new is the serializer factory. Loading fills a fresh instance from
        // the file, and the field initializers supply any value the file lacks.
        AutoConfig.register(BurntBasicConfigConfiguration.class, GsonConfigSerializer::new);
        // Until this assignment, instance is null, and every ConfigValue.get() below would throw a
        // NullPointerException inside its lambda.
        instance = AutoConfig.getConfigHolder(BurntBasicConfigConfiguration.class).getConfig();
    }

    /** The live loaded config. */
    public static BurntBasicConfigConfiguration get() {
        // Returns null before register(). Afterwards it returns the object cached at registration,
        // the same one the accessors read.
        return instance;
    }

    /** Reads a config value live on each {@code get()}. */
    public static final class ConfigValue<T> {
        /**
         * One supplier per accessor. It is set in the constructor and never replaced.
         */
        private final Supplier<T> getter;
        public ConfigValue(Supplier<T> getter) { this.getter = getter; }
        /**
         * Calls the supplier every time, with no caching. For example, after code sets
         * instance.wind = false, WIND.get() returns false on its next call. For boolean, double
         * and int fields, the value is boxed on each call.
         */
        public T get() { return getter.get(); }
    }

    // Static accessors — call sites read XXX.get(). Values are read live from `instance`, so a loaded
    // (possibly reloaded) config is picked up automatically.


    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> BURNT_ON = new ConfigValue<>(() -> instance.burnt_on);


    /**
     * Returns the live list itself, empty by default, so mutations through it change the config
     * object.
     */
    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<List<String>> DISABLED_DIMENSIONS= new ConfigValue<>(() -> instance.disabled_dimensions);


    /**
     * Reads burn_in_modded_dimensions; the constant's name leaves out the word IN.
     */
    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> BURN_MODDED_DIMENSIONS = new ConfigValue<>(() -> instance.burn_in_modded_dimensions);


    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> RAIN_EXTINGUISH = new ConfigValue<>(() -> instance.rain_extinguish);


    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> VANILLA_BURN = new ConfigValue<>(() -> instance.vanilla_burn);


    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> LAVA_BURN = new ConfigValue<>(() -> instance.lava_burn);


    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> LIGHTNING_IGNITES = new ConfigValue<>(() -> instance.lightning_ignites);


    /**
     * Reads biome_specific, not a field named biome.
     */
    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> BIOME = new ConfigValue<>(() -> instance.biome_specific);


    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> WIND = new ConfigValue<>(() -> instance.wind);


    /**
     * Boxes the double on each call. With the defaults it returns 6.0 until the field changes.
     */
    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Double> WIND_INFLUENCE = new ConfigValue<>(() -> instance.wind_influence);


    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> IRON_GOLEM_FIGHT_FIRES = new ConfigValue<>(() -> instance.iron_golem_fight_fires);

    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> FLAME_ARROWS_IGNITE_CREEPERS = new ConfigValue<>(() -> instance.flame_arrows_ignite_creepers);

    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> ENABLE_FLAGS = new ConfigValue<>(() -> instance.enable_flags);


    @ConfigEntry.Gui.Excluded
    public static final ConfigValue<Boolean> ENABLE_FIRE_EXTINGUISHER = new ConfigValue<>(() -> instance.enable_fire_extinguisher);


    /**
     * The Category annotations on these static accessors match the field each one reads, and every
     * accessor also carries Gui.Excluded.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Double> BURN_SPREAD = new ConfigValue<>(() -> instance.burn_spread);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Double> WOOD_SPREAD = new ConfigValue<>(() -> instance.wood_spread);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Double> DARK_OAK_SPREAD = new ConfigValue<>(() -> instance.dark_oak_spread);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Double> WOOD_DOWNWARD_SPREAD = new ConfigValue<>(() -> instance.wood_downward_spread);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Boolean> BURN_IN_CLAIMED_CHUNKS = new ConfigValue<>(() -> instance.burn_in_claimed_chunks);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Double> GROUND_SPREAD = new ConfigValue<>(() -> instance.ground_spread);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Double> BURN_SPEED = new ConfigValue<>(() -> instance.burn_speed);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Double> FIRE_BURNOUT_CHANCE = new ConfigValue<>(() -> instance.fire_burnout_chance);


    /**
     * Tagged visual_effects like its field, even though it sits among the burnsettings accessors.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Double> SMOKE_PARTICLE_RANGE = new ConfigValue<>(() -> instance.smoke_particle_range);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Double> PLAYER_DISTANCE = new ConfigValue<>(() -> instance.player_distance);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Boolean> EMBER_SPREAD = new ConfigValue<>(() -> instance.ember_spread);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Boolean> FLAME_BOW = new ConfigValue<>(() -> instance.flame_bow);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Boolean> FIRE_ASPECT = new ConfigValue<>(() -> instance.fire_aspect);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Boolean> BURN_DAMAGE = new ConfigValue<>(() -> instance.burn_damage);


    /**
     * Reads random_collapses. COLLAPSE_CHANCE below is read separately, so a caller that wants
     * both must check each one.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Boolean> COLLAPSE = new ConfigValue<>(() -> instance.random_collapses);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("burnsettings")
    public static final ConfigValue<Double> COLLAPSE_CHANCE = new ConfigValue<>(() -> instance.collapse_chance);


    /**
     * Reads crafted_blocks_burn under a shorter constant name.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("blocksettings")
    public static final ConfigValue<Boolean> CRAFTED_BURN = new ConfigValue<>(() -> instance.crafted_blocks_burn);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("blocksettings")
    public static final ConfigValue<Boolean> BURN_BARRELS = new ConfigValue<>(() -> instance.burn_barrels);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("blocksettings")
    public static final ConfigValue<Boolean> WOOL_BURN = new ConfigValue<>(() -> instance.wool_burn);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("blocksettings")
    public static final ConfigValue<Boolean> SOOT = new ConfigValue<>(() -> instance.soot);


    /**
     * Reads crack_terracotta.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("blocksettings")
    public static final ConfigValue<Boolean> CRACKS = new ConfigValue<>(() -> instance.crack_terracotta);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("blocksettings")
    public static final ConfigValue<Boolean> BURN_CREATE_BLOCKS = new ConfigValue<>(() -> instance.burn_create_blocks);


    /**
     * Reads smoke_particles only. ground_smoke and smoke_fog have their own accessors,
     * GROUND_SMOKE and SMOKE_FOG.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Boolean> SMOKE = new ConfigValue<>(() -> instance.smoke_particles);


    /**
     * Reads flame_particles.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Boolean> FLAMES = new ConfigValue<>(() -> instance.flame_particles);


    /**
     * Reads ash_particles.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Boolean> ASH = new ConfigValue<>(() -> instance.ash_particles);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Boolean> GROUND_SMOKE = new ConfigValue<>(() -> instance.ground_smoke);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Double> SMOKE_DENSITY = new ConfigValue<>(() -> instance.smoke_density);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Boolean> DISTANT_PLUMES = new ConfigValue<>(() -> instance.distant_plumes);


    /**
     * Boxes the int plume_cap as an Integer; the default gives 250.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Integer> PLUME_CAP = new ConfigValue<>(() -> instance.plume_cap);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Boolean> HEAT_HAZE = new ConfigValue<>(() -> instance.heat_haze);


    /**
     * The int field is declared with a 0 to 10 BoundedDiscrete range. The accessor returns
     * whatever the field holds, 3 by default.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Integer> HEAT_HAZE_INTENSITY = new ConfigValue<>(() -> instance.heat_haze_intensity);

    /**
     * Sits between the haze and fog accessors but reads fire_crackle_volume, 5 by default.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Integer> FIRE_CRACKLE_VOLUME = new ConfigValue<>(() -> instance.fire_crackle_volume);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Boolean> SMOKE_FOG = new ConfigValue<>(() -> instance.smoke_fog);


    /**
     * Like HEAT_HAZE_INTENSITY, this boxes an int declared with a 0 to 10 range, 3 by default, and
     * is read apart from SMOKE_FOG.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("visual_effects")
    public static final ConfigValue<Integer> SMOKE_FOG_INTENSITY = new ConfigValue<>(() -> instance.smoke_fog_intensity);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("recoverysettings")
    public static final ConfigValue<Boolean> GRASS_RECOVERY = new ConfigValue<>(() -> instance.grass_recovery);


    /**
     * Boxes grass_recover_speed, 25.0 by default, whatever the state of GRASS_RECOVERY.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("recoverysettings")
    public static final ConfigValue<Double> GRASS_RECOVER_SPEED = new ConfigValue<>(() -> instance.grass_recover_speed);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("recoverysettings")
    public static final ConfigValue<Boolean> FOREST_RECOVERY = new ConfigValue<>(() -> instance.forest_recovery);


    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("recoverysettings")
    public static final ConfigValue<Double> FOREST_RECOVER_SPEED = new ConfigValue<>(() -> instance.forest_recover_speed);


    /**
     * The last accessor. A new setting needs both an instance field and a matching ConfigValue
     * here, since no accessor is generated from the fields.
     */
    @ConfigEntry.Gui.Excluded
    @ConfigEntry.Category("recoverysettings")
    public static final ConfigValue<Double> FOREST_REPLANT_CHANCE = new ConfigValue<>(() -> instance.forest_replant_chance);



}
