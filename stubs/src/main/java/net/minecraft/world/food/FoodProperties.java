// Stand-in for Minecraft's FoodProperties (net.minecraft.world.food): how much eating an item feeds.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds) {
    public int getNutrition() {
        return nutrition;
    }

    public float getSaturationModifier() {
        return nutrition == 0 ? 0.0F : saturation / (nutrition * 2.0F);
    }

    public int eatDurationTicks() {
        return (int) (eatSeconds * 20.0F);
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private float eatSeconds = 1.6F;

        public Builder nutrition(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder saturationModifier(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder alwaysEdible() {
            this.canAlwaysEat = true;
            return this;
        }

        public Builder fast() {
            this.eatSeconds = 0.8F;
            return this;
        }

        /** Saturation is nutrition times the modifier times two. */
        public FoodProperties build() {
            return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, canAlwaysEat, eatSeconds);
        }
    }
}
