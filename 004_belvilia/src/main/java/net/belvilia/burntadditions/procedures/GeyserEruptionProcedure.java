/*
 * Runs a geyser eruption at a block position on the server side in two phases. execute checks the
 * position, runs buildup at once and queues blast through DeferredWork after BUILDUP ticks. Both
 * phases work mainly by queueing lambdas with DeferredWork.queue at chosen delays. These lambdas
 * emit sounds, particles and screen shakes, move entities, and place and later remove water blocks
 * in the column above the vent. Every helper takes the level and base position as arguments, so
 * nothing is stored between calls.
 */
package net.belvilia.burntadditions.procedures;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.network.ScreenShake;
import net.belvilia.burntadditions.util.DeferredWork;

// Geyser eruption. Phase I (0-50t) buildup: escalating vents, rising steam
// and a light tremor. Phase II (from 50t) blast: roar, entity launch, steam
// column, spray and dust, a water column that rises and drains again, and
// steam fallout.
public class GeyserEruptionProcedure {

	/**
	 * Delay in ticks between the start of the buildup and the blast; the buildup's tremor is also
	 * timed from it.
	 */
	private static final int BUILDUP = 50;

	public static void execute(class_1937 world, double x, double y, double z) {
		// When method_8608 reports true, nothing is done, so the effects and block changes happen
		// only on the side that passes this check.
		if (world.method_8608())
			return;
		class_2338 base = class_2338.method_49637(x, y, z);
		// Only erupt when the block above is air.
		if (!world.method_8320(base.method_10084()).method_26215())
			return;

		// Both phases need a class_3218 for particles and sounds; any other level type gets no
		// effects at all.
		if (world instanceof class_3218 sl) {
			buildup(sl, base);
			// The blast is queued rather than run, so it starts only after the buildup's own
			// queued steps (delays 1 to 38) have had their ticks.
			DeferredWork.queue(BUILDUP, () -> blast(sl, base));
		}
	}

	// Phase I: progressive vents, rising steam, tremor.
	private static void buildup(class_3218 sl, class_2338 base) {
		for (int i = 0; i < 4; i++) {
			final int step = i;
			final float t = (i + 1) / 4.0f;
			// t grows 0.25, 0.5, 0.75, 1.0 over four vents at delays 1, 12, 24 and 36. The max
			// keeps the first vent off delay 0. At t=0.25 the sound is volume 0.85 and pitch 0.65,
			// with 3 steam and 4 extra particles. At t=1.0 it is volume 1.6 and pitch 0.8, with 8
			// steam and 10 particles.
			DeferredWork.queue(Math.max(1, step * 12), () -> {
				sl.method_8396(null, base, class_3417.field_15161, class_3419.field_15245, 0.6f + t, 0.6f + 0.2f * t);
				steam(sl, base.method_10086(1), 2 + (int) (6 * t));
				sl.method_14199(class_2398.field_11247, base.method_10263() + 0.5, base.method_10264() + 1.0,
						base.method_10260() + 0.5, 2 + (int) (8 * t), 0.3, 0.2, 0.3, 0.02);
			});
		}
		// BUILDUP - 12 gives delay 38, so the tremor comes in two ticks after the last vent.
		DeferredWork.queue(BUILDUP - 12, () -> ScreenShake.send(sl, base, 0.2f, 12, 20));
	}

