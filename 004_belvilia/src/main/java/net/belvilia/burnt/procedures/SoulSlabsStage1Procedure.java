/*
 * Updates a soul slab block when world.m_5776_() is false. With burntOn set, a roll against a
 * chance derived from burnSpread, combined with a player inside the playerDistance box, sets the
 * block's stage property to 2. Separately, a 10% roll passes the block above to m_46961_ when that
 * block is Blocks.f_50125_ or tagged burnt:fire_destroys. With burntOn clear, the block is
 * replaced by SOUL_TEMPERED_PLANKS_SLAB.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;

public class SoulSlabsStage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double FireSpeed = 0;
		if (!world.m_5776_()) {
			if (BurntModVariables.MapVariables.get(world).burntOn) {
				if (BurntModVariables.MapVariables.get(world).burnSpread <= 100) {
					// The ratio burnSpread/180 is scaled by 1000, rounded and divided back, which
					// keeps three decimals; a ratio of 0.5555 becomes 0.556.
					FireSpeed = (double) Math.round(Math.pow(10, 3) * (BurntModVariables.MapVariables.get(world).burnSpread / 180)) / Math.pow(10, 3);
				} else {
					// Values above 100 skip the ratio and use a fixed chance of 0.99.
					FireSpeed = 0.99;
				}
				if (((Math.random() <= FireSpeed))) {
					// The stage change also needs a player in the box around the block; with none
					// near, a successful roll has no effect.
					if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), (BurntModVariables.MapVariables.get(world).playerDistance), (BurntModVariables.MapVariables.get(world).playerDistance), (BurntModVariables.MapVariables.get(world).playerDistance)), e -> true)
							.isEmpty()) {
						{
							int _value = 2;
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_pos);
							// The state changes only when the block defines an IntegerProperty
							// named stage whose allowed values include 2; otherwise the block is
							// left alone.
							if (_bs.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
								world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
						}
					}
				}
				// This 10% roll is independent of FireSpeed and of player presence, and it only
				// inspects the block directly above.
				if (((Math.random() <= 0.1) && ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50125_) || (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_204336_(
						BlockTags.create(new ResourceLocation("burnt:fire_destroys")))))) {
					world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
				}
			} else {
				// When burntOn is off, the block becomes the default state of
				// SOUL_TEMPERED_PLANKS_SLAB, set with argument 3.
				world.m_7731_(BlockPos.m_274561_(x, y, z), BurntAdditionsBlocks.SOUL_TEMPERED_PLANKS_SLAB.m_49966_(), 3);
			}
		}
	}
}
