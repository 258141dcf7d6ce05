package net.belvilia.burnt;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import standin.host.Host;
import standin.host.MixinAgent;

/**
 * Start: boots the stand-in host on the client with burnt and burnt additions, puts fire beside an
 * oak log and lets the fire life cycle run for a few hundred ticks.
 */
public final class Start {
    /**
     * Boots the host on the client side, then prints the mixin configs, mod load state and
     * registered block count before any world change, so a failed boot shows up first.
     */
    public static void main(String[] args) {
        Host host = Host.start(Dist.CLIENT);
        System.out.println("mixin configs applied: " + MixinAgent.configs());
        System.out.println("burnt loaded: " + ModList.get().isLoaded("burnt") + ", burnt_additions loaded: "
                + ModList.get().isLoaded("burnt_additions"));
        System.out.println("blocks registered under burnt: " + BuiltInRegistries.BLOCK.keySet().stream()
                .filter(id -> id.getNamespace().equals("burnt")).count());
        ServerLevel level = host.level();
        BlockPos log = new BlockPos(1, 64, 0);
        // Stone goes under the fire's cell first, so the fire has a block to rest on when it is
        // placed next.
        level.setBlock(log.east().below(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(log, Blocks.OAK_LOG.defaultBlockState(), 3);
        level.setBlock(log.east(), Blocks.FIRE.defaultBlockState(), 3);
        // Read back at once: the printed key is whatever occupies the cell after placement, which
        // need not be fire.
        System.out.println("fire placed beside the log became: " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(log.east()).getBlock()));
        // The 400 here must match the label printed on the next line.
        host.tick(400);
        System.out.println("the log after 400 ticks: " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(log).getBlock()));
        host.stop();
    }
}
