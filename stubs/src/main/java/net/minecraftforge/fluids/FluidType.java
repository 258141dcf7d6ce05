// Stand-in for Forge's FluidType (net.minecraftforge.fluids): a fluid's physical properties, shared by its still and flowing forms.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    private final int density;
    private final int viscosity;
    private final int lightLevel;
    private final int temperature;
    private final boolean canSwim;
    private final boolean canDrown;
    private final boolean supportsBoating;
    private final boolean canConvertToSource;
    private final float fallDistanceModifier;

    public FluidType(Properties properties) {
        this.density = properties.density;
        this.viscosity = properties.viscosity;
        this.lightLevel = properties.lightLevel;
        this.temperature = properties.temperature;
        this.canSwim = properties.canSwim;
        this.canDrown = properties.canDrown;
        this.supportsBoating = properties.supportsBoating;
        this.canConvertToSource = properties.canConvertToSource;
        this.fallDistanceModifier = properties.fallDistanceModifier;
    }

    public int getDensity() {
        return density;
    }

    public int getViscosity() {
        return viscosity;
    }

    public int getLightLevel() {
        return lightLevel;
    }

    public int getTemperature() {
        return temperature;
    }

    public boolean canSwim() {
        return canSwim;
    }

    public boolean canDrown() {
        return canDrown;
    }

    public boolean supportsBoating() {
        return supportsBoating;
    }

    public boolean canConvertToSource() {
        return canConvertToSource;
    }

    public float getFallDistanceModifier() {
        return fallDistanceModifier;
    }

    /** Hands the type's client extensions (textures) to the consumer; the base type has none. */
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    /**
     * Holds only these nine properties, unlike Forge's, which also sets sounds, rarity,
     * description id and more.
     */
    public static final class Properties {
        private int density = 1000;
        private int viscosity = 1000;
        private int lightLevel;
        private int temperature = 300;
        private boolean canSwim = true;
        private boolean canDrown;
        private boolean supportsBoating;
        private boolean canConvertToSource;
        private float fallDistanceModifier = 0.5F;

        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }

        public Properties density(int density) {
            this.density = density;
            return this;
        }

        public Properties viscosity(int viscosity) {
            this.viscosity = viscosity;
            return this;
        }

        public Properties lightLevel(int lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public Properties temperature(int temperature) {
            this.temperature = temperature;
            return this;
        }

        public Properties canSwim(boolean canSwim) {
            this.canSwim = canSwim;
            return this;
        }

        public Properties canDrown(boolean canDrown) {
            this.canDrown = canDrown;
            return this;
        }

        public Properties supportsBoating(boolean supportsBoating) {
            this.supportsBoating = supportsBoating;
            return this;
        }

        public Properties canConvertToSource(boolean canConvertToSource) {
            this.canConvertToSource = canConvertToSource;
            return this;
        }

        public Properties fallDistanceModifier(float fallDistanceModifier) {
            this.fallDistanceModifier = fallDistanceModifier;
            return this;
        }
    }
}
