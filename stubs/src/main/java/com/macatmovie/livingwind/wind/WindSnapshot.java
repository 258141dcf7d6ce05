// Stand-in for Living Wind's WindSnapshot (com.macatmovie.livingwind.wind): one reading of a level's wind.
package com.macatmovie.livingwind.wind;

/** Strength 0..1 (1 = full), direction in degrees. */
public record WindSnapshot(double strength, double directionDegrees) {
}
