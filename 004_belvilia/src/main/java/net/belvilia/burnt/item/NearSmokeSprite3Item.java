package net.belvilia.burnt.item;

import net.minecraft.class_1792;

/**
 * Plain item with default settings and no custom behaviour.
 */
public class NearSmokeSprite3Item extends class_1792 {
	public NearSmokeSprite3Item() {
		super(new class_1792.class_1793());
	}
}
