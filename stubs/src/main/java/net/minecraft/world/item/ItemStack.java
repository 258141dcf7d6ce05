// Stand-in for Minecraft's ItemStack (net.minecraft.world.item).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;
import standin.data.Tags;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    @Nullable
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == null || item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        setCount(count + amount);
    }

    public void shrink(int amount) {
        grow(-amount);
    }

    public int getMaxStackSize() {
        return getItem().getDefaultMaxStackSize();
    }

    public ItemStack copy() {
        return copyWithCount(count);
    }

    /** A copy keeps the stack's data: components, wear, enchantments and tag. */
    public ItemStack copyWithCount(int newCount) {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(item, newCount);
        copy.components.putAll(components);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        // Only components set on this stack are seen, unlike Minecraft, which also falls back to
        // the item's default components, so an unset type gives null here.
        return (T) components.get(type);
    }

    public <T> T set(DataComponentType<? super T> type, T value) {
        @SuppressWarnings("unchecked")
        T old = (T) components.put(type, value);
        return old;
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem();
    }

    public InteractionResult useOn(UseOnContext context) {
        return getItem().useOn(context);
    }

    /** NeoForge: asks the item whether the player's drop goes ahead. */
    public boolean onDroppedByPlayer(Player player) {
        return getItem().onDroppedByPlayer(this, player);
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }

    // added by entity: damage, enchantments, the 1.20 tag, use hooks
    private int damage;
    private final Map<Enchantment, Integer> enchantments = new java.util.LinkedHashMap<>();
    @Nullable
    private CompoundTag tag;

    public boolean is(TagKey<Item> tag) {
        return Tags.contains(tag, BuiltInRegistries.ITEM.getKey(getItem()));
    }

    public boolean is(java.util.function.Predicate<Holder<Item>> predicate) {
        return predicate.test(Holder.direct(getItem()));
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        T value = get(type);
        return value != null ? value : defaultValue;
    }

    // 1.20: the stack's NBT tag
    @Nullable
    public CompoundTag getTag() {
        return tag;
    }

    public boolean hasTag() {
        return tag != null;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void setTag(@Nullable CompoundTag tag) {
        this.tag = tag;
    }

    public int getMaxDamage() {
        return getItem().getMaxDamage();
    }

    public boolean isDamageableItem() {
        return getMaxDamage() > 0;
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = Math.max(0, damage);
    }

    public boolean isDamaged() {
        return isDamageableItem() && damage > 0;
    }

    /** Adds wear; true when the stack is worn out. (1.20 form: the random and player are kept for unbreaking.) */
    public boolean hurt(int amount, RandomSource random, @Nullable Object player) {
        // Unlike Minecraft, a zero or negative amount changes nothing here, where Minecraft adds
        // it, so negative wear repairs.
        if (!isDamageableItem() || amount <= 0) {
            return false;
        }
        // The random and player are ignored, so unlike Minecraft, Unbreaking never spares any
        // wear.
        setDamageValue(damage + amount);
        return damage >= getMaxDamage();
    }

    /** 1.21: wears the stack; when it breaks it shrinks by one and onBreak is told the item. */
    public void hurtAndBreak(int amount, net.minecraft.server.level.ServerLevel level, @Nullable Object player,
            java.util.function.Consumer<Item> onBreak) {
        // Unlike Minecraft, a creative player's stack still wears here, since the player argument
        // is never checked.
        if (hurt(amount, level.getRandom(), player)) {
            Item item = getItem();
            shrink(1);
            setDamageValue(0);
            onBreak.accept(item);
        }
    }

    /** 1.20: wears the stack in the entity's hands; when it breaks the callback runs and it shrinks by one. */
    public <T extends LivingEntity> void hurtAndBreak(int amount, T entity, java.util.function.Consumer<T> onBroken) {
        if (entity.level().isClientSide() || entity instanceof Player player && player.getAbilities().instabuild) {
            return;
        }
        if (hurt(amount, entity.getRandom(), entity)) {
            onBroken.accept(entity);
            shrink(1);
            setDamageValue(0);
        }
    }

    /** 1.21: wears the stack in the slot. */
    public void hurtAndBreak(int amount, LivingEntity entity, net.minecraft.world.entity.EquipmentSlot slot) {
        hurtAndBreak(amount, entity, (LivingEntity e) -> e.onEquippedItemBroken(getItem(), slot));
    }

    /** Uses up the amount unless the entity is a player in creative mode. */
    public void consume(int amount, @Nullable LivingEntity entity) {
        if (!(entity instanceof Player player) || !player.getAbilities().instabuild) {
            shrink(amount);
        }
    }

    public void enchant(Enchantment enchantment, int level) {
        enchantments.merge(enchantment, level, Math::max);
    }

    public boolean isEnchanted() {
        return !enchantments.isEmpty();
    }

    public Map<Enchantment, Integer> getAllEnchantments() {
        return java.util.Collections.unmodifiableMap(enchantments);
    }

    /** Forge: the level of the enchantment on this stack, 0 without it. */
    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public int getUseDuration(LivingEntity entity) {
        return getItem().getUseDuration(this, entity);
    }

    /** 1.20 form (no user known: the item's own answer for no one). */
    public int getUseDuration() {
        return getItem().getUseDuration(this, null);
    }

    public UseAnim getUseAnimation() {
        return getItem().getUseAnimation(this);
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return getItem().use(level, player, hand);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        return getItem().finishUsingItem(this, level, entity);
    }

    public void releaseUsing(Level level, LivingEntity entity, int timeLeft) {
        getItem().releaseUsing(this, level, entity, timeLeft);
    }

    public void inventoryTick(Level level, net.minecraft.world.entity.Entity entity, int slot, boolean selected) {
        if (!isEmpty()) {
            getItem().inventoryTick(this, level, entity, slot, selected);
        }
    }

    /**
     * Always the item's translated name, unlike Minecraft, which shows a custom name set on the
     * stack.
     */
    public Component getHoverName() {
        return Component.translatable(getItem().getDescriptionId());
    }

    /** Takes up to the amount off this stack as a new stack. */
    public ItemStack split(int amount) {
        int n = Math.min(amount, getCount());
        ItemStack taken = copyWithCount(n);
        shrink(n);
        return taken;
    }

    public void onUseTick(Level level, LivingEntity entity, int remainingUseTicks) {
        getItem().onUseTick(level, entity, this, remainingUseTicks);
    }
}
