package net.belvilia.burntadditions.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlockEntities;

/**
 * Backing store for a flare block: how long it has burned, its lit radius and, for redstone
 * flares, the lit state.
 */
public class FlareBlockEntity extends BlockEntity {

    private int burned;
    private int litRadius;
    private boolean redstoneLit;

    public FlareBlockEntity(BlockPos pos, BlockState state) {
        super(BurntAdditionsBlockEntities.FLARE, pos, state);
    }

    public int getBurned() {
        return burned;
    }

    public void setBurned(int burned) {
        this.burned = burned;
        m_6596_();
    }

    public int getLitRadius() {
        return litRadius;
    }

    public void setLitRadius(int litRadius) {
        this.litRadius = litRadius;
        m_6596_();
    }

    public boolean isRedstoneLit() {
        return redstoneLit;
    }

    public void setRedstoneLit(boolean redstoneLit) {
        this.redstoneLit = redstoneLit;
        m_6596_();
    }

    /**
     * Advance one burn tick.
     *
     * @return {@code true} once the flare has burned for {@code maxTicks} ticks and should be removed.
     */
    public boolean advance(int maxTicks) {
        burned++;
        // Between saves a crash can lose up to 19 ticks of burn progress; setBurned marks dirty on
        // every call, this path only at multiples of 20.
        if (burned % 20 == 0) m_6596_(); // only mark dirty once every 20 ticks
        // Uses >= so a flare loaded with burned already past maxTicks still reports done on its
        // next tick instead of burning on.
        return burned >= maxTicks;
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Absent keys read as 0 and false, so a tag written before these fields existed loads as
        // an unburned, unlit flare.
        burned = nbt.m_128451_("burned");
        litRadius = nbt.m_128451_("litRadius");
        redstoneLit = nbt.m_128471_("redstoneLit");
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128405_("burned", burned);
        nbt.m_128405_("litRadius", litRadius);
        nbt.m_128379_("redstoneLit", redstoneLit);
    }
}
