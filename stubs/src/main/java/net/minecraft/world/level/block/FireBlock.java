// Stand-in for Minecraft's FireBlock (net.minecraft.world.level.block): fire that ages, burns the flammable blocks around it and spreads.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FireBlock extends BaseFireBlock {
    public static final int MAX_AGE = 15;
    public static final IntegerProperty AGE = BlockStateProperties.AGE_15;
    public static final BooleanProperty NORTH = PipeBlock.NORTH;
    public static final BooleanProperty EAST = PipeBlock.EAST;
    public static final BooleanProperty SOUTH = PipeBlock.SOUTH;
    public static final BooleanProperty WEST = PipeBlock.WEST;
    public static final BooleanProperty UP = PipeBlock.UP;
    private static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION = Map.of(Direction.NORTH, NORTH,
            Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST, Direction.UP, UP);
    private final Map<Block, Integer> igniteOdds = new HashMap<>();
    private final Map<Block, Integer> burnOdds = new HashMap<>();

    public FireBlock(BlockBehaviour.Properties properties) {
        super(properties, 1.0F);
        registerDefaultState(defaultBlockState().setValue(AGE, 0).setValue(NORTH, false).setValue(EAST, false)
                .setValue(SOUTH, false).setValue(WEST, false).setValue(UP, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE, NORTH, EAST, SOUTH, WEST, UP);
    }

    /** How readily the block catches fire (0: never) and how fast it burns away. */
    public void setFlammable(Block block, int ignite, int burn) {
        igniteOdds.put(block, ignite);
        burnOdds.put(block, burn);
    }

    public int getIgniteOdds(BlockState state) {
        return isWet(state) ? 0 : igniteOdds.getOrDefault(state.getBlock(), 0);
    }

    public int getBurnOdds(BlockState state) {
        return isWet(state) ? 0 : burnOdds.getOrDefault(state.getBlock(), 0);
    }

    private static boolean isWet(BlockState state) {
        return state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED);
    }

    @Override
    protected boolean canBurn(BlockState state) {
        return getIgniteOdds(state) > 0;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return getStateForPlacement(context.getLevel(), context.getClickedPos());
    }

    /** On solid ground the fire stands plain; else it clings to the flammable sides around it. */
    protected BlockState getStateForPlacement(BlockGetter level, BlockPos pos) {
        BlockPos below = pos.below();
        BlockState belowState = level.getBlockState(below);
        if (canBurn(belowState) || belowState.isFaceSturdy(level, below, Direction.UP)) {
            return defaultBlockState();
        }
        BlockState state = defaultBlockState();
        for (Map.Entry<Direction, BooleanProperty> side : PROPERTY_BY_DIRECTION.entrySet()) {
            state = state.setValue(side.getValue(), canBurn(level.getBlockState(pos.relative(side.getKey()))));
        }
        return state;
    }

    @Override
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.below();
        return level.getBlockState(below).isFaceSturdy(level, below, Direction.UP) || isValidFireLocation(level, pos);
    }

    private boolean isValidFireLocation(BlockGetter level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (canBurn(level.getBlockState(pos.relative(direction)))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        return canSurvive(state, level, pos) ? getStateForPlacement(level, pos).setValue(AGE, state.getValue(AGE))
                : Blocks.AIR.defaultBlockState();
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        level.scheduleTick(pos, this, getFireTickDelay(level.getRandom()));
    }

    private static int getFireTickDelay(RandomSource random) {
        return 30 + random.nextInt(10);
    }

    /**
     * A fire tick: the fire ages, goes out where nothing holds it, burns its flammable neighbours away or
     * into fire, and catches open spaces around it that border flammable blocks, the more readily the
     * more flammable they are and the younger the fire.
     */
    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Unlike the game, this tick ignores the doFireTick game rule, rain and ground that burns
        // forever, such as netherrack in the Overworld, so any fire here ages and can go out the
        // same way on every kind of ground.
        if (!state.canSurvive(level, pos)) {
            level.removeBlock(pos, false);
            return;
        }
        int age = state.getValue(AGE);
        int newAge = Math.min(MAX_AGE, age + random.nextInt(3) / 2);
        if (age != newAge) {
            state = state.setValue(AGE, newAge);
            level.setBlock(pos, state, 4);
        }
        level.scheduleTick(pos, this, getFireTickDelay(random));
        if (!isValidFireLocation(level, pos)) {
            BlockPos below = pos.below();
            if (!level.getBlockState(below).isFaceSturdy(level, below, Direction.UP) || age > 3) {
                level.removeBlock(pos, false);
            }
            return;
        }
        if (age == MAX_AGE && random.nextInt(4) == 0 && !canBurn(level.getBlockState(pos.below()))) {
            level.removeBlock(pos, false);
            return;
        }
        for (Direction direction : Direction.values()) {
            // The game lowers these 300 and 250 by 50 in biomes tagged for more burnout, so
            // flammable neighbours burn out more often there; this stub keeps them fixed
            // everywhere.
            checkBurnOut(level, pos.relative(direction), direction.getAxis().isVertical() ? 250 : 300, random, age);
        }
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 2; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos target = pos.offset(dx, dy, dz);
                    if ((dx != 0 || dy != 0 || dz != 0) && level.getBlockState(target).isAir()) {
                        int encouragement = getIgniteOddsAround(level, target);
                        // The game adds seven times the difficulty's id to the numerator, halves
                        // the result in those burnout biomes and skips targets near rain; this
                        // stub does none of that, so difficulty, biome and weather never change
                        // spreading here.
                        int odds = encouragement > 0 ? (encouragement + 40) / (age + 30) : 0;
                        int rate = dy > 1 ? 200 : 100;
                        if (odds > 0 && random.nextInt(rate) <= odds) {
                            int spreadAge = Math.min(MAX_AGE, age + random.nextInt(5) / 4);
                            level.setBlock(target, getStateForPlacement(level, target).setValue(AGE, spreadAge), 3);
                        }
                    }
                }
            }
        }
    }

    private void checkBurnOut(Level level, BlockPos pos, int chance, RandomSource random, int age) {
        BlockState state = level.getBlockState(pos);
        if (random.nextInt(chance) < getBurnOdds(state)) {
            // The game also keeps a block from turning into fire while rain falls on it, and
            // primes TNT that burns instead of only removing it; this stub does neither.
            if (random.nextInt(age + 10) < 5) {
                int newAge = Math.min(age + random.nextInt(5) / 4, MAX_AGE);
                level.setBlock(pos, getStateForPlacement(level, pos).setValue(AGE, newAge), 3);
            } else {
                level.removeBlock(pos, false);
            }
        }
    }

    private int getIgniteOddsAround(LevelReader level, BlockPos pos) {
        int odds = 0;
        for (Direction direction : Direction.values()) {
            odds = Math.max(odds, getIgniteOdds(level.getBlockState(pos.relative(direction))));
        }
        return odds;
    }

    /** How readily the vanilla blocks catch fire and burn away. */
    public static void bootStrap() {
        // This table is shorter than the game's, which also gives every wool colour 30 and 60 and
        // every carpet 60 and 20.
        FireBlock fire = (FireBlock) Blocks.FIRE;
        fire.setFlammable(Blocks.BAMBOO, 60, 60);
        fire.setFlammable(Blocks.CAVE_VINES_PLANT, 15, 60);
        fire.setFlammable(Blocks.VINE, 15, 100);
        fire.setFlammable(Blocks.MOSS_BLOCK, 5, 100);
        fire.setFlammable(Blocks.CAVE_VINES, 15, 60);
        fire.setFlammable(Blocks.MOSS_CARPET, 5, 100);
        fire.setFlammable(Blocks.FLOWERING_AZALEA, 30, 60);
        fire.setFlammable(Blocks.AZALEA, 30, 60);
        fire.setFlammable(Blocks.MANGROVE_ROOTS, 5, 20);
        fire.setFlammable(Blocks.COAL_BLOCK, 5, 5);
        fire.setFlammable(Blocks.MANGROVE_FENCE_GATE, 5, 20);
        fire.setFlammable(Blocks.TNT, 15, 100);
        fire.setFlammable(Blocks.SCAFFOLDING, 60, 60);
        fire.setFlammable(Blocks.HAY_BLOCK, 60, 20);
        fire.setFlammable(Blocks.STRIPPED_DARK_OAK_WOOD, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_DARK_OAK_LOG, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_CHERRY_WOOD, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_ACACIA_WOOD, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_ACACIA_LOG, 5, 5);
        fire.setFlammable(Blocks.SHORT_GRASS, 60, 100);
        fire.setFlammable(Blocks.JUNGLE_WOOD, 5, 5);
        fire.setFlammable(Blocks.BOOKSHELF, 30, 20);
        fire.setFlammable(Blocks.STRIPPED_SPRUCE_WOOD, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_SPRUCE_LOG, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_OAK_WOOD, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_OAK_LOG, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_MANGROVE_WOOD, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_MANGROVE_LOG, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_JUNGLE_WOOD, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_JUNGLE_LOG, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_BIRCH_WOOD, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_BIRCH_LOG, 5, 5);
        fire.setFlammable(Blocks.OAK_LOG, 5, 5);
        fire.setFlammable(Blocks.MANGROVE_WOOD, 5, 5);
        fire.setFlammable(Blocks.MANGROVE_LOG, 5, 5);
        fire.setFlammable(Blocks.JUNGLE_LOG, 5, 5);
        fire.setFlammable(Blocks.DARK_OAK_WOOD, 5, 5);
        fire.setFlammable(Blocks.DARK_OAK_LOG, 5, 5);
        fire.setFlammable(Blocks.CHERRY_WOOD, 5, 5);
        fire.setFlammable(Blocks.BIRCH_WOOD, 5, 5);
        fire.setFlammable(Blocks.BIRCH_LOG, 5, 5);
        fire.setFlammable(Blocks.ACACIA_WOOD, 5, 5);
        fire.setFlammable(Blocks.ACACIA_LOG, 5, 5);
        fire.setFlammable(Blocks.TALL_GRASS, 60, 100);
        fire.setFlammable(Blocks.STRIPPED_CHERRY_LOG, 5, 5);
        fire.setFlammable(Blocks.SPRUCE_WOOD, 5, 5);
        fire.setFlammable(Blocks.SPRUCE_PLANKS, 5, 20);
        fire.setFlammable(Blocks.SPRUCE_LOG, 5, 5);
        fire.setFlammable(Blocks.SPRUCE_FENCE_GATE, 5, 20);
        fire.setFlammable(Blocks.SPRUCE_FENCE, 5, 20);
        fire.setFlammable(Blocks.OAK_WOOD, 5, 5);
        fire.setFlammable(Blocks.OAK_PLANKS, 5, 20);
        fire.setFlammable(Blocks.OAK_FENCE_GATE, 5, 20);
        fire.setFlammable(Blocks.OAK_FENCE, 5, 20);
        fire.setFlammable(Blocks.MANGROVE_PLANKS, 5, 20);
        fire.setFlammable(Blocks.MANGROVE_FENCE, 5, 20);
        fire.setFlammable(Blocks.JUNGLE_PLANKS, 5, 20);
        fire.setFlammable(Blocks.JUNGLE_FENCE_GATE, 5, 20);
        fire.setFlammable(Blocks.JUNGLE_FENCE, 5, 20);
        fire.setFlammable(Blocks.DARK_OAK_PLANKS, 5, 20);
        fire.setFlammable(Blocks.DARK_OAK_FENCE_GATE, 5, 20);
        fire.setFlammable(Blocks.DARK_OAK_FENCE, 5, 20);
        fire.setFlammable(Blocks.CHERRY_LOG, 5, 5);
        fire.setFlammable(Blocks.CHERRY_FENCE, 5, 20);
        fire.setFlammable(Blocks.BIRCH_PLANKS, 5, 20);
        fire.setFlammable(Blocks.BIRCH_FENCE_GATE, 5, 20);
        fire.setFlammable(Blocks.BIRCH_FENCE, 5, 20);
        fire.setFlammable(Blocks.ACACIA_PLANKS, 5, 20);
        fire.setFlammable(Blocks.ACACIA_FENCE_GATE, 5, 20);
        fire.setFlammable(Blocks.ACACIA_FENCE, 5, 20);
        fire.setFlammable(Blocks.DARK_OAK_LEAVES, 30, 60);
        fire.setFlammable(Blocks.CHERRY_PLANKS, 5, 20);
        fire.setFlammable(Blocks.CHERRY_FENCE_GATE, 5, 20);
        fire.setFlammable(Blocks.ACACIA_LEAVES, 30, 60);
        fire.setFlammable(Blocks.SPRUCE_LEAVES, 30, 60);
        fire.setFlammable(Blocks.OAK_LEAVES, 30, 60);
        fire.setFlammable(Blocks.MANGROVE_LEAVES, 30, 60);
        fire.setFlammable(Blocks.LARGE_FERN, 60, 100);
        fire.setFlammable(Blocks.JUNGLE_LEAVES, 30, 60);
        fire.setFlammable(Blocks.FLOWERING_AZALEA_LEAVES, 30, 60);
        fire.setFlammable(Blocks.FERN, 60, 100);
        fire.setFlammable(Blocks.DEAD_BUSH, 60, 100);
        fire.setFlammable(Blocks.CHERRY_LEAVES, 30, 60);
        fire.setFlammable(Blocks.BIRCH_LEAVES, 30, 60);
        fire.setFlammable(Blocks.AZALEA_LEAVES, 30, 60);
        fire.setFlammable(Blocks.RED_WOOL, 30, 60);
        fire.setFlammable(Blocks.BAMBOO_PLANKS, 5, 20);
        fire.setFlammable(Blocks.field_42750, 60, 100);
        fire.setFlammable(Blocks.STRIPPED_BAMBOO_BLOCK, 5, 5);
        fire.setFlammable(Blocks.BAMBOO_MOSAIC, 5, 20);
        fire.setFlammable(Blocks.BAMBOO_FENCE_GATE, 5, 20);
        fire.setFlammable(Blocks.BAMBOO_FENCE, 5, 20);
        fire.setFlammable(Blocks.BAMBOO_BLOCK, 5, 5);
        fire.setFlammable(Blocks.GRASS, 60, 100);
        fire.setFlammable(Blocks.COMPOSTER, 5, 20);
        fire.setFlammable(Blocks.SPRUCE_STAIRS, 5, 20);
        fire.setFlammable(Blocks.SPRUCE_SLAB, 5, 20);
        fire.setFlammable(Blocks.OAK_STAIRS, 5, 20);
        fire.setFlammable(Blocks.OAK_SLAB, 5, 20);
        fire.setFlammable(Blocks.MANGROVE_STAIRS, 5, 20);
        fire.setFlammable(Blocks.MANGROVE_SLAB, 5, 20);
        fire.setFlammable(Blocks.JUNGLE_STAIRS, 5, 20);
        fire.setFlammable(Blocks.JUNGLE_SLAB, 5, 20);
        fire.setFlammable(Blocks.DARK_OAK_STAIRS, 5, 20);
        fire.setFlammable(Blocks.DARK_OAK_SLAB, 5, 20);
        fire.setFlammable(Blocks.BIRCH_STAIRS, 5, 20);
        fire.setFlammable(Blocks.BIRCH_SLAB, 5, 20);
        fire.setFlammable(Blocks.ACACIA_STAIRS, 5, 20);
        fire.setFlammable(Blocks.ACACIA_SLAB, 5, 20);
        fire.setFlammable(Blocks.CHERRY_STAIRS, 5, 20);
        fire.setFlammable(Blocks.CHERRY_SLAB, 5, 20);
        fire.setFlammable(Blocks.BAMBOO_STAIRS, 5, 20);
        fire.setFlammable(Blocks.BAMBOO_SLAB, 5, 20);
        fire.setFlammable(Blocks.BAMBOO_MOSAIC_STAIRS, 5, 20);
        fire.setFlammable(Blocks.BAMBOO_MOSAIC_SLAB, 5, 20);
    }
}
