/*
 * Removes from the shared bf_points array every entry whose x, y and z all exactly equal the given
 * doubles: it copies the other entries into a new array and replaces the field. Duplicates are all
 * removed, and an input with no match leaves the contents unchanged.
 */
package net.belvilia.burnt.procedures;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.belvilia.burnt.network.BurntModVariables;

public class BurntForestBlockDestroyedProcedure {
	public static void execute(double x, double y, double z) {
		JsonObject elem = new JsonObject();
		double ex = 0;
		double ey = 0;
		double ez = 0;
		double idx = 0;
		double removeIndex = 0;
		double removeI = 0;
		double size = 0;
		JsonArray newArr = new JsonArray();
		size = BurntModVariables.bf_points.size();
		idx = 0;
		newArr = BurntModVariables.bf_points.deepCopy();
		newArr = new JsonArray();
		for (int index0 = 0; index0 < (int) (size); index0++) {
			elem = BurntModVariables.bf_points.get((int) idx).getAsJsonObject();
			ex = elem.get("x").getAsDouble();
			ey = elem.get("y").getAsDouble();
			ez = elem.get("z").getAsDouble();
			if (!(ex == x && ey == y && ez == z)) {
				newArr.add(elem);
			}
			idx = idx + 1;
		}
		BurntModVariables.bf_points = newArr;
	}
}
