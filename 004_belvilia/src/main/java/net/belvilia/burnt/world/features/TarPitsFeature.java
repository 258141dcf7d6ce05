/*
 * Places the burnt:tar_pits template, sharing TarPitsConditionProcedure's check with the small tar
 * pits.
 */
package net.belvilia.burnt.world.features;

import net.belvilia.burnt.procedures.TarPitsConditionProcedure;

public class TarPitsFeature extends TemplateFeature {
	public TarPitsFeature() {
		super("tar_pits", TarPitsConditionProcedure::execute);
	}
}
