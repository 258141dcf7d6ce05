/*
 * Defines a hostile mob entity that reuses the tracked texture pattern: the TEXTURE and ANIM
 * values get defaults, and the texture is saved to and restored from the "Texture" key.
 * method_5974 returns false for any distance passed in. Hurt and death sounds are looked up by
 * registry id. After the base spawn initialization, a procedure receives the spawn world, the
 * position and the entity, and the base result is returned unchanged. createAttributes sets the
 * same six values as the falling slab.
 */
package net.belvilia.burnt.entity;

import javax.annotation.Nullable;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7923;
import net.belvilia.burnt.procedures.SparkOnInitialEntitySpawnProcedure;

public class SparkEntity extends class_1588 {
	/**
	 * Both tracked values get their defaults in method_5693, "blank" and 0.
	 */
	public static final class_2940<String> TEXTURE = class_2945.method_12791(SparkEntity.class, class_2943.field_13326);
	public static final class_2940<Integer> ANIM = class_2945.method_12791(SparkEntity.class, class_2943.field_13327);

	public SparkEntity(class_1299<SparkEntity> type, class_1937 world) {
		super(type, world);
		field_6194 = 0;
		method_5977(true);
		method_5971();
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(TEXTURE, "blank");
		builder.method_56912(ANIM, 0);
	}

	public void setTexture(String texture) {
		this.field_6011.method_12778(TEXTURE, texture);
	}

	public String getTexture() {
		return this.field_6011.method_12789(TEXTURE);
	}

	@Override
	public boolean method_5974(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public class_3414 method_6011(class_1282 ds) {
		// Hurt and death sounds are resolved from the registry on each call and cast to the sound
		// type.
		return (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("entity.generic.hurt"));
	}

	@Override
	public class_3414 method_6002() {
		return (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("entity.generic.death"));
	}

	@Override
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, @Nullable class_1315 livingdata) {
		// The base result is held and returned after the procedure runs, so the procedure cannot
		// change what the caller receives.
		class_1315 retval = super.method_5943(world, difficulty, reason, livingdata);
		SparkOnInitialEntitySpawnProcedure.execute(world, this.method_23317(), this.method_23318(), this.method_23321(), this);
		return retval;
	}

	@Override
	public void method_5652(class_2487 compound) {
		super.method_5652(compound);
		// Stores the current texture next to the base data.
		compound.method_10582("Texture", this.getTexture());
	}

	@Override
	public void method_5749(class_2487 compound) {
		super.method_5749(compound);
		// A missing key leaves the texture as it was, either the default or a value already set.
		if (compound.method_10545("Texture"))
			this.setTexture(compound.method_10558("Texture"));
	}

	public static class_5132.class_5133 createAttributes() {
		// Uses the same builder chain and values as the falling slab's attributes; a change to one
		// of them does not affect the other.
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
