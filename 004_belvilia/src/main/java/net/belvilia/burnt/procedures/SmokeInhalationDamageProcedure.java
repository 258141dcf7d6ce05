/*
 * Deals 0.5 damage of the burnt:smoke_inhalation damage type to a non-null entity, but only while
 * the world-wide toxicSmoke flag is set and the given block state's "stage" integer property
 * equals 1.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeInhalationDamageProcedure {
	public static void execute(LevelAccessor world, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		boolean smoke = false;
		smoke = BurntModVariables.MapVariables.get(world).toxicSmoke;
		if (smoke) {
			// Blocks without an integer "stage" property give -1, so they never match stage 1 and
			// cause no damage.
			if ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _getip9 ? blockstate.m_61143_(_getip9) : -1) == 1) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("burnt:smoke_inhalation")))), 0.5f);
			}
		}
	}
}
