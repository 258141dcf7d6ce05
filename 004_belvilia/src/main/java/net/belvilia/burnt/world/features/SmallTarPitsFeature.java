/*
 * Places the burnt:small_tar_pits template, sharing TarPitsConditionProcedure's check with the
 * larger tar pits.
 */
package net.belvilia.burnt.world.features;

import net.belvilia.burnt.procedures.TarPitsConditionProcedure;

public class SmallTarPitsFeature extends TemplateFeature {
	public SmallTarPitsFeature() {
		super("small_tar_pits", TarPitsConditionProcedure::execute);
	}
}
