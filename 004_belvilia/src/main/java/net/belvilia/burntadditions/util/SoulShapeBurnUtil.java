package net.belvilia.burntadditions.util;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burntadditions.procedures.SoulFireSoundProcedure;

/**
 * The shared tick body for the "soul shape" blocks: they advance to the ember stage and, once
 * there, burn away with a {@link SoulBurnUtil#burnTime()}-weighted chance each tick, turning
 * into the tempered base block with the same-named properties copied over. While kill-fire is
 * active or soul burning is off, they turn into the tempered block immediately.
 */
public final class SoulShapeBurnUtil {

	private SoulShapeBurnUtil() {
	}

	/**
	 * @param self         the block owning the tick ({@code this} in the caller)
	 * @param stageProp    the caller's smoldering stage property (0..3)
	 * @param temperedBase the tempered block copied in once the flame goes out
	 * @param interval     the base reschedule interval in ticks
	 */
	public static void tick(ServerLevel world, BlockPos pos, BlockState state, Block self,
	                        IntegerProperty stageProp, Block temperedBase, int interval) {
		// With fire off, the block reverts to the tempered block at once instead of rescheduling,
		// so no tick keeps running.
		if (SoulBurnUtil.killFire() || !SoulBurnUtil.soulBurnOn()) {
			world.setBlock(pos, copyProps(temperedBase.defaultBlockState(), state), 3);
			return;
		}

		int stage = state.getValue(stageProp);
		// The sound plays on every tick that gets past the fire-off check, at any stage.
		SoulFireSoundProcedure.execute(world, pos);
		if (stage < 3) {
			SoulBurnUtil.advanceOrSpread(world, pos, state, stageProp);
			world.scheduleTick(pos, self, SoulBurnUtil.spreadTickDelay(world, interval));
		} else if (world.getRandom().nextIntBetweenInclusive(0, 250)
				<= SoulBurnUtil.burnTime()) {
			world.setBlock(pos, copyProps(temperedBase.defaultBlockState(), state), 3);
		} else {
			world.scheduleTick(pos, self, SoulBurnUtil.spreadTickDelay(world, interval));
		}
	}

	/** Copy every same-named state property from {@code source} onto {@code target} that the
	 *  target block also declares (silently skipping ones it doesn't or values it rejects). */
	public static BlockState copyProps(BlockState target, BlockState source) {
		// Properties are matched by name, so a value carries over only when the target uses the
		// same name and accepts that value.
		for (Property prop : source.getProperties()) {
			Property tProp = target.getBlock().getStateDefinition().getProperty(prop.getName());
			if (tProp != null) {
				try {
					target = (BlockState) target.setValue(tProp, source.getValue(prop));
				} catch (Exception ignored) {
				}
			}
		}
		return target;
	}
}
