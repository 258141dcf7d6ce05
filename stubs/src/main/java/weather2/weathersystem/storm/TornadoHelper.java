// Stand-in for Weather2's TornadoHelper (weather2.weathersystem.storm): what a storm's tornado does to the ground.
package weather2.weathersystem.storm;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class TornadoHelper {
    public StormObject storm;

    public TornadoHelper(StormObject storm) {
        this.storm = storm;
    }

    /** Whether the tornado may pick the block up: anything but air. */
    public boolean canGrab(Level world, BlockState state, BlockPos pos) {
        return !state.isAir();
    }

    /** One tick: the block at the funnel's ground contact is picked up (removed) when it can be grabbed. */
    public void tick(Level world) {
        if (storm == null || storm.isDead) {
            return;
        }
        BlockPos contact = BlockPos.containing(storm.getTornadoFunnelSimple().listLayers.get(0).getPos());
        if (canGrab(world, world.getBlockState(contact), contact)) {
            world.removeBlock(contact, false);
        }
    }
}
