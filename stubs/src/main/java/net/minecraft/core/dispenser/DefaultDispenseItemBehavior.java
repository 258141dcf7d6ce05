// Stand-in for Minecraft's DefaultDispenseItemBehavior (net.minecraft.core.dispenser): throws one item out of the dispenser's face.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    /** Runs the behaviour, then the dispenser's click and smoke (level events 1000 and 2000). */
    @Override
    public final ItemStack dispense(BlockSource source, ItemStack stack) {
        ItemStack result = execute(source, stack);
        playSound(source);
        playAnimation(source, source.state().getValue(DispenserBlock.FACING));
        return result;
    }

    /** The 1.20.5 form; a behaviour written in the 1.20 form overrides the other overload, which this one calls. */
    protected ItemStack execute(BlockSource source, ItemStack stack) {
        return execute((net.minecraft.core.BlockSource) source, stack);
    }

    /** One item flies out of the face the dispenser points to. */
    protected ItemStack execute(net.minecraft.core.BlockSource source, ItemStack stack) {
        Direction facing = source.getBlockState().getValue(DispenserBlock.FACING);
        ItemStack one = stack.copyWithCount(1);
        stack.shrink(1);
        spawnItem(source.getLevel(), one, 6, facing, dispensePosition(source, facing));
        return stack;
    }

    /** The point 0.7 blocks from the dispenser's centre towards its face. */
    private static Vec3 dispensePosition(net.minecraft.core.BlockSource source, Direction facing) {
        return new Vec3(source.x() + 0.7 * facing.getStepX(), source.y() + 0.7 * facing.getStepY(),
                source.z() + 0.7 * facing.getStepZ());
    }

    public static void spawnItem(Level level, ItemStack stack, int speed, Direction facing, Vec3 position) {
        double y = position.y - (facing.getAxis() == Direction.Axis.Y ? 0.125 : 0.15625);
        ItemEntity item = new ItemEntity(level, position.x, y, position.z, stack);
        double push = level.random.nextDouble() * 0.1 + 0.2;
        item.setDeltaMovement(level.random.nextGaussian() * 0.0075 * speed + facing.getStepX() * push,
                level.random.nextGaussian() * 0.0075 * speed + 0.2,
                level.random.nextGaussian() * 0.0075 * speed + facing.getStepZ() * push);
        level.addFreshEntity(item);
    }

    protected void playSound(BlockSource source) {
        source.level().levelEvent(1000, source.pos(), 0);
    }

    protected void playAnimation(BlockSource source, Direction facing) {
        source.level().levelEvent(2000, source.pos(), facing.get3DDataValue());
    }
}
