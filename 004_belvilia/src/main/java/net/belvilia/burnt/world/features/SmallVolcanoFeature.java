/*
 * Places the burnt:small_volcano template only where VolcanosConditionProcedure accepts the world.
 */
package net.belvilia.burnt.world.features;

import net.belvilia.burnt.procedures.VolcanosConditionProcedure;

public class SmallVolcanoFeature extends TemplateFeature {
	public SmallVolcanoFeature() {
		super("small_volcano", VolcanosConditionProcedure::execute);
	}
}
