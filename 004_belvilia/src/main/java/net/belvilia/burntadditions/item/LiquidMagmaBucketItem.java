/*
 * Handles a bucket that writes the default state of BurntAdditionsBlocks.LIQUID_MAGMA straight
 * into the clicked position. The target must have a fluid state that passes m_76178_ and must
 * either pass m_247087_ or be Blocks.f_50125_. Any other target goes to the normal BucketItem
 * handling. After placing, it plays a sound, emits a game event, awards a statistic and puts the
 * result of ItemUtils.m_41813_ with a new Items.f_42446_ stack into the context's hand; the item
 * also burns as fuel for 20000.
 */
package net.belvilia.burntadditions.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class LiquidMagmaBucketItem extends BucketItem {

    public LiquidMagmaBucketItem(
            Fluid fluid,
            Item.Properties settings
    ) {
        // The parent constructor takes a supplier, so the fluid is wrapped; the supplier always
        // returns the fluid passed in here.
        super(() -> fluid, settings);
    }

    @Override
    public InteractionResult m_6225_(
            UseOnContext context
    ) {
        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state =
                world.m_8055_(pos);

        // The test is made on the clicked position itself, with no offset toward the clicked face,
        // so the magma replaces the targeted block.
        boolean canPlace = state.m_60819_().m_76178_()
                && (state.m_247087_()
                    || state.m_60713_(Blocks.f_50125_));

        if (!canPlace) {
            return super.m_6225_(context);
        }

        // The world is changed only when f_46443_ is false; otherwise the method goes straight to
        // the result.
        if (!world.f_46443_) {
            Player player =
                    context.m_43723_();

            // Writes the block outright with flag value 3, replacing whatever state passed the
            // canPlace test.
            world.m_7731_(
                    pos,
                    BurntAdditionsBlocks.LIQUID_MAGMA.m_49966_(),
                    3
            );

            // Calls the overridden m_7718_ below, so the placement sound and the game event both
            // come from that one method; the player passed in may be null.
            this.m_7718_(player, world, pos);

            // With a null player the block is still placed and the sound still plays, but no
            // statistic is awarded and the held stack is left as it is.
            if (player != null) {
                player.m_36246_(
                        Stats.f_12982_.m_12902_(this)
                );
                player.m_21008_(
                        context.m_43724_(),
                        ItemUtils.m_41813_(
                                context.m_43722_(),
                                player,
                                new ItemStack(
                                        Items.f_42446_
                                )
                        )
                );
            }
        }

        return InteractionResult.m_19078_(world.f_46443_);
    }

    /**
     * Overrides the parent's m_7718_ to play SoundEvents.f_11780_ at volume 1 and pitch 1 and then
     * emit GameEvent.f_157769_ at the same position, passing the nullable player to both.
     */
    @Override
    protected void m_7718_(
            @Nullable Player player,
            LevelAccessor world,
            BlockPos pos
    ) {
        world.m_5594_(
                player,
                pos,
                SoundEvents.f_11780_,
                SoundSource.BLOCKS,
                1.0f,
                1.0f
        );

        world.m_142346_(
                player,
                GameEvent.f_157769_,
                pos
        );
    }

    @Override
    public int getBurnTime(
    ItemStack stack,
    @Nullable RecipeType<?> recipeType
    ) {
        // Every stack gives the same 20000, whatever the recipe type, including null.
        return 20000;
    }
}
