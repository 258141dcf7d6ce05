/*
 * With about a one-in-a-hundred chance per call, sends w2_available, w2_angle_deg and w2_speed
 * from the map variables as one chat message, each value on its own line.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class TestWindProcedure {
	public static void execute(LevelAccessor world) {
		// Math.random() returns a value in [0, 1), so this passes on roughly 1% of calls.
		if (Math.random() <= 0.01) {
			// The null check on m_7654_() comes first, so the chained call after it never runs on
			// a null result.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(
						(BurntModVariables.MapVariables.get(world).w2_available + "\n" + BurntModVariables.MapVariables.get(world).w2_angle_deg + "\n")
								+ BurntModVariables.MapVariables.get(world).w2_speed),
						false);
		}
	}
}
