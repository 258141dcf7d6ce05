package net.belvilia.burntadditions.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burnt.procedures.WillitburnProcedure;
import net.belvilia.burntadditions.block.TarBarrelBlock;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

/**
 * Shared tar-impact effect: pitch block particles across an ellipsoid volume,
 * optional ignition of what the tar hit, rare delayed pops, and delayed
 * crackle sounds around the impact point.
 */
public final class TarSplatter {

	/** Horizontal and vertical splat radii for a molotov impact. */
	public static final int MOLOTOV_HR = 3;
	public static final int MOLOTOV_VR = 3;

	/** Horizontal and vertical splat radii for a tar splash. */
	public static final int SPLASH_HR = 2;
	public static final int SPLASH_VR = 2;

	private static final SoundEvent POP_SOUND = SoundEvents.f_12032_;
	private static final int CRACKLE_COUNT = 6;
	private static final int CRACKLE_START = 10;
	private static final int CRACKLE_SPACING = 6;
	private static final double CRACKLE_SPREAD = 2.5;

	/** Queue a few delayed crackle sounds at random points around the splat area. */
	public static void crackle(ServerLevel world, double x, double y, double z) {
		// Uses the default count of 6 crackles.
		crackle(world, x, y, z, CRACKLE_COUNT);
	}

	public static void crackle(ServerLevel world, double x, double y, double z, int count) {
		for (int i = 0; i < count; i++) {
			// Delays are staggered: crackle i falls in ticks 10+6i to 15+6i, so with the default
			// count of 6 they span ticks 10 to 45 and never overlap in order.
			int delay = CRACKLE_START + i * CRACKLE_SPACING + world.m_213780_().m_188503_(CRACKLE_SPACING);
			// Horizontal offsets range over plus or minus 2.5 blocks; the vertical offset only
			// rises, between 0 and 1 block.
			double cx = x + (world.m_213780_().m_188500_() * 2 - 1) * CRACKLE_SPREAD;
			double cy = y + world.m_213780_().m_188500_();
			double cz = z + (world.m_213780_().m_188500_() * 2 - 1) * CRACKLE_SPREAD;
			DeferredWork.queue(delay, () -> world.m_6263_(null, cx, cy, cz, SoundEvents.f_11784_, SoundSource.BLOCKS,
					0.9F, 0.8F + world.m_213780_().m_188501_() * 0.4F));
		}
	}

	private static final float FIRE_CHANCE = 0.6F;

	/**
	 * With a 60% chance, place fire at {@code pos} if that block is air and
	 * fire can survive there.
	 */
	private static void placeFire(ServerLevel world, BlockPos pos) {
		// Returns when the roll exceeds 0.6, so fire is attempted about 60% of the time.
		if (world.m_213780_().m_188501_() > FIRE_CHANCE)
			return;
		if (!world.m_8055_(pos).m_60795_())
			return;
		BlockState fire = Blocks.f_50083_.m_49966_();
		if (fire.m_60710_(world, pos))
			world.m_7731_(pos, fire, 3);
	}

	/**
	 * If the tar volume hit a barrel, ignite it: a Blaze Barrel becomes its
	 * active variant unless the covering block sits on top, and a Tar Barrel
	 * that is not yet hot is set hot with its heat reset to zero.
	 */
	private static void igniteBarrel(ServerLevel world, BlockPos pos) {
		BlockState bs = world.m_8055_(pos);
		if (bs.m_60713_(BurntAdditionsBlocks.BLAZE_BARREL)) {
			// The Blaze Barrel stays unlit while that block covers its top.
			if (world.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_50450_))
				return;
			world.m_7731_(pos, BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE.m_49966_(), 3);
		} else if (bs.m_60713_(BurntAdditionsBlocks.TAR_BARREL) && !bs.m_61143_(TarBarrelBlock.HOT)) {
			world.m_7731_(pos, bs.m_61124_(TarBarrelBlock.HOT, true).m_61124_(TarBarrelBlock.HEAT, 0), 3);
		}
	}

	/**
	 * Spawn the tar surface splat: pitch block particles across the
	 * ellipsoid {@code hr}×{@code vr} volume from {@code (x, y, z)} upward,
	 * plus a few rare, delayed pops.
	 */
	public static void splat(ServerLevel world, double x, double y, double z, int hr, int vr, boolean ignite) {
		BlockParticleOption pitch = new BlockParticleOption(ParticleTypes.f_123794_, BurntAdditionsBlocks.PITCH_BLOCK.m_49966_());
		// Only the upper half of the ellipsoid is covered, since yo starts at 0 and stops below
		// vr.
		for (int yo = 0; yo < vr; yo++)
			for (int xo = -hr; xo <= hr; xo++)
				for (int zo = -hr; zo <= hr; zo++) {
					// Normalised ellipsoid test; for hr=3, vr=3 the point (2,1,2) gives 8/9+1/9=1,
					// which is on the surface and still kept.
					double q = (double) (xo * xo + zo * zo) / (hr * hr) + (double) (yo * yo) / (vr * vr);
					if (q > 1)
						continue;
					double px = x + xo, py = y + yo, pz = z + zo;
					if (ignite) {
						// Burn what the tar hit, ignite a hit barrel and
						// possibly set fire at this point.
						WillitburnProcedure.execute(world, px, py, pz);
						// The block position is taken from the rounded-down coordinates of this
						// splat point.
						BlockPos bp = BlockPos.m_274561_(px, py, pz);
						igniteBarrel(world, bp);
						placeFire(world, bp);
					}
					world.m_8767_(pitch, px, py + 0.2, pz, 5, 0.35, 0.15, 0.35, 0.05);
					// Rare delayed pop so it looks like scattered tar popping.
					if (world.m_213780_().m_188501_() < 0.15F) {
						// Each pop is delayed 1 to 8 ticks; the lambda captures px, py and pz for
						// this point.
						DeferredWork.queue(1 + world.m_213780_().m_188503_(8), () -> {
							world.m_8767_(pitch, px, py + 0.2, pz, 3, 0.25, 0.1, 0.25, 0.02);
							world.m_6263_(null, px, py, pz, POP_SOUND, SoundSource.BLOCKS, 0.4F, 0.5F + world.m_213780_().m_188501_() * 0.3F);
						});
					}
				}
	}

	private TarSplatter() {}
}
