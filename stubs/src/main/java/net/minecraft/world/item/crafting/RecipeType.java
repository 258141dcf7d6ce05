// Stand-in for Minecraft's RecipeType (net.minecraft.world.item.crafting): a kind of recipe, by name.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<Object> SMELTING = simple("smelting");
    RecipeType<Object> CRAFTING = simple("crafting");

    static <T> RecipeType<T> simple(String name) {
        return new RecipeType<T>() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
