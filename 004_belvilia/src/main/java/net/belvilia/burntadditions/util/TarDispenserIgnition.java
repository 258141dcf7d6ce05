/*
 * Installs a dispenser behaviour for flint and steel that inspects the block directly in front of
 * the dispenser and applies the first matching ignition, checked in a fixed order. The success
 * flag is set up front, cleared only when no branch applies, and then decides whether the item
 * loses durability.
 */
package net.belvilia.burntadditions.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.gameevent.GameEvent;
import net.belvilia.burntadditions.block.SulphurTrailBlock;
import net.belvilia.burntadditions.block.TarBarrelBlock;
import net.belvilia.burntadditions.block.TarFluidBlock;

/**
 * Dispenser behaviour for flint and steel. The block in front of the dispenser is routed to the
 * matching igniter: tar barrel → hot, tar fluid → connected ignition, sulphur trail → ignite,
 * and the vanilla fire / campfire / candle / TNT handling for everything else.
 */
public final class TarDispenserIgnition {
	private TarDispenserIgnition() {
	}

	public static void register() {
		DispenserBlock.m_52672_(Items.f_42409_, new OptionalDispenseItemBehavior() {
			@Override
			protected ItemStack m_7498_(BlockSource pointer, ItemStack stack) {
				Level world = pointer.m_7727_();
				// Assume success; only the final fallback branch clears this.
				this.m_123573_(true);
				Direction facing = pointer.m_6414_().m_61143_(DispenserBlock.f_52659_);
				BlockPos pos = pointer.m_7961_().m_121945_(facing);
				BlockState state = world.m_8055_(pos);
				// A barrel that is already hot skips this branch and falls through to the later
				// checks.
				if (state.m_60734_() instanceof TarBarrelBlock && !state.m_61143_(TarBarrelBlock.HOT)) {
					// Flag 3 both notifies neighbours and syncs the change to clients.
					world.m_7731_(pos, state.m_61124_(TarBarrelBlock.HOT, true), 3);
					world.m_5594_(null, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, 1.0F);
				} else if (state.m_60734_() instanceof TarFluidBlock) {
					TarFluidUtils.igniteConnected(world, pos);
					world.m_5594_(null, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, 1.0F);
				} else if (SulphurTrailBlock.igniteAt(world, pos)) {
					world.m_5594_(null, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, 1.0F);
				} else if (BaseFireBlock.m_49255_(world, pos, facing)) {
					world.m_46597_(pos, BaseFireBlock.m_49245_(world, pos));
					world.m_142346_(null, GameEvent.f_157797_, pos);
				} else if (CampfireBlock.m_51321_(state) || CandleBlock.m_152845_(state) || CandleCakeBlock.m_152910_(state)) {
					world.m_46597_(pos, state.m_61124_(BlockStateProperties.f_61443_, true));
					world.m_142346_(null, GameEvent.f_157792_, pos);
				} else if (state.m_60734_() instanceof TntBlock) {
					TntBlock.m_57433_(world, pos);
					// The primed entity replaces the block, so the TNT block is removed.
					world.m_7471_(pos, false);
				} else {
					// Nothing ignitable here, so the dispense fails and the item takes no wear.
					this.m_123573_(false);
				}
				// Only a successful ignition costs one durability; if that breaks the tool, the
				// stack is emptied.
				if (this.m_123570_() && stack.m_220157_(1, world.m_213780_(), null)) {
					stack.m_41764_(0);
				}
				return stack;
			}
		});
	}
}
