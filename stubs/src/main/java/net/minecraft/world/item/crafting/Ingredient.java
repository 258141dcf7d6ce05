// Stand-in for Minecraft's Ingredient (net.minecraft.world.item.crafting): a test that a stack is one of the listed items.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * An empty ingredient here matches no stack at all, while the game's matches the empty stack.
 * There are no tag ingredients.
 */
public final class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient of(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).filter(s -> !s.isEmpty()).toArray(ItemStack[]::new));
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public ItemStack[] getItems() {
        return items;
    }

    @Override
    public boolean test(ItemStack stack) {
        return stack != null && Arrays.stream(items).anyMatch(item -> stack.is(item.getItem()));
    }

    public boolean isEmpty() {
        return items.length == 0;
    }
}
