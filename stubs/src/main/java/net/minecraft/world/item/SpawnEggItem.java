// Stand-in for Minecraft's SpawnEggItem (net.minecraft.world.item): spawns its entity type where it is used.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /**
     * Ignores the stack, where Minecraft can read a type from its data.
     */
    public EntityType<?> getType(ItemStack stack) {
        return defaultType;
    }

    public int getColor(int layer) {
        return layer == 0 ? backgroundColor : highlightColor;
    }

    /** Spawns the type on the face clicked and uses up the egg. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        // Always beside the face, unlike Minecraft, which uses a collisionless clicked block
        // itself.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        if (getType(context.getItemInHand()).spawn(level, pos, MobSpawnType.SPAWN_EGG) != null) {
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.CONSUME;
    }
}
