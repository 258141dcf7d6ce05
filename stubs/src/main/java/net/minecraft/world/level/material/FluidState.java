// Stand-in for Minecraft's FluidState (net.minecraft.world.level.material): one state of a fluid, with its amount.
package net.minecraft.world.level.material;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;
import standin.data.Tags;

public final class FluidState extends StateHolder<Fluid, FluidState> {
    public static final int AMOUNT_MAX = 9;
    public static final int AMOUNT_FULL = 8;

    public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    public Fluid getType() {
        return owner;
    }

    public boolean isEmpty() {
        return owner.isEmpty();
    }

    public boolean isSource() {
        return owner.isSource(this);
    }

    public boolean isSourceOfType(Fluid fluid) {
        return owner == fluid && isSource();
    }

    public int getAmount() {
        return owner.getAmount(this);
    }

    public float getOwnHeight() {
        return owner.getOwnHeight(this);
    }

    public boolean is(Fluid fluid) {
        return owner == fluid;
    }

    /** Whether the fluid's registry name is in the tag, as the tag data lists it. */
    public boolean is(TagKey<Fluid> tag) {
        return Tags.contains(tag, BuiltInRegistries.FLUID.getKey(owner));
    }

    public BlockState createLegacyBlock() {
        return owner.createLegacyBlock(this);
    }

    public boolean isRandomlyTicking() {
        return owner.isRandomlyTicking();
    }

    public void tick(Level level, BlockPos pos) {
        owner.tick(level, pos, this);
    }

    public void randomTick(Level level, BlockPos pos, RandomSource random) {
        owner.randomTick(level, pos, this, random);
    }
}