	// Phase II: the blast.
	private static void blast(class_3218 sl, class_2338 base) {
		// One default state is made once and shared by the dust and spray lambdas below, so each
		// one does not build its own.
		class_2680 splashState = BurntAdditionsBlocks.SPLASH.method_9564();

		// Layered roar and a strong shake.
		roar(sl, base);
		ScreenShake.send(sl, base, 0.7f, 24, 30.0);

		// Three launches, at once, after 10 and after 20 ticks, keep throwing entities that land
		// back on the vent or walk into it while the water column stands.
		launch(sl, base);
		DeferredWork.queue(10, () -> launch(sl, base)); // second launch
		DeferredWork.queue(20, () -> launch(sl, base)); // third launch
		steam(sl, base.method_10086(1), 34);
		steam(sl, base.method_10086(2), 24);
		splashSound(sl, base);
		DeferredWork.queue(18, () -> waterSound(sl, base.method_10086(2)));
		DeferredWork.queue(52, () -> waterSound(sl, base.method_10086(1)));

		// Steam column out of the crater.
		DeferredWork.queue(3, () -> {
			steam(sl, base.method_10086(1), 18);
			steam(sl, base.method_10086(2), 16);
			steam(sl, base.method_10086(3), 12);
		});
		DeferredWork.queue(6, () -> {
			steam(sl, base.method_10086(2), 14);
			steam(sl, base.method_10086(3), 12);
		});

		// Dust up the column, every other tick.
		for (int s = 0; s < 27; s++) {
			// With s from 0 to 26, the dust runs at delays 10, 12 ... 62, over six heights at each
			// step.
			DeferredWork.queue(10 + s * 2, () -> {
				dust(sl, base.method_10086(1), splashState);
				dust(sl, base.method_10086(2), splashState);
				dust(sl, base.method_10086(3), splashState);
				dust(sl, base.method_10086(4), splashState);
				dust(sl, base.method_10086(5), splashState);
				dust(sl, base.method_10086(6), splashState);
			});
		}

		// Spray curtain.
		for (int s = 0; s < 29; s++)
			DeferredWork.queue(6 + s * 2, () -> spray(sl, base, splashState));

		// Falling drops around the vent.
		for (int r = 0; r < 22; r++)
			DeferredWork.queue(16 + r * 3, () -> rainDown(sl, base));

		// Water surge: the column fills with water from the bottom up, then drains.
		DeferredWork.queue(10, () -> water(sl, base.method_10086(1)));
		DeferredWork.queue(11, () -> water(sl, base.method_10086(2)));

		DeferredWork.queue(17, () -> {
			water(sl, base.method_10086(3));
			splash(sl, base.method_10086(3));
			ring(sl, base.method_10086(2));
		});
		DeferredWork.queue(19, () -> {
			water(sl, base.method_10086(4));
			splash(sl, base.method_10086(4));
			ring(sl, base.method_10086(3));
		});
		DeferredWork.queue(23, () -> {
			water(sl, base.method_10086(5));
			splash(sl, base.method_10086(6));
		});
		DeferredWork.queue(30, () -> ring(sl, base.method_10086(2)));
		DeferredWork.queue(50, () -> { air(sl, base.method_10086(5)); splash(sl, base.method_10086(5)); });
		// The surge tops out at +5 from delay 23 to 50. That block is cleared at 50 and the other
		// four at 55, so the water stands for about half a minute's worth of ticks before
		// draining.
		DeferredWork.queue(55, () -> {                                          // drain the rest of the column
			air(sl, base.method_10086(4));
			air(sl, base.method_10086(3));
			air(sl, base.method_10086(2));
			air(sl, base.method_10086(1));
			splash(sl, base.method_10086(4));
		});
		DeferredWork.queue(56, () -> {
			splash(sl, base.method_10086(3));
			ring(sl, base.method_10086(1));
		});
		DeferredWork.queue(60, () -> splash(sl, base.method_10086(2)));
		DeferredWork.queue(65, () -> splash(sl, base.method_10086(1)));

		// Wide steam bursts, tall steam jets and thinning steam fallout.
		DeferredWork.queue(10, () -> steamSpread(sl, base));
		DeferredWork.queue(13, () -> steamSpread(sl, base));
		for (int c = 0; c < 15; c++) {
			// Jets at delays 0, 3 ... 42.
			DeferredWork.queue(c * 3, () -> tallSteam(sl, base));
		}
		for (int f = 0; f < 12; f++) {
			// fd falls from 1.0 to 11/12 ... 1/12 while the delays run 0, 6 ... 66, so the fallout
			// thins as it goes on.
			final float fd = 1.0f - f / 12.0f;
			DeferredWork.queue(f * 6, () -> fallout(sl, base, fd));
		}
	}

