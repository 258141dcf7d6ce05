/*
 * Fluid bucket item whose m_7718_ override passes SoundEvents.f_11780_ in the BLOCKS category and
 * then GameEvent.f_157769_ to the world at the given position, with the player as the source of
 * both calls.
 */
package net.belvilia.burntadditions.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

import org.jetbrains.annotations.Nullable;

public class TarBucketItem extends BucketItem {
	public TarBucketItem(Fluid fluid, Item.Properties settings) {
		// BucketItem takes a fluid supplier, so the fixed fluid is wrapped in a lambda that
		// returns the same instance on every call.
		super(() -> {
			return fluid;
		}, settings);
	}

	@Override
	protected void m_7718_(@Nullable Player player, LevelAccessor world, BlockPos pos) {
		world.m_5594_(player, pos, SoundEvents.f_11780_, SoundSource.BLOCKS, 1.0f, 1.0f);
		world.m_142346_(player, GameEvent.f_157769_, pos);
	}
}
