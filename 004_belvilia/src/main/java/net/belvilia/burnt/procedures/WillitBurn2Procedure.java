/*
 * Decides whether burning spreads from the block at (x, y, z). If it does, it calls
 * StartBurnAtProcedure on each neighbouring position whose block carries the burnt:will_burn tag.
 * Four nested gates run first: a game rule, the burntOn switch, the rain and overworld settings
 * from BurntModVariables.MapVariables, and a check of the layer below. After that, the six face
 * neighbours and the eight edge neighbours one layer up or down are tested in a fixed order, some
 * with a random roll.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.network.BurntModVariables;

public class WillitBurn2Procedure {
	/**
	 * Spreads burning from one block to nearby blocks tagged burnt:will_burn through
	 * StartBurnAtProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double rand1 = 0;
		double rand2 = 0;
		double rand3 = 0;
		// Nothing happens unless the game rule f_46131_ in the level data reads true.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46131_)) {
			if (BurntModVariables.MapVariables.get(world).burntOn) {
				// Because && binds tighter than ||, this passes in three cases: when
				// rainExtinguish is off, when it is on and m_6533_ on the level data is false, or
				// when the position matches the minecraft:is_cave tag whatever the rain setting.
				if (!BurntModVariables.MapVariables.get(world).rainExtinguish
						|| BurntModVariables.MapVariables.get(world).rainExtinguish && !world.m_6106_().m_6533_() || world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_cave")))) {
					// With overworldOnly set, the position must match minecraft:is_overworld; with
					// it clear, any dimension passes.
					if (BurntModVariables.MapVariables.get(world).overworldOnly && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld")))
							|| !(BurntModVariables.MapVariables.get(world).overworldOnly)) {
						// The five positions one layer down (directly below and its four side
						// neighbours) are each checked through m_6425_. If any of them yields
						// block f_49990_, nothing spreads at all.
						if ((world.m_6425_(BlockPos.m_274561_(x + 1, y - 1, z))).m_76188_().m_60734_() != Blocks.f_49990_ && (world.m_6425_(BlockPos.m_274561_(x - 1, y - 1, z))).m_76188_().m_60734_() != Blocks.f_49990_
								&& (world.m_6425_(BlockPos.m_274561_(x, y - 1, z + 1))).m_76188_().m_60734_() != Blocks.f_49990_ && (world.m_6425_(BlockPos.m_274561_(x, y - 1, z - 1))).m_76188_().m_60734_() != Blocks.f_49990_
								&& (world.m_6425_(BlockPos.m_274561_(x, y - 1, z))).m_76188_().m_60734_() != Blocks.f_49990_) {
							// The four side neighbours and the block above spread with no random
							// roll whenever they carry the tag; for example, from (10, 64, 5) the
							// first check is at (11, 64, 5).
							if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))) {
								StartBurnAtProcedure.execute(world, x + 1, y, z);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))) {
								StartBurnAtProcedure.execute(world, x - 1, y, z);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))) {
								StartBurnAtProcedure.execute(world, x, y, z + 1);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))) {
								StartBurnAtProcedure.execute(world, x, y, z - 1);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))) {
								StartBurnAtProcedure.execute(world, x, y + 1, z);
							}
							// The tag is checked before Math.random(), so a roll is made only for
							// a tagged block. Since Math.random() lies in [0, 1), the block below
							// catches in about 95 of 100 calls.
							if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))
									&& Math.random() <= 0.95) {
								StartBurnAtProcedure.execute(world, x, y - 1, z);
							}
							// Each of the eight edge diagonals spreads on its own roll of about
							// one half, so a block with all eight tagged averages about four calls
							// there.
							if ((world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))
									&& Math.random() <= 0.5) {
								StartBurnAtProcedure.execute(world, x + 1, y - 1, z);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))
									&& Math.random() <= 0.5) {
								StartBurnAtProcedure.execute(world, x + 1, y + 1, z);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))
									&& Math.random() <= 0.5) {
								StartBurnAtProcedure.execute(world, x - 1, y - 1, z);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))
									&& Math.random() <= 0.5) {
								StartBurnAtProcedure.execute(world, x - 1, y + 1, z);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))
									&& Math.random() <= 0.5) {
								StartBurnAtProcedure.execute(world, x, y - 1, z + 1);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))
									&& Math.random() <= 0.5) {
								StartBurnAtProcedure.execute(world, x, y + 1, z + 1);
							}
							if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))
									&& Math.random() <= 0.5) {
								StartBurnAtProcedure.execute(world, x, y - 1, z - 1);
							}
							// The checks run one at a time, so each reads the world after any
							// earlier StartBurnAtProcedure call in this method has run.
							if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn")))
									&& Math.random() <= 0.5) {
								StartBurnAtProcedure.execute(world, x, y + 1, z - 1);
							}
						}
					}
				}
			}
		}
	}
}
