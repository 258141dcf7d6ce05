package net.belvilia.burnt.util;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

/**
 * Occasional client-side fire crackle, played at random and capped per game
 * tick.
 */
public final class BurntFireSound {
	/** Default one-in chance per call to crackle. Lower is noisier. */
	public static final int NORMAL_CHANCE = 24;
	/** A rarer one-in chance for sparser crackling. */
	public static final int SPARSE_CHANCE = 72;
	private static final int MAX_PER_TICK = 4;

	/**
	 * Shared by every caller on the client; MIN_VALUE makes the first call always start a fresh
	 * tick.
	 */
	private static long lastTick = Long.MIN_VALUE;
	private static int playedThisTick = 0;

	public static void crackle(Level world, BlockPos pos, RandomSource random) {
		crackle(world, pos, random, NORMAL_CHANCE);
	}

	/**
	 * Plays the fire ambience once in {@code oneIn} calls on the client, with
	 * no more than {@link #MAX_PER_TICK} sounds per game tick.
	 */
	public static void crackle(Level world, BlockPos pos, RandomSource random, int oneIn) {
		if (world == null || !world.isClientSide()) {
			return;
		}
		// Read the volume each call so a config change takes effect at once;
		// a volume of 0 silences it entirely.
		int setting = BurntBasicConfigConfiguration.FIRE_CRACKLE_VOLUME.get();
		// A oneIn below 1 would make nextInt throw, so it is rejected here.
		if (setting <= 0 || oneIn < 1) {
			return;
		}
		if (random.nextInt(oneIn) != 0) {
			return;
		}
		long now = world.getGameTime();
		// The count resets only when the game time moves, so calls within one tick share the cap
		// of four.
		if (now != lastTick) {
			lastTick = now;
			playedThisTick = 0;
		}
		if (playedThisTick >= MAX_PER_TICK) {
			return;
		}
		playedThisTick++;

		// The setting is in tenths: a setting of 5 gives a volume of 0.5 to just under 1.0.
		float volume = (1.0F + random.nextFloat()) * (setting / 10f);
		float pitch = 0.3F + random.nextFloat() * 0.7F;
		// Sound comes from the block centre, hence the 0.5 offsets.
		world.playLocalSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, SoundEvents.FIRE_AMBIENT, SoundSource.BLOCKS,
				volume, pitch, false);
	}

	private BurntFireSound() {
	}
}
