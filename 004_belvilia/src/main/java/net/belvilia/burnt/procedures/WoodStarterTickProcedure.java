/*
 * Advances a sooty wood block on the server while its boolean "hot" property is true. If the
 * global kill-fire flag is set, the block becomes burnt wood at once. Otherwise, with burning
 * enabled, a random roll against a spread chance (from the configured percentage, or from a biome
 * procedure) turns it into smoldering wood at stage 1. With burning disabled, a hot block turns
 * straight into burnt wood.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class WoodStarterTickProcedure {

    /**
     * The hot check reads the passed-in blockstate, while the later block-type checks reread the
     * world at the position.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
        double fireSpeed = 0.0;
        if (world.isClientSide())
            return;

        if (BurntMod.killFire) {
            // Flag 3 both notifies neighbours and sends the change to clients; the same flag is
            // used for every replacement here.
            world.setBlock(BlockPos.containing(x, y, z), BurntModBlocks.BURNT_WOOD.defaultBlockState(), 3);
            return;
        }

        // A block with no "hot" property, or one that is not boolean, counts as not hot and
        // nothing happens.
        boolean hotProperty = blockstate.getBlock().getStateDefinition().getProperty("hot") instanceof BooleanProperty _bl
                && blockstate.getValue(_bl);
        if ((hotProperty ? 1 : 0) == 1) {
            if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
                // Calculate fire speed
                if (!BurntBasicConfigConfiguration.BIOME.get()) {
                    // For example, a spread of 50 gives 0.5^1.5 ≈ 0.354, then × 0.99 ≈ 0.35.
                    // Values of 100 or more are capped at 0.99, so a roll can still fail about 1%
                    // of the time. A spread of 0 gives 0.
                    fireSpeed = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get().doubleValue() / 100.0, 1.0), 1.5) * 0.99;
                } else if (BurntBasicConfigConfiguration.BIOME.get()) {
                    fireSpeed = BiomeSpecificProcedure.execute(world, x, y, z);
                }

                // Proceed with fire spread logic
                if (Math.random() <= fireSpeed) {
                    // Play the break effect of the matching vanilla wood
                    if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == BurntModBlocks.SOOTY_BIRCH_WOOD) {
                        // Event 2001 plays the vanilla block-break particles and sound for the
                        // given state id. Other sooty woods get no effect.
                        world.levelEvent(2001, BlockPos.containing(x, y, z), Block.getId(Blocks.BIRCH_WOOD.defaultBlockState()));
                    } else if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == BurntModBlocks.SOOTY_JUNGLE_WOOD) {
                        world.levelEvent(2001, BlockPos.containing(x, y, z), Block.getId(Blocks.JUNGLE_WOOD.defaultBlockState()));
                    } else if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == BurntModBlocks.SOOTY_MANGROVE_WOOD) {
                        world.levelEvent(2001, BlockPos.containing(x, y, z), Block.getId(Blocks.MANGROVE_WOOD.defaultBlockState()));
                    } else if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == BurntModBlocks.SOOTY_CHERRY_WOOD) {
                        world.levelEvent(2001, BlockPos.containing(x, y, z), Block.getId(Blocks.CHERRY_WOOD.defaultBlockState()));
                    }

                    // Choose wood to replace with
                    BlockPos _bp = BlockPos.containing(x, y, z);
                    // Only dark oak keeps its own smoldering variant; every other kind becomes
                    // generic smoldering wood.
                    Block targetWood = (world.getBlockState(_bp).getBlock() == BurntModBlocks.SOOTY_DARK_OAK_WOOD)
                            ? BurntModBlocks.SMOLDERING_DARK_OAK_WOOD
                            : BurntModBlocks.SMOLDERING_WOOD;

                    // The state stays at the default when the target has no integer "stage"
                    // property that allows the value 1.
                    BlockState _bs = blockStateWithInt(targetWood.defaultBlockState(), "stage", 1);
                    BlockState _bso = world.getBlockState(_bp);
                    // Runs the new state through BurntBlockUtil.copyProperties together with the
                    // current one before placing it.
                    _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                    world.setBlock(_bp, _bs, 3);
                }
            } else {
                // Burnt wood instead
                BlockPos _bp = BlockPos.containing(x, y, z);
                BlockState _bs = BurntModBlocks.BURNT_WOOD.defaultBlockState();
                BlockState _bso = world.getBlockState(_bp);
                _bs = BurntBlockUtil.copyProperties(_bso, _bs);
                world.setBlock(_bp, _bs, 3);
            }
        }
    }

    /**
     * Returns the state unchanged when the property is missing, not an integer, or the value is
     * outside its range.
     */
    private static BlockState blockStateWithInt(BlockState state, String intPropertyName, int intPropertyValue) {
        Property<?> _property = state.getBlock().getStateDefinition().getProperty(intPropertyName);
        if (_property instanceof IntegerProperty _intProperty && _property.getPossibleValues().contains(intPropertyValue)) {
            return state.setValue(_intProperty, intPropertyValue);
        }
        return state;
    }
}
