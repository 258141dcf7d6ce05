/*
 * Starts a vertical slab burning on the server by replacing it with the smoldering vertical slab.
 * Shared properties are copied first, the source's "type" value is then mapped by name onto
 * VerticalSlabType, and "stage" is set to 1 when that property exists and allows it. Only after
 * that is the final state written with flag 3.
 */
package net.belvilia.burnt.procedures;

import java.util.Locale;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3542;
import net.belvilia.burnt.block.VerticalSlabBlock;
import net.belvilia.burnt.block.VerticalSlabType;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class VerticalSlabsStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;
		class_2338 pos = class_2338.method_49637(x, y, z);
		class_2680 sourceState = world.method_8320(pos);
		class_2680 state = BurntModBlocks.SMOLDERING_VERTICAL_SLAB.method_9564();
		// Carry over matching properties (e.g. waterlogged / facing) from the source block.
		state = BurntBlockUtil.copyProperties(sourceState, state);
		// The type mapping runs after copyProperties, so its result decides the final TYPE value.
		state = mapType(sourceState, state);
		if (state.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp && stageProp.method_11898().contains(1))
			state = state.method_11657(stageProp, 1);
		world.method_8652(pos, state, 3);
	}

	/**
	 * Returns dst unchanged when the source block has no "type" property or when no
	 * VerticalSlabType has a matching serialized name. The raw property and value types are why
	 * the unchecked warnings are suppressed.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static class_2680 mapType(class_2680 src, class_2680 dst) {
		// Map the source "type" property onto the vertical slab type with the same serialized name.
		class_2769<?> srcType = src.method_26204().method_9595().method_11663("type");
		if (srcType == null)
			return dst;
		Comparable<?> value = src.method_11654(srcType);
		// Values that implement class_3542 use their serialized name; any other value falls back
		// to String.valueOf, lower-cased with Locale.ROOT so the match does not depend on the
		// system locale.
		String name = value instanceof class_3542 rep ? rep.method_15434() : String.valueOf(value).toLowerCase(Locale.ROOT);
		for (VerticalSlabType type : VerticalSlabType.values()) {
			if (type.method_15434().equals(name))
				return dst.method_11657(VerticalSlabBlock.TYPE, type);
		}
		return dst;
	}
}
