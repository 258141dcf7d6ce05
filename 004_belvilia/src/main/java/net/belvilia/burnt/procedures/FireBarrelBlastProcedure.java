/*
 * Runs a fire barrel's blast on the server side. It spawns particles, turns the centre block into
 * a fire set block and sets off a 1.0-power explosion with no source entity. It then walks an
 * ellipsoid of radius 2 around the centre: open spots catch fire, and nearby fire barrels and one
 * vanilla block type become blast blocks. Finally it starts the leaves collapse and, on about 30%
 * of calls, the general collapse procedure.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class FireBarrelBlastProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			BlastParticlesProcedure.execute(world, x, y, z);
			// Only a centre that still holds the blast block is turned into fire, so a block that
			// was already replaced is left alone.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.FIRE_BARREL_BLAST_BLOCK) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRE_SET_BLOCK.method_9564(), 3);
			}
			if (world instanceof class_1937 _level && !_level.method_8608())
				_level.method_8437(null, x, y, z, 1.0F, class_1937.class_7867.field_40891);
			{
				int _rangeX = 2;
				int _rangeY = 2;
				int _rangeZ = 2;
				int _yIterations = _rangeY;
				// Offsets run from -2 to 2 on each axis, so 125 candidate positions are tested
				// before the ellipsoid filter.
				for (int _i1 = -_yIterations; _i1 <= _yIterations; ++_i1) {
					for (int _i2 = -_rangeX; _i2 <= _rangeX; ++_i2) {
						for (int _i3 = -_rangeZ; _i3 <= _rangeZ; ++_i3) {
							// only positions inside the ellipsoid
							if ((_i2 * _i2) / ((double) (_rangeX * _rangeX)) + (_i1 * _i1) / ((double) (_rangeY * _rangeY)) + (_i3 * _i3) / ((double) (_rangeZ * _rangeZ)) <= 1) {
								// Replaceable or air-tagged positions become fire set blocks,
								// which spreads the fire into the space the explosion opened.
								if (world.method_8320(class_2338.method_49637(x + _i2, y + _i1, z + _i3)).method_45474() || world.method_8320(class_2338.method_49637(x + _i2, y + _i1, z + _i3)).method_26164(BurntTags.BLOCK_AIR)) {
									world.method_8652(class_2338.method_49637(x + _i2, y + _i1, z + _i3), BurntModBlocks.FIRE_SET_BLOCK.method_9564(), 3);
								}
								// The state is read again after the write above. Idle and active
								// barrels both become blast blocks, so a blast can chain into
								// nearby barrels.
								if (world.method_8320(class_2338.method_49637(x + _i2, y + _i1, z + _i3)).method_26204() == BurntModBlocks.FIRE_BARREL || world.method_8320(class_2338.method_49637(x + _i2, y + _i1, z + _i3)).method_26204() == BurntModBlocks.FIRE_BARREL_ACTIVE) {
									world.method_8652(class_2338.method_49637(x + _i2, y + _i1, z + _i3), BurntModBlocks.FIRE_BARREL_BLAST_BLOCK.method_9564(), 3);
								}
								if (world.method_8320(class_2338.method_49637(x + _i2, y + _i1, z + _i3)).method_26204() == class_2246.field_10375) {
									{
										class_2338 _pos = class_2338.method_49637(x + _i2, y + _i1, z + _i3);
										class_2680 _bs = BurntModBlocks.FIRE_BARREL_BLAST_BLOCK.method_9564();
										class_2680 _bso = world.method_8320(_pos);
										// The existing block's property values are carried into
										// the blast block's state before it is placed.
										_bs = BurntBlockUtil.copyProperties(_bso, _bs);
										world.method_8652(_pos, _bs, 3);
									}
								}
							}
						}
					}
				}
			}
			LeavesCollapseProcedure.execute(world, x, y, z);
			// Math.random() is uniform in [0,1), so the collapse runs on about 30% of blasts.
			if (Math.random() <= 0.3) {
				CollapseProcedure.execute(world, x, y, z);
			}
		}
	}
}
