/*
 * Throwable flare projectile that, once it hits a block, either becomes a lit flare block or
 * slides down and drops, and otherwise expires back into an item. Block hits go through m_8060_,
 * which on a top hit calls plant and otherwise moves the flare off the wall and sends it downward.
 * The finished flag links these paths: it is set once a flare has been planted or dropped, and
 * m_6532_ and m_8119_ read it to remove the entity exactly once. All placing, dropping and
 * particle work runs only on a ServerLevel.
 */
package net.belvilia.burntadditions.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burntadditions.block.FlareBlock;
import net.belvilia.burntadditions.block.FlarePlacement;
import net.belvilia.burntadditions.blockentity.FlareBlockEntity;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.item.FlareItem;

/**
 * Thrown flare. On a top-face hit it {@linkplain #plant plants} a
 * {@link net.belvilia.burntadditions.block.FlareBlock} carrying the burning time stored on the
 * item, in the item's colour. Side hits push it off the wall so it drops. Flying flares leave a
 * particle trail.
 */
public class FlareProjectileEntity extends ThrowableItemProjectile {

    /**
     * Compared with a strict greater-than, so the flare expires when f_19797_ reaches 601.
     */
    private static final int MAX_AGE = 600; // 30 s in flight; past this it drops as an item

    /**
     * Stays false after side hits, so m_6532_ leaves those flares alive to keep falling.
     */
    private boolean finished;

    public FlareProjectileEntity(EntityType<? extends FlareProjectileEntity> type, Level world) {
        super(type, world);
    }

    public FlareProjectileEntity(Level world, LivingEntity thrower) {
        super(BurntAdditionsEntities.FLARE_PROJECTILE, thrower, world);
    }

    @Override
    protected Item m_7881_() { return BurntAdditionsItems.HAND_FLARES.get(DyeColor.RED); }

    /**
     * Falls back to RED when the carried stack's item is not a FlareItem.
     */
    private DyeColor colour() {
        return m_7846_().m_41720_() instanceof FlareItem f ? f.getColour() : DyeColor.RED;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!(m_9236_() instanceof ServerLevel sw)) return;
        // Emits one particle on every other value of f_19797_.
        if (f_19797_ % 2 == 0) {
            sw.m_8767_(ParticleTypes.f_175834_, m_20185_(), m_20186_() + 0.1, m_20189_(), 1, 0.03, 0.03, 0.03, 0.0);
        }
        // The finished check stops a flare already handled by a top hit from dropping a second
        // item here.
        if (!finished && f_19797_ > MAX_AGE) {
            m_19983_(m_7846_().m_255036_(1)); // drop the flare as an item
            finished = true;
            m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        super.m_8060_(hit);
        if (!(m_9236_() instanceof ServerLevel world)) return;
        Direction side = hit.m_82434_();
        ItemStack stack = m_7846_();
        int burned = FlareItem.getBurned(stack);
        if (side == Direction.UP) {
            // Whether planting works or fails, one item copy is dropped only on failure; finished
            // is set either way so the entity is then removed.
            if (!plant(world, hit.m_82425_().m_7494_(), burned)) m_19983_(stack.m_255036_(1));
            finished = true;
            return;
        }
        // side hit: move slightly off the wall and fall straight down
        Vec3 clear = Vec3.m_82528_(side.m_122436_()).m_82490_(0.1);
        // clear is the hit face's vector scaled to 0.1, so the flare sits a tenth of a block out
        // from the surface.
        Vec3 at = hit.m_82450_().m_82549_(clear);
        m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        // Caps vertical speed at -0.05: an upward 0.3 becomes -0.05, while -0.4 stays unchanged,
        // so the flare always moves down.
        m_20334_(0, Math.min(m_20184_().f_82480_, -0.05), 0);
    }

    private boolean plant(ServerLevel world, BlockPos pos, int burned) {
        if (!world.m_8055_(pos).m_247087_()) return false;
        var block = BurntAdditionsBlocks.HAND_FLARES.get(colour());
        boolean water = world.m_6425_(pos).m_76152_() == Fluids.f_76193_;
        BlockState state = block.m_49966_()
                .m_61124_(FlareBlock.LIT, true)
                .m_61124_(FlareBlock.PLACEMENT, FlarePlacement.GROUND)
                .m_61124_(FlareBlock.FACING, Direction.m_122364_(m_146908_()))
                .m_61124_(FlareBlock.WATERLOGGED, water);
        // A false result here or from the earlier check makes the caller drop the flare as an
        // item.
        if (!state.m_60710_(world, pos)) return false;
        world.m_7731_(pos, state, 3);
        // Copies the item's burned value so burning resumes where the flare left off.
        if (world.m_7702_(pos) instanceof FlareBlockEntity be) be.setBurned(burned);
        world.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.8F, 0.5F + world.m_213780_().m_188501_() * 0.2F);
        return true;
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (!m_9236_().m_5776_() && finished) m_146870_();
    }
}
