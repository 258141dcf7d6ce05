/*
 * Defines a layered cauldron holding tar, with its own interaction map plus entries added to the
 * library's empty-cauldron map. registerBehaviors fills TAR_CAULDRON_BEHAVIOR for draining by
 * bottle or bucket and refilling by bottle, and registerEmptyCauldronBehaviors lets a tar bucket
 * or bottle turn an empty cauldron into this block. Handlers change the world only when
 * world.m_5776_() is false, and the shown handlers hold f_153514_ between 1 and 3, reverting to
 * Blocks.f_50256_ rather than storing 0.
 */
package net.belvilia.burntadditions.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsItems;

public class TarCauldronBlock extends LayeredCauldronBlock {
	/**
	 * Shared and mutable: it holds no tar entries until registerBehaviors runs, and every
	 * TarCauldronBlock receives this same map.
	 */
	public static final Map<Item, CauldronInteraction> TAR_CAULDRON_BEHAVIOR = CauldronInteraction.m_175617_();

	public TarCauldronBlock(BlockBehaviour.Properties properties) {
		// The predicate given to the superclass returns false for every input.
		super(properties, precipitation -> false, TAR_CAULDRON_BEHAVIOR);
	}

	@Override
	public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
		return new ItemStack(Items.f_42544_);
	}

	public static void registerBehaviors() {
		// Glass bottle + tar cauldron → tar bottle
		TAR_CAULDRON_BEHAVIOR.put(Items.f_42590_, (state, world, pos, player, hand, stack) -> {
			int level = state.m_61143_(f_153514_);
			// A level of 0 returns PASS without touching the stack or the block.
			if (level == 0)
				return InteractionResult.PASS;
			if (!world.m_5776_()) {
				player.m_21008_(hand, ItemUtils.m_41813_(stack, player,
						new ItemStack(BurntAdditionsItems.TAR_BOTTLE)));
				// Taking the last layer reverts to the default state of Blocks.f_50256_; otherwise
				// one layer is removed, so 3 becomes 2.
				world.m_46597_(pos,
						level == 1 ? Blocks.f_50256_.m_49966_()
								: state.m_61124_(f_153514_, level - 1));
				world.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1, 1);
			}
			// m_19078_ gets the same m_5776_ flag, so both sides report a result while only the
			// side where it is false changes the world.
			return InteractionResult.m_19078_(world.m_5776_());
		});
		// Tar bottle + tar cauldron → refill (max 3 layers)
		TAR_CAULDRON_BEHAVIOR.put(BurntAdditionsItems.TAR_BOTTLE, (state, world, pos, player, hand, stack) -> {
			int level = state.m_61143_(f_153514_);
			// At level 3 this returns PASS and nothing changes; from 2 it goes to 3.
			if (level >= 3)
				return InteractionResult.PASS;
			if (!world.m_5776_()) {
				player.m_21008_(hand, ItemUtils.m_41813_(stack, player,
						new ItemStack(Items.f_42590_)));
				world.m_46597_(pos, state.m_61124_(f_153514_, level + 1));
				world.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1, 1);
			}
			return InteractionResult.m_19078_(world.m_5776_());
		});
		// Empty bucket + full tar cauldron → tar bucket, leaving an empty cauldron
		TAR_CAULDRON_BEHAVIOR.put(Items.f_42446_, (state, world, pos, player, hand, stack) -> {
			// At 1 or 2 layers this returns PASS, so a partial cauldron can only be drained by
			// bottle.
			if (state.m_61143_(f_153514_) < 3)
				return InteractionResult.PASS;
			if (!world.m_5776_()) {
				player.m_21008_(hand, ItemUtils.m_41813_(stack, player,
						new ItemStack(BurntAdditionsItems.TAR_BUCKET)));
				world.m_46597_(pos, Blocks.f_50256_.m_49966_());
				world.m_5594_(null, pos, SoundEvents.f_11783_, SoundSource.BLOCKS, 1, 1);
			}
			return InteractionResult.m_19078_(world.m_5776_());
		});
	}

	public static void registerEmptyCauldronBehaviors() {
		// Tar bucket in an empty cauldron → full tar cauldron
		CauldronInteraction.f_175606_.put(BurntAdditionsItems.TAR_BUCKET, (state, world, pos, player, hand, stack) -> {
			if (!world.m_5776_()) {
				player.m_21008_(hand, ItemUtils.m_41813_(stack, player,
						new ItemStack(Items.f_42446_)));
				world.m_46597_(pos,
						BurntAdditionsBlocks.TAR_CAULDRON.m_49966_().m_61124_(f_153514_, 3));
				world.m_5594_(null, pos, SoundEvents.f_11780_, SoundSource.BLOCKS, 1, 1);
			}
			return InteractionResult.m_19078_(world.m_5776_());
		});
		// Tar bottle in an empty cauldron → single tar layer
		CauldronInteraction.f_175606_.put(BurntAdditionsItems.TAR_BOTTLE, (state, world, pos, player, hand, stack) -> {
			if (!world.m_5776_()) {
				player.m_21008_(hand, ItemUtils.m_41813_(stack, player,
						new ItemStack(Items.f_42590_)));
				world.m_46597_(pos,
						BurntAdditionsBlocks.TAR_CAULDRON.m_49966_().m_61124_(f_153514_, 1));
				world.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1, 1);
			}
			return InteractionResult.m_19078_(world.m_5776_());
		});
	}
}
