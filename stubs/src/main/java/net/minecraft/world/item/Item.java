// Stand-in for Minecraft's Item (net.minecraft.world.item).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage; // added by entity
        this.rarity = properties.rarity;
        this.fireResistant = properties.fireResistant;
        this.food = properties.food;
        this.craftingRemainingItem = properties.craftingRemainingItem;
    }

    /** What stays in the crafting grid when this item is used in a recipe (null: nothing). */
    @org.jetbrains.annotations.Nullable
    private final Item craftingRemainingItem;

    @org.jetbrains.annotations.Nullable
    public Item getCraftingRemainingItem() {
        return craftingRemainingItem;
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.AIR);
    }

    @Override
    public Item asItem() {
        return this;
    }

    public int getDefaultMaxStackSize() {
        return maxStackSize;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** NeoForge: whether a player dropping this stack throws it (false keeps it). */
    public boolean onDroppedByPlayer(ItemStack stack, Player player) {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    // added by entity: the use hooks the game mode and living entities call
    /** Food starts being eaten (when the player is hungry or it may always be eaten); other items do nothing. */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Vanilla fails here for food the player can't eat yet and lets creative players always
        // eat; this stub passes instead.
        if (food != null && (food.canAlwaysEat() || player.getFoodData().needsFood())) {
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(stack);
        }
        return InteractionResultHolder.pass(stack);
    }

    /** Food is eaten: it feeds a player and one is used up. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Vanilla eating also applies the food's effects and plays the eating sound; here only
        // hunger is fed.
        if (food != null) {
            if (entity instanceof Player player) {
                player.getFoodData().eat(food);
            }
            stack.consume(1, entity);
        }
        return stack;
    }

    @org.jetbrains.annotations.Nullable
    private net.minecraft.world.food.FoodProperties food;

    @org.jetbrains.annotations.Nullable
    public net.minecraft.world.food.FoodProperties getFoodProperties() {
        return food;
    }

    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    /** How long the item can be used, in ticks (1.21 form; by default the 1.20 form's answer). */
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return getUseDuration(stack);
    }

    /** 1.20 form: food is eaten in its eating time; other items have no use duration. */
    public int getUseDuration(ItemStack stack) {
        return food != null ? food.eatDurationTicks() : 0;
    }

    public UseAnim getUseAnimation(ItemStack stack) {
        return food != null ? UseAnim.EAT : UseAnim.NONE;
    }

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean isFoil(ItemStack stack) {
        return stack.isEnchanted();
    }

    public int getEnchantmentValue() {
        return 0;
    }

    public boolean isEnchantable(ItemStack stack) {
        return getDefaultMaxStackSize() == 1 && stack.getMaxDamage() > 0;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public boolean canBeDepleted() {
        return maxDamage > 0;
    }

    public Rarity getRarity(ItemStack stack) {
        // Vanilla raises an enchanted stack's rarity (common and uncommon to rare, rare to epic);
        // this stub ignores enchantments.
        return rarity;
    }

    public String getDescriptionId() {
        net.minecraft.resources.ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath();
    }

    public void appendHoverText(ItemStack stack, Item.TooltipContext context, java.util.List<net.minecraft.network.chat.Component> tooltip,
            TooltipFlag flag) {
    }

    /** 1.20 form of the tooltip hook. */
    public void appendHoverText(ItemStack stack, @org.jetbrains.annotations.Nullable Level level,
            java.util.List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {
    }

    public boolean isBarVisible(ItemStack stack) {
        return stack.isDamaged();
    }

    /** The durability bar's length out of 13. */
    public int getBarWidth(ItemStack stack) {
        return Math.round(13.0F - stack.getDamageValue() * 13.0F / stack.getMaxDamage());
    }

    /** Green at full durability through red when worn out. */
    public int getBarColor(ItemStack stack) {
        float health = Math.max(0.0F, (stack.getMaxDamage() - (float) stack.getDamageValue()) / stack.getMaxDamage());
        return java.awt.Color.HSBtoRGB(health / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
    }

    public float getDestroySpeed(ItemStack stack, net.minecraft.world.level.block.state.BlockState state) {
        return 1.0F;
    }

    public boolean canAttackBlock(net.minecraft.world.level.block.state.BlockState state, Level level, net.minecraft.core.BlockPos pos,
            Player player) {
        return true;
    }

    /** Called each tick while the item is being used. */
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {
    }

    /** Forge: how long the item burns as furnace fuel (0: not a fuel; -1: the vanilla rule). */
    public int getBurnTime(ItemStack stack, @org.jetbrains.annotations.Nullable net.minecraft.world.item.crafting.RecipeType<?> recipeType) {
        return -1;
    }

    private int maxDamage;
    private Rarity rarity = Rarity.COMMON;
    private boolean fireResistant;

    public boolean isFireResistant() {
        return fireResistant;
    }

    /** The context tooltips are built in (1.21). */
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }

    public static class Properties {
        int maxStackSize = 64;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        // added by entity
        int maxDamage;
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;

        /** Gives the item a durability; a damageable item does not stack. */
        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties defaultDurability(int maxDamage) {
            return this.maxDamage == 0 ? durability(maxDamage) : this;
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        @org.jetbrains.annotations.Nullable
        net.minecraft.world.food.FoodProperties food;

        public Properties food(net.minecraft.world.food.FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }

        @org.jetbrains.annotations.Nullable
        Item craftingRemainingItem;

        public Properties craftRemainder(Item craftingRemainingItem) {
            this.craftingRemainingItem = craftingRemainingItem;
            return this;
        }
    }
}
