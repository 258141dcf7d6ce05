/*
 * Spray projectile that runs the spray tick procedure from its current position every tick and
 * removes itself once field_7588 is set or it hits a block or an entity. Its item form is a fresh
 * extinguisher spray stack, and player contact does nothing.
 */
package net.belvilia.burnt.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.procedures.SprayWhileProjectileFlyingTickProcedure;

public class VisualSprayEntity extends class_1665 implements class_3856 {
	public VisualSprayEntity(class_1299<? extends VisualSprayEntity> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		// Removed on contact instead of staying in the block; entity hits take the same path.
		this.method_31472();
	}

	@Override
	protected void method_7454(class_3966 entityHitResult) {
		this.method_31472();
	}

	// Players touching the spray do not pick anything up
	@Override
	public void method_5694(class_1657 entity) {
	}

	@Override
	public void method_5773() {
		// The superclass tick runs first so the procedure gets the updated position, and the
		// field_7588 check comes last so the procedure still runs on the tick the spray stops.
		super.method_5773();
		SprayWhileProjectileFlyingTickProcedure.execute(this.method_37908(), this.method_23317(), this.method_23318(),
				this.method_23321(), this);
		if (this.field_7588) {
			this.method_31472();
		}
	}

	@Override
	public class_1799 method_7495() {
		// A new stack per call, so a caller that changes it cannot alter the next one.
		return new class_1799(BurntModItems.EXTINGUISHER_SPRAY);
	}

	@Override
	protected class_1799 method_57314() {
		return new class_1799(BurntModItems.EXTINGUISHER_SPRAY);
	}
}