	// Entities over the vent are thrown upward; those nearby are pushed away
	// from it.
	private static void launch(class_3218 sl, class_2338 base) {
		// The box starts one block above base, is widened 0.7 on x and z and stretched 4 upward.
		// It covers x and z from -0.7 to 1.7 relative to base and a height of five blocks.
		class_238 column = new class_238(base.method_10086(1)).method_1009(0.7, 0.0, 0.7).method_1012(0.0, 4.0, 0.0);
		List<class_1297> lifted = sl.method_8335(null, column);
		for (class_1297 e : lifted) {
			// The vertical speed is set to 1.6 rather than added, so repeated launches don't
			// stack; horizontal speed is kept.
			e.method_18800(e.method_18798().field_1352, 1.6, e.method_18798().field_1350);
			e.field_6037 = true;
		}
		class_243 c = class_243.method_24953(base);
		// This second query overlaps the column, so an entity in the column is both lifted and
		// then pushed.
		List<class_1297> blast = sl.method_8335(null, new class_238(base).method_1014(3.5));
		for (class_1297 e : blast) {
			class_243 dir = e.method_19538().method_1020(c);
			double d = dir.method_1033();
			// Skipping d below 0.1 avoids scaling a direction that is nearly zero. Skipping d
			// above 3.5 drops the corners of the cube, which are outside the radius, so the force
			// is never negative.
			if (d < 0.1 || d > 3.5)
				continue;
			// The force falls off linearly: at d=1.75 it is 0.35*(1-0.5)=0.175 outward, plus a
			// fixed 0.25 upward; at d near 3.5 only the upward part is left.
			class_243 push = dir.method_1029().method_1021(0.35 * (1.0 - d / 3.5)).method_1031(0.0, 0.25, 0.0);
			e.method_5762(push.field_1352, push.field_1351, push.field_1350);
			e.field_6037 = true;
		}
	}

	// Layered roar: three sounds at three volumes and pitches.
	private static void roar(class_3218 sl, class_2338 base) {
		double x = base.method_10263() + 0.5, y = base.method_10264() + 0.5, z = base.method_10260() + 0.5;
		sl.method_43128(null, x, y, z, class_3417.field_14737,
				class_3419.field_15245, 3.0f, 0.55f);
		sl.method_43128(null, x, y, z, class_3417.field_14828,
				class_3419.field_15245, 3.0f, 0.7f);
		sl.method_43128(null, x, y, z, class_3417.field_15152,
				class_3419.field_15245, 1.6f, 0.5f);
	}

	private static void waterSound(class_1937 level, class_2338 pos) {
		level.method_8396(null, pos, class_3417.field_14828, class_3419.field_15245, 0.8f, 0.9f);
	}

	private static void splashSound(class_1937 level, class_2338 pos) {
		level.method_8396(null, pos, class_3417.field_14737, class_3419.field_15245, 0.9f, 0.8f);
	}

	// Steam jets stacked from 4 to 9 blocks above the vent.
	private static void tallSteam(class_3218 sl, class_2338 base) {
		double x = base.method_10263() + 0.5, z = base.method_10260() + 0.5;
		// Six heights (4 to 9), two particles each, so each call emits 12 particles.
		for (int h = 4; h <= 9; h++)
			sl.method_14199(BurntAdditionsParticles.GEYSER_STEAM_JET, x,
					base.method_10264() + h, z, 2, 0.25, 0.15, 0.25, 0.03);
	}

	// A wide steam jet out of the crater with a broad steam cloud over it.
	private static void steamSpread(class_3218 sl, class_2338 base) {
		double x = base.method_10263() + 0.5, z = base.method_10260() + 0.5, y = base.method_10264() + 1.0;
		sl.method_14199(BurntAdditionsParticles.GEYSER_STEAM_JET, x, y, z,
				12, 2.0, 0.3, 2.0, 0.03);
		sl.method_14199(BurntAdditionsParticles.GEYSER_STEAM, x, y + 0.4, z,
				8, 1.8, 0.35, 1.8, 0.02);
	}

	// Steam drifting down from above the vent; d scales the amount.
	private static void fallout(class_3218 sl, class_2338 base, float d) {
		// Non-positive scales emit nothing; the fallout loop passes values from 1.0 down to 1/12,
		// so its count is 9 at the start and 1 at the end.
		if (d <= 0)
			return;
		double x = base.method_10263() + 0.5, z = base.method_10260() + 0.5;
		// The cloud height varies per call, from 6 up to 6 plus the method_43048(5) result.
		double top = base.method_10264() + 6 + sl.method_8409().method_43048(5);
		sl.method_14199(BurntAdditionsParticles.GEYSER_STEAM, x + rnd(sl, 1.2), top,
				z + rnd(sl, 1.2), 1 + (int) (8 * d), 0.5, 0.4, 0.5, 0.02);
	}

