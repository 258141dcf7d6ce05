/*
 * Reacts to one kind of item only. In both method_55765 and method_55766, a stack in
 * BurntTags.ITEM_MC_HOES sends the position and player to BurntFarmlandHoeProcedure, and every
 * other stack leaves the world untouched. Its settings differ from RecoveringGrassBlock's only by
 * the class_3620 value and by leaving out method_9640, and it has no tick or neighbour logic.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.belvilia.burnt.procedures.BurntFarmlandHoeProcedure;
import net.belvilia.burnt.util.BurntTags;

public class SemiBurntDirtBlock extends class_2248 {
	public SemiBurntDirtBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15992).method_9626(class_2498.field_11529).method_9632(0.5f));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	/**
	 * Gives a stack of class_2246.field_10566, not of this block.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10566);
	}

	@Override
	public class_9062 method_55765(class_1799 itemstack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
		if (itemstack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), player);
			return class_9062.field_47728;
		}

		return class_9062.field_47732;
	}

	@Override
	public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		// Reads the stack from entity.method_6047() instead of taking it as a parameter, unlike
		// method_55765.
		var itemstack = entity.method_6047();
		if (itemstack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}
}
