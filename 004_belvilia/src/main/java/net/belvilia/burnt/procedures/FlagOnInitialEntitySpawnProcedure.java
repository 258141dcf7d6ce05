/*
 * Sets a FlagEntity's DATA_color from the block one below the given x, y, z, mapping each of the
 * 19 BurntModBlocks flag blocks to one lowercase name. The chain tests blocks in a fixed order and
 * stops at the first identity match. A block that matches none, or an entity that is not a
 * FlagEntity, leaves DATA_color untouched. Each name written here is the exact string that one
 * *FlagDisplayConditionProcedure compares against, so the two lists must be kept in step.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.entity.FlagEntity;
import net.belvilia.burnt.init.BurntModBlocks;

public class FlagOnInitialEntitySpawnProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		// Each else-if calls method_8320 again for the same position, so the block is looked up
		// once per branch tested. Adding a flag means adding a branch here and a matching display
		// procedure.
		if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.WHITE_FLAG) {
			if (entity instanceof FlagEntity) {
				// Blocks are compared with ==, so only the exact BurntModBlocks instance matches;
				// for example, WHITE_FLAG beneath stores "white" and stops the chain.
				entity.method_5841().method_12778(FlagEntity.DATA_color, "white");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.BLACK_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "black");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.RED_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "red");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.YELLOW_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "yellow");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.PINK_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "pink");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.BLUE_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "blue");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.LIGHT_BLUE_FLAG) {
			if (entity instanceof FlagEntity) {
				// Two-word names use an underscore, which LightBlueFlagDisplayConditionProcedure
				// matches exactly; "light blue" with a space would satisfy no display condition.
				entity.method_5841().method_12778(FlagEntity.DATA_color, "light_blue");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.CYAN_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "cyan");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.GREEN_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "green");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.LIME_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "lime");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.PURPLE_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "purple");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.MAGENTA_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "magenta");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.ORANGE_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "orange");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.BROWN_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "brown");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.GREY_FLAG) {
			if (entity instanceof FlagEntity) {
				// Spelled "grey", matching GreyFlagDisplayConditionProcedure; any other spelling
				// would leave every display condition false for this flag.
				entity.method_5841().method_12778(FlagEntity.DATA_color, "grey");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.LIGHT_GREY_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "light_grey");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.WIND_FLAG) {
			if (entity instanceof FlagEntity) {
				// Not every value is a colour: "wind", "rainbow" and "pirate" are names that their
				// own display procedures check.
				entity.method_5841().method_12778(FlagEntity.DATA_color, "wind");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.RAINBOW_FLAG) {
			if (entity instanceof FlagEntity) {
				entity.method_5841().method_12778(FlagEntity.DATA_color, "rainbow");
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()) == BurntModBlocks.PIRATE_FLAG) {
			if (entity instanceof FlagEntity) {
				// Last branch with no final else, so for any unlisted block DATA_color keeps
				// whatever value it held before.
				entity.method_5841().method_12778(FlagEntity.DATA_color, "pirate");
			}
		}
	}
}
