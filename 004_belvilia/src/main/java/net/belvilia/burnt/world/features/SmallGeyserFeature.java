/*
 * Places the burnt:small_geyser template, gated by the same check as the large geyser.
 */
package net.belvilia.burnt.world.features;

import net.belvilia.burnt.procedures.GeysersConditionProcedure;

public class SmallGeyserFeature extends TemplateFeature {
	public SmallGeyserFeature() {
		super("small_geyser", GeysersConditionProcedure::execute);
	}
}
