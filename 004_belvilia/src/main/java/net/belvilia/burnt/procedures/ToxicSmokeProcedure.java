/*
 * Thickens nearby smoke or spawns new smoke at a position, on the server and only when the
 * toxicSmoke map variable is on. It first tries to merge into the nearest SmokeEntity within 1.25
 * blocks. Only if no merge happens does a 10% roll spawn a SMOKE entity two blocks above. After
 * spawning it zeroes the density and lifetime of the nearest entity within 0.5 blocks of the
 * original position, if that entity is a SmokeEntity.
 */
package net.belvilia.burnt.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burnt.entity.SmokeEntity;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.network.BurntModVariables;

public class ToxicSmokeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean merged = false;
		if (!world.m_5776_() && BurntModVariables.MapVariables.get(world).toxicSmoke) {
			merged = false;
			{
				Vec3 _center = new Vec3(x, y, z);
				// Sorting by squared distance to the centre makes the loop reach the closest
				// SmokeEntity first, and the break limits the merge to that one.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof SmokeEntity) {
						// Example: density 2.5 becomes min(3.5, 3) = 3; lifetime 40 rises to 60,
						// while 90 stays 90.
						entityiterator.getPersistentData().m_128347_("density", Math.min((entityiterator.getPersistentData().m_128459_("density") + 1), 3));
						entityiterator.getPersistentData().m_128347_("lifetime", Math.max(entityiterator.getPersistentData().m_128459_("lifetime"), 60));
						merged = true;
						break;
					}
				}
			}
			if (!merged) {
				if (Math.random() <= 0.1) {
					if (world instanceof ServerLevel _level)
						BurntModEntities.SMOKE.m_262496_(_level, BlockPos.m_274561_(x, y + 2, z), MobSpawnType.MOB_SUMMONED);
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof SmokeEntity) {
								entityiterator.getPersistentData().m_128347_("density", 0);
								entityiterator.getPersistentData().m_128347_("lifetime", 0);
							}
							// This break sits outside the type check, so only the nearest entity
							// of any type is inspected.
							break;
						}
					}
				}
			}
		}
	}
}
