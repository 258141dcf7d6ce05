/*
 * Places the burnt:hot_springs template only where HotSpringsConditionProcedure accepts the world.
 */
package net.belvilia.burnt.world.features;

import net.belvilia.burnt.procedures.HotSpringsConditionProcedure;

public class HotSpringsFeature extends TemplateFeature {
	public HotSpringsFeature() {
		super("hot_springs", HotSpringsConditionProcedure::execute);
	}
}
