/*
 * Decides how the block at one position burns, given a world and double coordinates. It classifies
 * the block by tags, by exact block, by registry id when certain mods are loaded, and by config
 * switches. It then either writes a burnt or smoldering counterpart from BurntModBlocks or hands
 * the block to a matching *StartProcedure class. A single done flag links the chain of stages:
 * once a stage sets it, every later if (!done) stage is skipped, though a few grouped stages run
 * several checks in a row. Many stages then call ArrowFlamesPlacementProcedure, and the coal-ore
 * stage defers its write through BurntMod.queueServerWork.
 */
package net.belvilia.burnt.procedures;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_7923;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.compat.BurnMappingRegistry;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

/**
 * Has no fields and keeps nothing between calls; the public entry point is the static execute,
 * plus a private helper for integer block properties.
 */
public class ArrowBurnProcedure {
	/**
	 * Nothing is returned. The effects are block writes, an optional entity spawn, deferred work
	 * and calls into the other procedures. When no stage matches the block, nothing is written at
	 * all.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		double faceChance = 0;
		double downChance = 0;
		double diagonalChance = 0;
		double rnd = 0;
		boolean isCave = false;
		boolean isRaining = false;
		boolean rainOK = false;
		boolean isOverworld = false;
		boolean dimOK = false;
		boolean waterNear = false;
		boolean allowBurn = false;
		boolean isWaterlogged = false;

		// 方块标签检测
		boolean isFireResist = false;
		// Gates the stripped wood, stripped log, crafted-block group and bamboo-block stages; with
		// it off, those blocks fall through to later stages or are left unchanged.
		boolean craftedOn = false;
		// Guard shared by every stage. Each later stage runs only while this is still false, so
		// the first stage that claims the block suppresses the rest.
		boolean done = false;
		boolean isLeaves = false;
		boolean isGlass = false;
		boolean isPlantsWillBurn= false;
		boolean isLogsThatBurn = false;
		boolean isSooty = false;
		boolean isMushroom = false;
		// These flags are snapshots taken before any write. Stages that test them later see the
		// original block even if a grouped check earlier in the same call has already replaced it.
		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FIRE_RESISTANT)) {
			isFireResist = true;
		}
		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_PLANTS_WILL_BURN)) {
			isPlantsWillBurn = true;
		}
		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_SOOTY)) {
			isSooty = true;
		}
		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_GLASS) || world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_GLASS_PANES)) {
			isGlass = true;
		}
		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_LEAVES)) {
			isLeaves = true;
		}
		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_LOGS_THAT_BURN)) {
			isLogsThatBurn = true;
		}
		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_MUSHROOM_BLOCKS)) {
			isMushroom = true;
		}
		// The boolean property named waterlogged is read only if the block defines one as a
		// class_2746; a block without it counts as not waterlogged. The flag blocks leaves, the
		// stair, slab, fence, trapdoor and sign tags, and the ladder, lit-property,
		// scaffolding-stage and mangrove-roots stages.
		if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp) : false) == true) {
			isWaterlogged = true;
		}
		// Fetched through get() on every call rather than kept in a field here.
		craftedOn = BurntBasicConfigConfiguration.CRAFTED_BURN.get().booleanValue();

		rnd = Math.random();
		done = false;
		// Mod-compat stage. Each sub-block runs only when FabricLoader reports its mod id as
		// loaded, and matches the block by comparing its registry id string, namespace:path,
		// against fixed names. Sub-blocks in this group do not test done between each other, but
		// each one re-reads the state, so a block converted by one no longer carries the ids the
		// next one looks for.
		if (!done) {
			{
				if (FabricLoader.getInstance().isModLoaded("the_flesh_that_hates")) {
					// Solid flesh blocks are written straight to BURNT_FLESH_BLOCK's default
					// state, with no properties carried over from the old state.
					if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("the_flesh_that_hates:flesh_coublestone") || class_7923.field_41175
							.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("the_flesh_that_hates:flesh_block") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204())
							.toString().equals("the_flesh_that_hates:flesh_sand") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString()
							.equals("the_flesh_that_hates:flesh_tree") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("the_flesh_that_hates:flesh_plank") || class_7923.field_41175
							.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("the_flesh_that_hates:flesh_bricks") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204())
							.toString().equals("the_flesh_that_hates:flesh_pile") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString()
							.equals("the_flesh_that_hates:tumor") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("the_flesh_that_hates:purulent") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString()
							.equals("the_flesh_that_hates:purulent")) {
						world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_FLESH_BLOCK.method_9564(), 3);
						done = true;
					}
					// These plant ids get no burnt counterpart. method_22352 is called on the
					// position with false instead, and done is set.
					if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("the_flesh_that_hates:flesh_terns") || class_7923.field_41175
							.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("the_flesh_that_hates:flesh_spike_grass") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204())
							.toString().equals("the_flesh_that_hates:flesh_grass") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString()
							.equals("the_flesh_that_hates:flesh_small_grass")) {
						world.method_22352(class_2338.method_49637(x, y, z), false);
						done = true;
					}
					if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("the_flesh_that_hates:flesh_foliage")) {
						// The foliage id reuses the leaves procedure. Unlike the tagged leaves
						// stage below, it gets no flame placement and no waterlogged or on-fire
						// check here.
						LeavesStartProcedure.execute(world, x, y, z);
						done = true;
					}
				}
			}
			{
				if (FabricLoader.getInstance().isModLoaded("biomesoplenty")) {
					if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("biomesoplenty:high_grass") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204())
							.toString().equals("biomesoplenty:high_grass_plant")) {
						// Conversion requires the state one below to pass method_26225. If it
						// fails, done stays false and the block goes on into the later stages.
						if (world.method_8320(class_2338.method_49637(x, (y - 1), z)).method_26225()) {
							// Pattern repeated in many stages: the burnt block's default state is
							// the template, BurntBlockUtil.copyProperties merges the current state
							// onto it, and the result is written with flag 3, the flag every write
							// in this method uses.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.DOUBLE_TALL_GRASS_FIRE.method_9564(); // 获取燃烧态的蓝图状态
							class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
							// 安全复制属性
							class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
							// 应用新方块
							world.method_8652(_bp, newState, 3);
							done = true;
						}
					}
				}
			}
			{
				if (FabricLoader.getInstance().isModLoaded("immersive_weathering")) {
					if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("immersive_weathering:grassy_earthen_clay")) {
						world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASSY_EARTHEN_CLAY.method_9564(), 3);
						done = true;
					}
					if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("immersive_weathering:grassy_sandy_dirt")) {
						world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASSY_SANDY_D_IRT.method_9564(), 3);
						done = true;
					}
				}
			}
			{
				if (FabricLoader.getInstance().isModLoaded("supplementaries")) {
					if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("supplementaries:gunpowder")) {
						// This id becomes FIRESTARTER's default state directly, with no property
						// copy and no flames.
						world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRESTARTER.method_9564(), 3);
						done = true;
					}
				}
			}
			{
				if (FabricLoader.getInstance().isModLoaded("regions_unexplored")) {
					if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("regions_unexplored:small_oak_log") || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204())
							.toString().equals("regions_unexplored:stripped_small_oak_log")) {
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.SOOTY_SMALL_LOG.method_9564(); // 获取燃烧态的蓝图状态
						// The template gets hot set to true only if SOOTY_SMALL_LOG defines a
						// boolean property named hot; otherwise its plain default state is used.
						if (BurntModBlocks.SOOTY_SMALL_LOG.method_9595().method_11663("hot") instanceof class_2746 booleanProp) {
							scaffoldingActiveStateBlueprint = BurntModBlocks.SOOTY_SMALL_LOG.method_9564().method_11657(booleanProp, true);
						}
						class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
						// 安全复制属性
						class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
						// 应用新方块
						world.method_8652(_bp, newState, 3);
						done = true;
					}
				}
			}
			{
				// A second regions_unexplored group inside the same outer block, so it is tested
				// even after the small-log group has converted the block; the re-read state then
				// no longer has the bamboo_log id.
				if (FabricLoader.getInstance().isModLoaded("regions_unexplored")) {
					if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z)).method_26204()).toString().equals("regions_unexplored:bamboo_log")) {
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_BAMBOO_LOG.method_9564(); // 获取燃烧态的蓝图状态
						class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
						// 安全复制属性
						class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
						// 应用新方块
						world.method_8652(_bp, newState, 3);
						done = true;
					}
				}
			}
		}
		// From here on, each stage sits in its own if (!done), so at most one of them claims the
		// block, apart from the grouped stages inside.
		if (!done) {
			// 原版高草下半
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10214) {
				// Reads the enum property named half as a string. Blocks without such a property
				// yield an empty string, which never equals lower, so an upper half is not handled
				// here and falls through.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("half") instanceof class_2754 _getep ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString() : "")
						.equals("lower")) {
					// The position above is overwritten with class_2246.field_10124's default
					// state before the lower half is converted. Nothing checks what occupies that
					// upper position first.
					world.method_8652(class_2338.method_49637(x, (y + 1), z), class_2246.field_10124.method_9564(), 3);
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.DOUBLE_TALL_GRASS_FIRE.method_9564(); // 获取燃烧态的蓝图状态
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
					done = true;
				}
			}
		}
		if (!done) {
			class_2248 _drp1 = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
			// Both listed blocks map to the same SMOLDERING_FERN template, with properties merged
			// from the old state.
			if (_drp1 == class_2246.field_10112 || _drp1 == class_2246.field_10313) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.SMOLDERING_FERN.method_9564(); // 获取燃烧态的蓝图状态
				class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
				// 安全复制属性
				class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
				// 应用新方块
				world.method_8652(_bp, newState, 3);
				done = true;
			}
		}
		if (!done) {
			// 原版草
			class_2248 _drp1 = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
			// Both listed blocks become TALL_GRASS_FIRE, while the two-high stage above uses
			// DOUBLE_TALL_GRASS_FIRE.
			if (_drp1 == class_2246.field_10479 || _drp1 == class_2246.field_10428) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.TALL_GRASS_FIRE.method_9564(); // 获取燃烧态的蓝图状态
				class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
				// 安全复制属性
				class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
				// 应用新方块
				world.method_8652(_bp, newState, 3);
				done = true;
			}
		}
		if (!done) {
			// 草方块转换草
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_GRASS_BLOCKS) ||
					world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS) ||
					world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) ||
					world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS) ||
					world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
				// Any of the five grass-block tags hands the whole conversion to
				// GrassStartProcedure; this stage places no flames itself.
				GrassStartProcedure.execute(world, x, y, z);
				done = true;
			}
		}
		if (!done) {
			// 原版树叶
			if (isLeaves) {
				// Leaves already tagged BLOCK_ON_FIRE, and waterlogged leaves, leave done false
				// and continue into the later stages instead of being started again.
				if (!world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_ON_FIRE)) {
					if (!isWaterlogged) {
						LeavesStartProcedure.execute(world, x, y, z);
						// 树叶自然火焰
						ArrowFlamesPlacementProcedure.execute(world, x, y, z);
						done = true;
					}
				}
			}
		}
		if (!done) {
			if (isSooty) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_bp);
				// hot is set only when the block defines a boolean hot property, but flames are
				// placed and done is set either way.
				if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProp) {
					world.method_8652(_bp, _bs.method_11657(booleanProp, true), 3);
				}
				ArrowFlamesPlacementProcedure.execute(world, x, y, z);
				done = true;
			}
		}
		if (!done) {
			// With craftedOn off, stripped wood skips this stage and can still match the
			// BLOCK_FORGE_WOOD stage below if it also carries that tag.
			if (craftedOn) {
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_STRIPPED_WOOD)) {
					StrippedWoodStartProcedure.execute(world, x, y, z);
					// 木头自然火焰
					ArrowFlamesPlacementProcedure.execute(world, x, y, z);
					done = true;
				}
			}
		}
		if (!done) {
			if (craftedOn) {
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_STRIPPED_LOGS)) {
					StrippedLogStartProcedure.execute(world, x, y, z);
					// 木头自然火焰
					ArrowFlamesPlacementProcedure.execute(world, x, y, z);
					done = true;
				}
			}
		}
		if (!done) {
			// Unlike the stripped variants, blocks with this tag burn whatever the CRAFTED_BURN
			// setting is.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_WOOD)) {
				WoodStartProcedure.execute(world, x, y, z);
				// 木头自然火焰
				ArrowFlamesPlacementProcedure.execute(world, x, y, z);
				done = true;
			}
		}
		if (!done) {
			// Uses the flag taken at the start. Every earlier stage that wrote to the block has
			// already set done, so at this point the snapshot still describes the block as it is.
			if (isLogsThatBurn) {
				LogStartProcedure.execute(world, x, y, z);
				ArrowFlamesPlacementProcedure.execute(world, x, y, z);
				done = true;
			}
		}
		if (!done) {
			// Exact-block match, written straight to BURNT_DIRT's default state with no property
			// copy, then followed by flames.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10566) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_DIRT.method_9564(), 3);
				ArrowFlamesPlacementProcedure.execute(world, x, y, z);
				done = true;
			}
		}
		// Crafted-block group. It needs CRAFTED_BURN on and the original block not tagged
		// BLOCK_FIRE_RESISTANT. Its checks are not separated by done tests, so all of them run in
		// order. Each re-reads the current state, so a block already replaced earlier in the group
		// is tested again in its new form. Only some checks also require the block not to be
		// waterlogged.
		if (!done) {
			// 可燃的人造木制方块
			if (craftedOn) {
				if (!isFireResist) {
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_PLANKS)) {
						PlanksStartProcedure.execute(world, x, y, z);
						ArrowFlamesPlacementProcedure.execute(world, x, y, z);
						done = true;
					}
					{
						// 木楼梯
						if (!isWaterlogged) {
							if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_WOODEN_STAIRS)) {
								StairsStartProcedure.execute(world, x, y, z);
								// Stairs use StairsFlamesPlacementProcedure instead of
								// ArrowFlamesPlacementProcedure. Slabs, fences, gates, doors,
								// trapdoors, signs, buttons and pressure plates place no flames in
								// this method.
								StairsFlamesPlacementProcedure.execute(world, x, y, z);
								done = true;
							}
						}
					}
					{
						// 木台阶检查
						if (!isWaterlogged) {
							if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_WOODEN_SLABS)) {
								SlabsStartProcedure.execute(world, x, y, z);
								done = true;
							}
						}
					}
					{
						// 木栅栏检查
						if (!isWaterlogged) {
							// Fences that already carry BLOCK_BURNT are excluded, so a burnt fence
							// that still has the wooden-fence tag is not started again.
							if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_WOODEN_FENCES) && !world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNT)) {
								FenceStartProcedure.execute(world, x, y, z);
								done = true;
							}
						}
					}
					{
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_FENCE_GATES)) {
							FenceGateStartProcedure.execute(world, x, y, z);
							done = true;
						}
					}
					{
						// 木门检查
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_WOODEN_DOORS) && (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("half") instanceof class_2754 _getep ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getep).toString() : "").equals("lower")) {
							// Only the lower half reaches DoorStartProcedure. An upper half
							// matches the tag but fails the half check, so it is left to the rest
							// of the group and to later stages.
							DoorStartProcedure.execute(world, x, y, z);
							done = true;
						}
					}
					{
						// 木活板门检查
						if (!isWaterlogged) {
							if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_WOODEN_TRAPDOORS)) {
								TrapdoorStartProcedure.execute(world, x, y, z);
								done = true;
							}
						}
					}
					{
						// 梯子
						if (!isWaterlogged) {
							if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_9983) {
								class_2338 _bp = class_2338.method_49637(x, y, z);
								class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_LADDER.method_9564(); // 获取燃烧态的蓝图状态
								class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
								// 安全复制属性
								class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
								// 应用新方块
								world.method_8652(_bp, newState, 3);
								done = true;
							}
						}
					}
					{
						// SOOTY_BOOKSHELF gets hot set to true when it defines that property. This
						// stage has no waterlogged gate and is followed by flames.
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10504) {
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.SOOTY_BOOKSHELF.method_9564(); // 获取燃烧态的蓝图状态
							if (BurntModBlocks.SOOTY_BOOKSHELF.method_9595().method_11663("hot") instanceof class_2746 booleanProp) {
								scaffoldingActiveStateBlueprint = BurntModBlocks.SOOTY_BOOKSHELF.method_9564().method_11657(booleanProp, true);
							}
							class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
							// 安全复制属性
							class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
							// 应用新方块
							world.method_8652(_bp, newState, 3);
							ArrowFlamesPlacementProcedure.execute(world, x, y, z);
							done = true;
						}
					}
					{
						if (!isWaterlogged) {
							// No replacement happens here. The existing state only has its boolean
							// lit property set to true when present, and done is set even if the
							// block has no such property.
							if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_17350) {
								class_2338 _bp = class_2338.method_49637(x, y, z);
								class_2680 _bs = world.method_8320(_bp);
								// 点燃营火
								if (_bs.method_26204().method_9595().method_11663("lit") instanceof class_2746 booleanProp) {
									world.method_8652(_bp, _bs.method_11657(booleanProp, true), 3);
								}
								done = true;
							}
						}
					}
					{
						if (!isWaterlogged) {
							if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_16492) {
								class_2338 _bp = class_2338.method_49637(x, y, z);
								// The template is BURNT_SCAFFOLDING with stage 1 when
								// blockStateWithInt finds that value allowed; otherwise its plain
								// default state is used.
								class_2680 scaffoldingActiveStateBlueprint = blockStateWithInt(BurntModBlocks.BURNT_SCAFFOLDING.method_9564(), "stage", 1); // 获取燃烧态的蓝图状态
								class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
								// 安全复制属性
								class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
								// 保存原有 BlockEntity 数据
								class_2586 blockEntity = world.method_8321(_bp);
								class_2487 nbt = null;
								if (blockEntity != null) {
									nbt = blockEntity.method_38242(world.method_30349()); // 保存原数据
									blockEntity.method_11012(); // 标记为移除
								}
								// 应用新方块
								world.method_8652(_bp, newState, 3);
								// 尝试恢复数据
								if (nbt != null) {
									// The entity is looked up again because the write can leave a
									// different one at the position. Data is loaded only when an
									// entity existed both before and after the write. Any
									// exception during loading is ignored, and the new entity
									// keeps its state as created.
									blockEntity = world.method_8321(_bp);
									if (blockEntity != null) {
										try {
											blockEntity.method_58690(nbt, world.method_30349());
										} catch (Exception e) {
										}
									}
								}
								ArrowFlamesPlacementProcedure.execute(world, x, y, z);
								done = true;
							}
						}
					}
					{
						if (!isWaterlogged) {
							if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_SIGNS)) {
								world.method_22352(class_2338.method_49637(x, y, z), false);
								done = true;
							}
						}
					}
					{
						// 木按钮检查
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_WOODEN_BUTTONS)) {
							// Same template and block-entity carry-over as the scaffolding stage,
							// using BURNT_BUTTON, with no waterlogged gate and no flames.
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_BUTTON.method_9564(); // 获取燃烧态的蓝图状态
							class_2680 oldState = world.method_8320(_bp);
							// 安全复制属性
							class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
							// 保存原有 BlockEntity 数据
							class_2586 blockEntity = world.method_8321(_bp);
							class_2487 nbt = null;
							if (blockEntity != null) {
								nbt = blockEntity.method_38242(world.method_30349()); // 保存原数据
								blockEntity.method_11012(); // 标记为移除
							}
							// 应用新方块
							world.method_8652(_bp, newState, 3);
							// 尝试恢复数据
							if (nbt != null) {
								blockEntity = world.method_8321(_bp);
								if (blockEntity != null) {
									try {
										blockEntity.method_58690(nbt, world.method_30349());
									} catch (Exception e) {
									}
								}
							}
							done = true;
						}
					}
					{
						// 木压力板检查
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_WOODEN_PRESSURE_PLATES)) {
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_PRESSURE_PLATE.method_9564(); // 获取燃烧态的蓝图状态
							class_2680 oldState = world.method_8320(_bp);
							// 安全复制属性
							class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
							// 保存原有 BlockEntity 数据
							class_2586 blockEntity = world.method_8321(_bp);
							class_2487 nbt = null;
							if (blockEntity != null) {
								nbt = blockEntity.method_38242(world.method_30349()); // 保存原数据
								blockEntity.method_11012(); // 标记为移除
							}
							// 应用新方块
							world.method_8652(_bp, newState, 3);
							// 尝试恢复数据
							if (nbt != null) {
								blockEntity = world.method_8321(_bp);
								if (blockEntity != null) {
									try {
										blockEntity.method_58690(nbt, world.method_30349());
									} catch (Exception e) {
									}
								}
							}
							done = true;
						}
					}
					// Wool also needs WOOL_BURN on, in addition to the group's CRAFTED_BURN and
					// fire-resistance gates.
					if (BurntBasicConfigConfiguration.WOOL_BURN.get().booleanValue()) {
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_WOOL)) {
							// 原版羊毛
							world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.SMOLDERING_WOOL.method_9595()
									.method_11663("hot") instanceof class_2746 booleanProp ? BurntModBlocks.SMOLDERING_WOOL.method_9564().method_11657(booleanProp, true) : BurntModBlocks.SMOLDERING_WOOL.method_9564(), 3);
							{
								// Math.random() returns a value in [0, 1), so flames follow on
								// about one wool block in four; done is set either way.
								if (Math.random() < 0.25) {
									ArrowFlamesPlacementProcedure.execute(world, x, y, z);
								}
							}
							done = true;
						}
					}
					{
						// 地毯
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_WOOL_CARPETS)) {
							// Carpets have no WOOL_BURN gate and place no flames.
							world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.SMOLDERING_CARPET.method_9595()
									.method_11663("hot") instanceof class_2746 booleanProp ? BurntModBlocks.SMOLDERING_CARPET.method_9564().method_11657(booleanProp, true) : BurntModBlocks.SMOLDERING_CARPET.method_9564(), 3);
							done = true;
						}
					}
					{
						// 干草块
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10359) {
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.SMOLDERING_HAY.method_9595()
									.method_11663("hot") instanceof class_2746 booleanProp ? BurntModBlocks.SMOLDERING_HAY.method_9564().method_11657(booleanProp, true) : BurntModBlocks.SMOLDERING_HAY.method_9564(); // 获取燃烧态的蓝图状态
							class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
							// 安全复制属性
							class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
							// 应用新方块
							world.method_8652(_bp, newState, 3);
							ArrowFlamesPlacementProcedure.execute(world, x, y, z);
							done = true;
						}
					}
					// Barrels need BURN_BARRELS on. Their block-entity data is carried into
					// BURNT_BARREL with the same save-and-reload steps as the scaffolding stage.
					if (BurntBasicConfigConfiguration.BURN_BARRELS.get().booleanValue()) {
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_16328) {
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_BARREL.method_9595()
									.method_11663("hot") instanceof class_2746 booleanProp ? BurntModBlocks.BURNT_BARREL.method_9564().method_11657(booleanProp, true) : BurntModBlocks.BURNT_BARREL.method_9564(); // 获取燃烧态的蓝图状态
							class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
							// 安全复制属性
							class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
							// 保存原有 BlockEntity 数据
							class_2586 blockEntity = world.method_8321(_bp);
							class_2487 nbt = null;
							if (blockEntity != null) {
								nbt = blockEntity.method_38242(world.method_30349()); // 保存原数据
								blockEntity.method_11012(); // 标记为移除
							}
							// 应用新方块
							world.method_8652(_bp, newState, 3);
							// 尝试恢复数据
							if (nbt != null) {
								blockEntity = world.method_8321(_bp);
								if (blockEntity != null) {
									try {
										blockEntity.method_58690(nbt, world.method_30349());
									} catch (Exception e) {
									}
								}
							}
							ArrowFlamesPlacementProcedure.execute(world, x, y, z);
							done = true;
						}
					}
				}
			}
		}
		if (!done) {
			// 蘑菇
			if (isMushroom) {
				// Mushroom blocks burn whether CRAFTED_BURN is on or off, based on the snapshot
				// taken at the start.
				MushroomStartProcedure.execute(world, x, y, z);
				ArrowFlamesPlacementProcedure.execute(world, x, y, z);
				done = true;
			}
		}
		if (!done) {
			// 竹块
			if (craftedOn) {
				// Bamboo blocks need CRAFTED_BURN but, unlike the crafted group, are not held back
				// by BLOCK_FIRE_RESISTANT.
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BAMBOO_BLOCKS)) {
					BambooStartProcedure.execute(world, x, y, z);
					ArrowFlamesPlacementProcedure.execute(world, x, y, z);
					done = true;
				}
			}
		}
		if (!done) {
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_28681) {
				// Written as SMOLDERING_MOSS at stage 1 when that value is allowed, directly and
				// with no property copy from the old state.
				world.method_8652(class_2338.method_49637(x, y, z), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
				ArrowFlamesPlacementProcedure.execute(world, x, y, z);
				done = true;
			}
		}
		if (!done) {
			if (!isWaterlogged) {
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37546) {
					// Same stage-1 write for SMOLDERING_MANGROVE_ROOTS, skipped when the snapshot
					// says the block was waterlogged.
					world.method_8652(class_2338.method_49637(x, y, z), blockStateWithInt(BurntModBlocks.SMOLDERING_MANGROVE_ROOTS.method_9564(), "stage", 1), 3);
					ArrowFlamesPlacementProcedure.execute(world, x, y, z);
					done = true;
				}
			}
		}
		if (!done) {
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10211) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_BAMBOO_STALK.method_9564(); // 获取燃烧态的蓝图状态
				class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
				// 安全复制属性
				class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
				// 应用新方块
				world.method_8652(_bp, newState, 3);
				done = true;
			}
		}
		if (!done) {
			{
				// Two exact blocks share this group. The second check re-reads the state, so a
				// block converted by the first one no longer matches it.
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_28676) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564(); // 获取燃烧态的蓝图状态
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
					done = true;
				}
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_28675) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564(); // 获取燃烧态的蓝图状态
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
					done = true;
				}
			}
		}
		if (!done) {
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_28678 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_28679) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.SMOLDERING_AZALEA.method_9564(); // 获取燃烧态的蓝图状态
				class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
				// 安全复制属性
				class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
				// 应用新方块
				world.method_8652(_bp, newState, 3);
				done = true;
			}
		}
		if (!done) {
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_28680) {
				// Stage 1 of SMOLDERING_MOSS_CARPET when allowed, written directly, with no
				// flames.
				world.method_8652(class_2338.method_49637(x, y, z), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1), 3);
				done = true;
			}
		}
		if (!done) {
			{
				// 不带脸南瓜
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_46282) {
					// Each of the four checks in this group re-reads the state. Each burnt
					// template gets hot set to true only when it defines that boolean property,
					// and properties are merged from the old state.
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_PUMPKIN.method_9595()
							.method_11663("hot") instanceof class_2746 booleanProp ? BurntModBlocks.BURNT_PUMPKIN.method_9564().method_11657(booleanProp, true) : BurntModBlocks.BURNT_PUMPKIN.method_9564(); // 获取燃烧态的蓝图状态
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
					done = true;
				}
				// 带脸南瓜
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10147) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_CARVED_PUMPKIN.method_9595()
							.method_11663("hot") instanceof class_2746 booleanProp ? BurntModBlocks.BURNT_CARVED_PUMPKIN.method_9564().method_11657(booleanProp, true) : BurntModBlocks.BURNT_CARVED_PUMPKIN.method_9564();
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
					done = true;
				}
				// 南瓜灯
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10009) {
					class_2338 _bp = class_2338.method_49637(x + rnd, y + rnd, z + rnd);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_JACK_O_LANTERN.method_9595()
							.method_11663("hot") instanceof class_2746 booleanProp ? BurntModBlocks.BURNT_JACK_O_LANTERN.method_9564().method_11657(booleanProp, true) : BurntModBlocks.BURNT_JACK_O_LANTERN.method_9564(); // 获取燃烧态的蓝图状态
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
					done = true;
				}
				// 西瓜
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_46283) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_MELON.method_9595()
							.method_11663("hot") instanceof class_2746 booleanProp ? BurntModBlocks.BURNT_MELON.method_9564().method_11657(booleanProp, true) : BurntModBlocks.BURNT_MELON.method_9564(); // 获取燃烧态的蓝图状态
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
					done = true;
				}
			}
		}
		if (!done) {
			{
				// 蜘蛛网
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10343) {
					// Written straight to SMOLDERING_COBWEB's default state without a property
					// copy or flames.
					world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.SMOLDERING_COBWEB.method_9564(), 3);
					done = true;
				}
			}
		}
		if (!done) {
			{
				// 农作物
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_CROPS)) {
					// Tagged crops are handed to CropsStartProcedure with no flame placement here.
					CropsStartProcedure.execute(world, x, y, z);
					done = true;
				}
			}
		}
		if (!done) {
			{
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10424) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.BURNT_SUGAR_CANE.method_9564(); // 获取燃烧态的蓝图状态
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
					done = true;
				}
			}
		}
		if (!done) {
			{
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10029) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.SMOLDERING_CACTUS.method_9564(); // 获取燃烧态的蓝图状态
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
					done = true;
				}
			}
		}
		if (!done) {
			{
				// 燃烧桶
				if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.FIRE_BARREL) {
					// FIRE_BARREL, a block of this mod, is swapped for FIRE_BARREL_ACTIVE's
					// default state.
					world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564(), 3);
					done = true;
				}
			}
		}
		if (!done) {
			// TNT 被引燃
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10375) {
				// The block is cleared first. The entity is spawned only when world is a
				// class_3218, so with any other world type the block is removed and nothing
				// appears.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				if (world instanceof class_3218 _level) {
					// method_47821 can return null, hence the check. The value passed to
					// method_36456 is a random float from the world's random source times 360, so
					// it ranges from 0 up to, but not including, 360.
					class_1297 entityToSpawn = class_1299.field_6063.method_47821(_level, class_2338.method_49637(x, y, z), class_3730.field_16471);
					if (entityToSpawn != null) {
						entityToSpawn.method_36456(world.method_8409().method_43057() * 360F);
					}
				}
				done = true;
			}
		}
		if (!done) {
			{
				// 兼容方块
				class_2680 compatState = world.method_8320(class_2338.method_49637(x, y, z));
				// Tags are checked on a fresh read rather than on the snapshot, and both
				// BLOCK_FIRE_RESISTANT and BLOCK_WILL_NOT_BURN veto this generic path. A block
				// qualifies when BurntTags.isCompatBurnable accepts it or BurnMappingRegistry has
				// a non-null entry for its block; the conversion itself is left to
				// BurnBabyProcedure.
				if (!compatState.method_26164(BurntTags.BLOCK_FIRE_RESISTANT) && !compatState.method_26164(BurntTags.BLOCK_WILL_NOT_BURN)) {
					if (BurntTags.isCompatBurnable(compatState) || BurnMappingRegistry.get(compatState.method_26204()) != null) {
						BurnBabyProcedure.execute(world, x, y, z);
						done = true;
					}
				}
			}
		}
		if (!done) {
			// 煤矿石
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10381) {
				// The write is deferred with a delay of 100 passed to BurntMod.queueServerWork,
				// while done is set at once. When the task runs, it re-reads whatever state is at
				// the position then and merges it onto SMOLDERING_COAL, without checking that the
				// block is still the one tested here.
				BurntMod.queueServerWork(100, () -> {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 scaffoldingActiveStateBlueprint = BurntModBlocks.SMOLDERING_COAL.method_9564(); // 获取燃烧态的蓝图状态
					class_2680 oldState = world.method_8320(_bp); // 获取原方块状态
					// 安全复制属性
					class_2680 newState = BurntBlockUtil.copyProperties(oldState, scaffoldingActiveStateBlueprint);
					// 应用新方块
					world.method_8652(_bp, newState, 3);
				});
				done = true;
			}
		}
	}

	/**
	 * Returns blockState with the named integer property set to newValue. The state comes back
	 * unchanged when the property is missing, is not a class_2758, or does not allow that value.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		// Example: if stage allows 0 to 3, newValue 1 passes and the result has stage set to 1. If
		// stage allows only 0, or the block has no stage at all, the input state is returned as it
		// is.
		if (prop instanceof class_2758 intProp && intProp.method_11898().contains(newValue)) {
			return blockState.method_11657(intProp, newValue);
		}
		return blockState;
	}
}
