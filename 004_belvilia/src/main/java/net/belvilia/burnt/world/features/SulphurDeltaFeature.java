/*
 * Places burnt:sulphur_delta only while the world's dripstoneCaveSulphur map variable is true,
 * read afresh at each placement.
 */
package net.belvilia.burnt.world.features;

import net.belvilia.burnt.network.BurntModVariables;

public class SulphurDeltaFeature extends TemplateFeature {
	public SulphurDeltaFeature() {
		super("sulphur_delta", world -> BurntModVariables.MapVariables.get(world).dripstoneCaveSulphur);
	}
}
