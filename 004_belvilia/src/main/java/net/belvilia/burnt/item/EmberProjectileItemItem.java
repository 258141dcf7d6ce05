/*
 * Declares a class_1792 subclass whose settings are class_1793 with method_7889 called with 1.
 */
package net.belvilia.burnt.item;

import net.minecraft.class_1792;

public class EmberProjectileItemItem extends class_1792 {
	public EmberProjectileItemItem() {
		super(new class_1792.class_1793().method_7889(1));
	}
}
