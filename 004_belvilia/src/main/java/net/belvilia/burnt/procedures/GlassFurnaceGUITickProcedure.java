/*
 * Runs one step of a timed recipe per call. While the player's open menu holds the expected item
 * in slot 0 and the expected block item in slot 1, a per-entity counter climbs. When it reaches
 * 200, one of each input is taken and slot 2 is given a single TEMPERED_GLASS. The counter is kept
 * in FURNACE_TIMERS between calls.
 */
package net.belvilia.burnt.procedures;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.belvilia.burnt.init.BurntModBlocks;

public class GlassFurnaceGUITickProcedure {
	/**
	 * Weak keys let an entity's timer drop once the entity is no longer held elsewhere, and a
	 * missing entry reads as 0.
	 */
	private static final Map<Entity, Double> FURNACE_TIMERS = new WeakHashMap<>();

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// furnace_timer is kept per entity between calls.
		double furnace_timer = FURNACE_TIMERS.getOrDefault(entity, 0.0);
		// Slots are fetched from a menu that must be a Supplier yielding a Map keyed by slot
		// index. Any other entity or menu yields the fallback stack, so the match fails and
		// nothing changes.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map<?, ?> _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Items.f_42448_
				&& (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map<?, ?> _slt1 ? ((Slot) _slt1.get(1)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Blocks.f_50058_.m_5456_()) {
			// Starting from 0, the counter increments on 200 matching calls, so the output appears
			// on the 201st.
			if (furnace_timer == 200) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map<?, ?> _slots1) {
					((Slot) _slots1.get(1)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map<?, ?> _slots2) {
					ItemStack _setstack = new ItemStack(BurntModBlocks.TEMPERED_GLASS).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots2.get(2)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
				furnace_timer = 0;
			} else {
				furnace_timer = furnace_timer + 1;
			}
			// The count is saved only while the inputs match. If they are removed, the last count
			// is kept rather than reset.
			FURNACE_TIMERS.put(entity, furnace_timer);
		}
	}
}
