// Stand-in for Minecraft's ClientLevel (net.minecraft.client.multiplayer): the level the client shows.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    /** One client tick of the level: its time advances. */
    public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
        // Only the game time moves here; Minecraft's tick also runs the world border and the
        // chunks.
        setGameTime(getGameTime() + 1);
    }

    /**
     * The game's ambient block effects around the player: each call picks random spots within 16 and
     * within 32 blocks of (x, y, z), 667 of each, and the block there gets its animateTick.
     */
    public void animateTick(int x, int y, int z) {
        net.minecraft.core.BlockPos.MutableBlockPos pos = new net.minecraft.core.BlockPos.MutableBlockPos();
        for (int i = 0; i < 667; i++) {
            doAnimateTick(x, y, z, 16, pos);
            doAnimateTick(x, y, z, 32, pos);
        }
    }

    private void doAnimateTick(int x, int y, int z, int range, net.minecraft.core.BlockPos.MutableBlockPos pos) {
        pos.set(x + random.nextInt(range) - random.nextInt(range), y + random.nextInt(range) - random.nextInt(range),
                z + random.nextInt(range) - random.nextInt(range));
        net.minecraft.world.level.block.state.BlockState state = getBlockState(pos);
        state.getBlock().animateTick(state, this, pos, random);
    }
}