	private static void steam(class_1937 w, class_2338 pos, int count) {
		if (w instanceof class_3218 sl)
			sl.method_14199(BurntAdditionsParticles.GEYSER_STEAM_JET,
					pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, count, 0.4, 0.2,
					0.4, 0.02);
	}

	private static void water(class_1937 w, class_2338 p) {
		// Water is placed only into air or existing water, so solid blocks in the column are never
		// overwritten.
		if (w.method_8320(p).method_26215() || w.method_8320(p).method_27852(class_2246.field_10382))
			w.method_8652(p, class_2246.field_10382.method_9564(), 3);
	}

	private static void air(class_1937 w, class_2338 p) {
		// Only water is cleared, so a block placed into the column after the surge is left alone
		// when the drain runs.
		if (w.method_8320(p).method_27852(class_2246.field_10382))
			w.method_8652(p, class_2246.field_10124.method_9564(), 3);
	}

	private static void splash(class_1937 w, class_2338 p) {
		if (w instanceof class_3218 sl)
			sl.method_14199(new class_2388(class_2398.field_11217,
					BurntAdditionsBlocks.SPLASH.method_9564()),
					p.method_10263() + 0.5, p.method_10264() + 0.5, p.method_10260() + 0.5, 10, 0.3, 0.3, 0.3, 0.1);
	}

	private static void spray(class_3218 sl, class_2338 base, class_2680 splash) {
		double x = base.method_10263() + 0.5, y = base.method_10264() + 1.4, z = base.method_10260() + 0.5;
		// Between 26 and 26 plus the method_43048(16) result pieces per burst. Each gets an upward
		// value of 0.55 to 1.2 and a sideways value within ±0.35.
		int pieces = 26 + sl.method_8409().method_43048(16);
		class_2388 particle = new class_2388(class_2398.field_11217, splash);
		for (int k = 0; k < pieces; k++) {
			double vy = 0.55 + sl.method_8409().method_43058() * 0.65;
			double vx = (sl.method_8409().method_43058() - 0.5) * 0.7;
			double vz = (sl.method_8409().method_43058() - 0.5) * 0.7;
			double ox = x + (sl.method_8409().method_43058() - 0.5) * 0.7;
			double oz = z + (sl.method_8409().method_43058() - 0.5) * 0.7;
			// Unlike the other particle calls, this one passes count 0 and puts vx, vy and vz
			// where the spread usually goes, with 1.0 as the last value.
			sl.method_14199(particle, ox, y, oz, 0, vx, vy, vz, 1.0);
		}
	}

	private static void rainDown(class_3218 sl, class_2338 base) {
		double x = base.method_10263() + 0.5, z = base.method_10260() + 0.5;
		int pieces = 14 + sl.method_8409().method_43048(10);
		for (int k = 0; k < pieces; k++) {
			double px = x + rnd(sl, 3.8);
			double pz = z + rnd(sl, 3.8);
			// Drops spawn 5 to 5 plus method_43048(4) blocks up, spread within ±3.8 on x and z by
			// rnd.
			double py = base.method_10264() + 5 + sl.method_8409().method_43048(4);
			sl.method_14199(class_2398.field_18306, px, py, pz, 1, 0, 0, 0, 0);
		}
	}

	private static void dust(class_1937 w, class_2338 pos, class_2680 splash) {
		if (w instanceof class_3218 sl)
			sl.method_14199(new class_2388(class_2398.field_11217, splash),
					pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 6, 0.3, 0.3, 0.3,
					0.06);
	}

	private static void ring(class_1937 w, class_2338 base) {
		// Splashes on the four horizontal neighbours of the given position, not on the position
		// itself.
		splash(w, base.method_10095());
		splash(w, base.method_10072());
		splash(w, base.method_10078());
		splash(w, base.method_10067());
	}

	private static double rnd(class_3218 sl, double range) {
		// Maps the value r from method_43058 to (r-0.5)*2*range. For example, r=0.75 with range
		// 1.2 gives 0.6, and r=0.5 gives 0.
		return (sl.method_8409().method_43058() - 0.5) * 2.0 * range;
	}
}
