/*
 * Replaces the lower half of a door with a structure template chosen by the door's facing, hinge
 * side and open state, and does so only off the client. execute reads the block at the position
 * again for each test. It picks one of four facings through getBlockDirection, then one of four
 * hinge and open pairs. It clears the position and places the matching burnt_spruce template
 * there, turned by the rotation that takes SOUTH to the door's facing. A state that fails a test,
 * such as an upper half, a missing hinge or a vertical facing, leaves the world unchanged.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Has no fields; every call decides only from the block state at the given position.
 */
public class SpruceDoorTickProcedure {
	/**
	 * The coordinates are doubles and pass through BlockPos.containing, which floors them, so
	 * 10.7, 64.2, -3.5 means the block at 10, 64, -4. Nothing is returned, so callers see the
	 * outcome only as changed blocks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Blocks change only where isClientSide is false, so a call on the client does nothing.
		if (!world.isClientSide()) {
			// The half property is looked up by name; a block without one, or with a non-enum one,
			// yields the empty string and fails the test. Only the lower half of a two-high block
			// goes on to replacement.
			if ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition().getProperty("half") instanceof EnumProperty _enumGetProp0
					? world.getBlockState(BlockPos.containing(x, y, z))
							.getValue(_enumGetProp0)
							.toString()
					: "")).equals("lower"))) {
				// getBlockDirection is called again for each facing test, but the state does not
				// change between the calls, so exactly one facing branch or none is taken. Each
				// branch uses the rotation that turns SOUTH into its facing: NONE here,
				// CLOCKWISE_90 for WEST, CLOCKWISE_180 for NORTH and COUNTERCLOCKWISE_90 for EAST.
				if (getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.SOUTH) {
					// Every facing branch tries the four pairs in the same order: left closed,
					// right closed, left open, right open. A missing open property counts as
					// false, that is closed, through the test of its 0 or 1 against 0. A missing
					// hinge property gives the empty string and matches no pair.
					if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp2
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp2).toString()
									: "")).equals("left"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp4
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp4)
											: false) ? 1 : 0) == 0)))) {
						// The door's lower block becomes air first; flag 3 sends neighbour updates
						// and also syncs the change to clients, and the template below is placed
						// with the same flag.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						// Templates come from a ServerLevel's structure manager, so placement
						// happens only when this cast succeeds.
						if (world instanceof ServerLevel _level) {
							// getOrCreate returns the template stored under this burnt id and
							// creates an empty one if none exists.
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_closed_left"));
							if (_structureTemplate != null) {
								// The door position is both the offset and the position argument.
								// With Rotation.NONE, a template block at relative (x, y, z) lands
								// at door + (x, y, z), so the template's origin corner sits on the
								// door's lower block. Entities saved in the template are placed
								// too, because ignoreEntities is false.
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp6
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp6).toString()
									: "")).equals("right"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp8
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp8)
											: false) ? 1 : 0) == 0)))) {
						// This is the closed, right-hinged south case. Example: a door at (5, 64,
						// 5) gets the template's (1, 0, 0) block at (6, 64, 5).
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_closed_right"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp10
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp10).toString()
									: "")).equals("left"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp12
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp12)
											: false) ? 1 : 0) == 1)))) {
						// For an open door the open variant of the template is used, still
						// unrotated.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_open_left"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp14
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp14).toString()
									: "")).equals("right"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp16
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp16)
											: false) ? 1 : 0) == 1)))) {
						// This is the last south case; if none of the four pairs matched, the door
						// stays as it is.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_open_right"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					}
				} else if (getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.WEST) {
					// West-facing doors use CLOCKWISE_90, which maps a template offset (x, y, z)
					// to (-z, y, x). A template block at (1, 0, 0) therefore lands at door + (0,
					// 0, 1), one block south. Template blocks that face SOUTH end up facing WEST.
					if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp18
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp18).toString()
									: "")).equals("left"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp20
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp20)
											: false) ? 1 : 0) == 0)))) {
						// Example: a closed, left-hinged door at (10, 70, -3) facing west; the
						// template block at (0, 0, 2) turns to (-2, 0, 0) and lands at (8, 70,
						// -3).
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_closed_left"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp22
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp22).toString()
									: "")).equals("right"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp24
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp24)
											: false) ? 1 : 0) == 0)))) {
						// Only the template id differs from the case above; the rotation, settings
						// and flags are the same.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_closed_right"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp26
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp26).toString()
									: "")).equals("left"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp28
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp28)
											: false) ? 1 : 0) == 1)))) {
						// An open, left-hinged west door gets the open-left template, turned 90
						// degrees clockwise.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_open_left"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp30
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp30).toString()
									: "")).equals("right"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp32
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp32)
											: false) ? 1 : 0) == 1)))) {
						// This is the last west case; a hinge that is neither left nor right
						// changes nothing.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_open_right"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					}
				} else if (getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.NORTH) {
					// North-facing doors use CLOCKWISE_180, which maps (x, y, z) to (-x, y, -z). A
					// template block at (2, 0, 1) lands at door + (-2, 0, -1), so the layout is
					// reflected in both horizontal axes through the door's column.
					if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp34
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp34).toString()
									: "")).equals("left"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp36
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp36)
											: false) ? 1 : 0) == 0)))) {
						// The template origin (0, 0, 0) stays on the door block under a 180-degree
						// turn, because -0 is 0.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_closed_left"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_180).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp38
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp38).toString()
									: "")).equals("right"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp40
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp40)
											: false) ? 1 : 0) == 0)))) {
						// Same steps as the closed-left north case, with the right-hinged closed
						// template.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_closed_right"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_180).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp42
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp42).toString()
									: "")).equals("left"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp44
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp44)
											: false) ? 1 : 0) == 1)))) {
						// An open, left-hinged north door; a template block at (0, 1, 3) lands at
						// door + (0, 1, -3), three blocks north.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_open_left"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_180).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp46
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp46).toString()
									: "")).equals("right"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp48
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp48)
											: false) ? 1 : 0) == 1)))) {
						// This is the last north case, open and right-hinged.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_open_right"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_180).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					}
				} else if (getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.EAST) {
					// East-facing doors use COUNTERCLOCKWISE_90, which maps (x, y, z) to (z, y,
					// -x). A template block at (1, 0, 0) lands at door + (0, 0, -1), one block
					// north. Template blocks that face SOUTH end up facing EAST.
					if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp50
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp50).toString()
									: "")).equals("left"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp52
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp52)
											: false) ? 1 : 0) == 0)))) {
						// Example: a door at (4, 60, 4) facing east; the template block at (0, 1,
						// 3) turns to (3, 1, 0) and lands at (7, 61, 4).
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_closed_left"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp54
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp54).toString()
									: "")).equals("right"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp56
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp56)
											: false) ? 1 : 0) == 0)))) {
						// Same steps as the closed-left east case, with the closed-right template.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_closed_right"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp58
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp58).toString()
									: "")).equals("left"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp60
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp60)
											: false) ? 1 : 0) == 1)))) {
						// An open, left-hinged east door gets the open-left template, turned
						// counterclockwise.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_open_left"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					} else if (((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
							.getProperty("hinge") instanceof EnumProperty _enumGetProp62
									? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_enumGetProp62).toString()
									: "")).equals("right"))
							&& ((((world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition()
									.getProperty("open") instanceof BooleanProperty _booleanGetProp64
											? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_booleanGetProp64)
											: false) ? 1 : 0) == 1)))) {
						// This is the last east case; after it, execute returns without any
						// further checks.
						world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
						if (world instanceof ServerLevel _level) {
							StructureTemplate _structureTemplate = _level.getStructureManager()
									.getOrCreate(ResourceLocation.fromNamespaceAndPath("burnt", "burnt_spruce_open_right"));
							if (_structureTemplate != null) {
								_structureTemplate.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
										new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.NONE)
												.setIgnoreEntities(false),
										_level.random, 3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Gives a block's direction from the first of these that applies: a facing property holding a
	 * Direction, then the positive end of an AXIS or HORIZONTAL_AXIS property, then NORTH.
	 */
	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState _bs = world.getBlockState(pos);
		// The lookup is by name, so a facing property counts whether it allows four directions or
		// six.
		Property<?> facingProp = _bs.getBlock().getStateDefinition().getProperty("facing");
		if (facingProp != null) {
			Object val = _bs.getValue(facingProp);
			// A facing value that is not a Direction falls through to the axis checks.
			if (val instanceof Direction dir)
				return dir;
		}
		// Axis values give their positive end: X gives EAST, Y gives UP and Z gives SOUTH. UP then
		// matches no facing branch in execute.
		if (_bs.hasProperty(BlockStateProperties.AXIS))
			return Direction.fromAxisAndDirection((Direction.Axis) _bs.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE);
		// HORIZONTAL_AXIS holds only X or Z, so this gives EAST or SOUTH.
		if (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS))
			return Direction.fromAxisAndDirection((Direction.Axis) _bs.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE);
		// A block with none of these properties counts as facing NORTH, so a lower-half block
		// without a facing takes the north branch in execute.
		return Direction.NORTH;
	}
}
