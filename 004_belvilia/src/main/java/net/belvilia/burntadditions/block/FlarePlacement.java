package net.belvilia.burntadditions.block;

import net.minecraft.util.StringRepresentable;

/** How a placed {@link FlareBlock} is mounted: standing upright, lying low on the ground, or fixed to a wall. */
public enum FlarePlacement implements StringRepresentable {
	/**
	 * The strings are the serialized state values in block states and models, so renaming them
	 * breaks saved blocks and model files.
	 */
	STANDING("standing"), WALL("wall"), GROUND("ground");

	private final String name;
	FlarePlacement(String name) { this.name = name; }
	@Override public String m_7912_() { return name; }
}
