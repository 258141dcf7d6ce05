/*
 * Advances a burning hollow log by one server tick. It runs only while the state's "stage" is 1 or
 * more. Under strong wind it may also throw embers. Adjacent water, or the BURNT_ON option being
 * off, turns the block straight into a fragile BURNT_HOLLOW_LOG. Otherwise the block is passed to
 * the stage 1, 2 or 3 procedure for its current stage. A quarter of server ticks also spawn a
 * signal plume, whatever the stage.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntHollowLogsTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		// The rest of the method only runs on the server, which owns block changes. So client
		// calls do nothing, not even the plume.
		if (world.method_8608())
			return;
		// A state without an integer "stage" property reads as -1. It therefore skips all burning
		// but can still spawn the plume below.
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip1 ? blockstate.method_11654(_getip1) : -1) >= 1) {
			// Embers need EMBER_SPREAD on, wind above 30, and a roll under the biome chance
			// divided by 10000. For example, a biome value of 50 gives a 0.005 chance.
			if (BurntBasicConfigConfiguration.EMBER_SPREAD.get() && BurntModVariables.MapVariables.get(world).windSpeed > 30 && (Math.random() <= BiomeChanceProcedure.execute(world, x, y, z) / 10000)) {
				EmberSpreadProcedure.execute(world, x, y, z);
			}
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip8 ? blockstate.method_11654(_getip8) : -1) >= 1) {
				if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
					if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							{
								// The fragile flag is set only if BURNT_HOLLOW_LOG really has a
								// boolean "fragile" property; otherwise its default state is used
								// as is.
								class_2680 _bs = (class_2680) (BurntModBlocks.BURNT_HOLLOW_LOG.method_9595().method_11663("fragile") instanceof class_2746 _getbp18
										? BurntModBlocks.BURNT_HOLLOW_LOG.method_9564().method_11657(_getbp18, true)
										: BurntModBlocks.BURNT_HOLLOW_LOG.method_9564());
								class_2680 oldBlock = world.method_8320(_bp);
								// The new state is merged with the block now in the world through
								// BurntBlockUtil.copyProperties before it is placed.
								_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
								// Flag 3 updates the neighbours and sends the change to clients.
								world.method_8652(_bp, _bs, 3);
							}
						}
					} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip21 ? blockstate.method_11654(_getip21) : -1) == 1) {
						// Each stage value from 1 to 3 has its own procedure. A stage above 3
						// matches none of them and is left untouched.
						BurntHollowLogsStage1Procedure.execute(world, x, y, z);
					} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip25 ? blockstate.method_11654(_getip25) : -1) == 2) {
						BurntHollowLogsStage2Procedure.execute(world, x, y, z);
					} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip29 ? blockstate.method_11654(_getip29) : -1) == 3) {
						BurntHollowLogsStage3Procedure.execute(world, x, y, z);
					}
				} else {
					{
						// With burning disabled, a lit log is extinguished at once, the same way
						// water extinguishes it.
						class_2338 _bp = class_2338.method_49637(x, y, z);
						{
							class_2680 _bs = (class_2680) (BurntModBlocks.BURNT_HOLLOW_LOG.method_9595().method_11663("fragile") instanceof class_2746 _getbp35
									? BurntModBlocks.BURNT_HOLLOW_LOG.method_9564().method_11657(_getbp35, true)
									: BurntModBlocks.BURNT_HOLLOW_LOG.method_9564());
							class_2680 oldBlock = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
							world.method_8652(_bp, _bs, 3);
						}
					}
				}
			}
		}
		// The plume is rolled on every server tick, including ticks for unlit (stage 0) logs.
		if (Math.random() <= 0.25) {
			SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
		}
	}

	/**
	 * Returns the state with the integer property set, or the state unchanged if the property is
	 * missing or newValue is outside its allowed values.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String propertyName, int newValue) {
		class_2769<?> property = blockState.method_26204().method_9595().method_11663(propertyName);
		if (property instanceof class_2758 ip && ip.method_11898().contains(newValue)) {
			return blockState.method_11657(ip, newValue);
		}
		return blockState;
	}
}
