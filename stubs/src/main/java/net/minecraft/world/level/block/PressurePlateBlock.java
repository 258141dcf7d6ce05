// Stand-in for Minecraft's PressurePlateBlock (net.minecraft.world.level.block): a plate that entities standing on it press down.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Nothing here senses entities, sets POWERED or gives a signal, unlike Minecraft's plate, which
 * powers while something stands on it.
 */
public class PressurePlateBlock extends Block {
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    private final BlockSetType type;
    private final Sensitivity sensitivity;

    public PressurePlateBlock(BlockSetType type, BlockBehaviour.Properties properties) {
        this(type.pressurePlateSensitivity() == BlockSetType.PressurePlateSensitivity.MOBS ? Sensitivity.MOBS
                : Sensitivity.EVERYTHING, properties, type);
    }

    /** 1.20.1 form. */
    public PressurePlateBlock(Sensitivity sensitivity, BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
        this.sensitivity = sensitivity;
        registerDefaultState(defaultBlockState().setValue(POWERED, false));
    }

    public BlockSetType type() {
        return type;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POWERED);
    }

    /** 1.20.1: what the plate counts. */
    public enum Sensitivity {
        EVERYTHING,
        MOBS
    }

    /** The name the 1.20.1 code uses for {@link Sensitivity}'s values. */
    public static final class PressurePlateSensitivity {
        public static final Sensitivity EVERYTHING = Sensitivity.EVERYTHING;
        public static final Sensitivity MOBS = Sensitivity.MOBS;

        private PressurePlateSensitivity() {
        }
    }
}
