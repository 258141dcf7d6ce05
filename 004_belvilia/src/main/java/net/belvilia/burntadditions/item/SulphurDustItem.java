package net.belvilia.burntadditions.item;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_5431;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

/**
 * Sulphur Dust — place to form a Sulphur Trail:
 *   • clicked block has a solid top face and the block above is replaceable -> sulphur trail on the block above
 *   • clicked block itself is replaceable -> sulphur trail in its place
 *   • anything else -> do nothing
 */
public class SulphurDustItem extends class_1792 {

	public SulphurDustItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		// Placement only happens on the server; returning success on the client still plays the
		// hand swing without changing the world there.
		if (world.field_9236) return class_1269.field_5812;

		class_2338 clicked = context.method_8037();
		class_2338 above = clicked.method_10084();

		// The block above is preferred, so clicking a replaceable block that also has a solid top
		// face (rare) puts the trail above rather than in its place.
		if (world.method_8320(clicked).method_30368(world, clicked, class_2350.field_11036, class_5431.field_25823)
				&& world.method_8320(above).method_45474()) {
			world.method_8501(above, BurntAdditionsBlocks.SULPHUR_TRAIL.method_9564());
			consumeItem(context);
			return class_1269.field_5812;
		}

		if (world.method_8320(clicked).method_45474()) {
			world.method_8501(clicked, BurntAdditionsBlocks.SULPHUR_TRAIL.method_9564());
			consumeItem(context);
			return class_1269.field_5812;
		}

		// Pass lets other use handlers run when neither position can take a trail.
		return class_1269.field_5811;
	}

	private void consumeItem(class_1838 context) {
		class_1657 player = context.method_8036();
		// Creative players and interactions with no player keep the stack unchanged.
		if (player != null && !player.method_31549().field_7477) {
			context.method_8041().method_7934(1);
		}
	}
}
