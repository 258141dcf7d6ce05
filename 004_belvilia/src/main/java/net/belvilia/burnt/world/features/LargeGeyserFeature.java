/*
 * Places the burnt:large_geyser template, gated by the same check as the small geyser.
 */
package net.belvilia.burnt.world.features;

import net.belvilia.burnt.procedures.GeysersConditionProcedure;

public class LargeGeyserFeature extends TemplateFeature {
	public LargeGeyserFeature() {
		super("large_geyser", GeysersConditionProcedure::execute);
	}
}
