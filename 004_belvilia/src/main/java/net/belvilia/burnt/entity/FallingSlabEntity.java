/*
 * Defines a short-lived mob entity whose look is chosen by a tracked texture string, saved to and
 * read from the "Texture" key. On the server, each tick discards the entity once its age passes
 * MAX_LIFETIME_TICKS and skips the tick procedure on that tick. Otherwise the procedure receives
 * the world, the position and the entity, on either side. Its dimensions are the base dimensions
 * scaled by 0.8, both of its sounds come from one registry id, and createAttributes supplies its
 * attribute values.
 */
package net.belvilia.burnt.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.belvilia.burnt.procedures.FallingSlabOnEntityTickUpdateProcedure;

public class FallingSlabEntity extends class_1314 {
	/**
	 * Both tracked values get their defaults in method_5693, "falling_planks_entity" and 0; this
	 * class does not change ANIM after that.
	 */
	public static final class_2940<String> TEXTURE = class_2945.method_12791(FallingSlabEntity.class, class_2943.field_13326);
	public static final class_2940<Integer> ANIM = class_2945.method_12791(FallingSlabEntity.class, class_2943.field_13327);

	/**
	 * At the usual 20 ticks per second, 200 ticks is 10 seconds.
	 */
	private static final int MAX_LIFETIME_TICKS = 200;

	public FallingSlabEntity(class_1299<FallingSlabEntity> type, class_1937 world) {
		super(type, world);
		field_6194 = 0;
		method_5977(false);
		method_18382();
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		// Default texture used until setTexture or a saved "Texture" entry replaces it.
		builder.method_56912(TEXTURE, "falling_planks_entity");
		builder.method_56912(ANIM, 0);
	}

	public void setTexture(String texture) {
		this.field_6011.method_12778(TEXTURE, texture);
	}

	public String getTexture() {
		return this.field_6011.method_12789(TEXTURE);
	}

	@Override
	protected void method_5959() {
		super.method_5959();
	}

	@Override
	public class_3414 method_6011(class_1282 ds) {
		return (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("intentionally_empty"));
	}

	@Override
	public class_3414 method_6002() {
		return (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("intentionally_empty"));
	}

	@Override
	public void method_5652(class_2487 compound) {
		super.method_5652(compound);
		// Writes the current texture after the base data.
		compound.method_10582("Texture", this.getTexture());
	}

	@Override
	public void method_5749(class_2487 compound) {
		super.method_5749(compound);
		// Only replaces the texture when the key is present, so compounds without it keep the
		// default.
		if (compound.method_10545("Texture"))
			this.setTexture(compound.method_10558("Texture"));
	}

	@Override
	public void method_5670() {
		super.method_5670();
		// The comparison is strict, so the discard happens on the first server tick with age 201,
		// and the return skips the procedure for that tick; client ticks never take this branch.
		if (!this.method_37908().method_8608() && this.field_6012 > MAX_LIFETIME_TICKS) {
			this.method_31472();
			return;
		}
		FallingSlabOnEntityTickUpdateProcedure.execute(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), this);
	}

	@Override
	public class_4048 method_55694(class_4050 pose) {
		// Applies the 0.8 scale to every pose, for example a 1.0-wide base becomes 0.8 wide.
		return super.method_55694(pose).method_18383(0.8f);
	}

	public static class_5132.class_5133 createAttributes() {
		// Starts from the base mob attribute builder and overrides six values; each call returns
		// the builder, which is reassigned before the next.
		class_5132.class_5133 builder = class_1308.method_26828();
		builder = builder.method_26868(class_5134.field_23719, 0.3);
		builder = builder.method_26868(class_5134.field_23716, 10);
		builder = builder.method_26868(class_5134.field_23724, 0);
		builder = builder.method_26868(class_5134.field_23721, 3);
		builder = builder.method_26868(class_5134.field_23717, 16);
		builder = builder.method_26868(class_5134.field_47761, 0.6);
		return builder;
	}
}
