package net.belvilia.burntadditions.particle;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-side check for whether a particle's position is currently inside a
 * block that should stop it: a solid block, a tagged block, a specific block
 * or a stained glass pane.
 */
@OnlyIn(Dist.CLIENT)
public final class SmokeBlocking {

	private SmokeBlocking() {}

	public static boolean blocks(BlockGetter world, BlockPos pos) {
		BlockState state = world.m_8055_(pos);
		// Stops on any of: a block that is solid for rendering, a member of that block tag, that
		// specific block, or any stained glass pane.
		return state.m_60804_(world, pos)
				|| state.m_204336_(BlockTags.f_13049_)
				|| state.m_60734_() == Blocks.f_50185_
				|| state.m_60734_() instanceof StainedGlassPaneBlock;
	}
}
