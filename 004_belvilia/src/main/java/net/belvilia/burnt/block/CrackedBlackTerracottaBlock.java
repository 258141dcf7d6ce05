/*
 * Defines a full block with hardness 1, blast resistance 3 and full light opacity whose horizontal
 * FACING is picked at random on placement; rotation and mirroring then move that facing like any
 * horizontal block.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

public class CrackedBlackTerracottaBlock extends class_2248 {
	public static final class_2753 FACING = class_2383.field_11177;

	public CrackedBlackTerracottaBlock() {
		super(class_4970.class_2251.method_9637().method_9629(1, 3));
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Opacity 15 means no light passes through this block.
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(FACING);
	}

	/**
	 * method_43048(4) draws 0 to 3 from the world's random source and method_10139 maps each onto
	 * one horizontal direction, so all four are equally likely and the clicked face is ignored.
	 */
	@Override
	public class_2680 method_9605(class_1750 context) {
		// random horizontal facing on placement
		return super.method_9605(context).method_11657(FACING, class_2350.method_10139(context.method_8045().method_8409().method_43048(4)));
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}
}
