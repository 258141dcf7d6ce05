/*
 * Declares public static class_2248 fields for the blocks of the "burnt" namespace and assigns
 * them in register(). For each block, register() builds an identifier with
 * class_2960.method_60655("burnt", path) and constructs a new instance of the block's class from
 * net.belvilia.burnt.block. It then passes class_7923.field_41175, the identifier and the instance
 * to class_2378.method_10230 and stores the returned value in the matching field. These fields are
 * the shared state: they are public, static and not final, and they hold null until register()
 * reaches their statement, so register() has to run before other code reads them. The statements
 * run strictly in source order, and that order differs in many places from the order in which the
 * fields are declared.
 */
package net.belvilia.burnt.init;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.belvilia.burnt.block.BlackFlagBlock;
import net.belvilia.burnt.block.BlastLeavesBlock;
import net.belvilia.burnt.block.BlazingFenceBlock;
import net.belvilia.burnt.block.BlazingFenceGateBlock;
import net.belvilia.burnt.block.BlazingHollowLogBlock;
import net.belvilia.burnt.block.BlazingLogBlock;
import net.belvilia.burnt.block.BlazingPlanksBlock;
import net.belvilia.burnt.block.BlazingSlabBlock;
import net.belvilia.burnt.block.BlazingStairsBlock;
import net.belvilia.burnt.block.BlazingWoodBlock;
import net.belvilia.burnt.block.BlueFlagBlock;
import net.belvilia.burnt.block.BrokenBlazingLog2Block;
import net.belvilia.burnt.block.BrokenBlazingLogBlock;
import net.belvilia.burnt.block.BrokenBurntLogBlock;
import net.belvilia.burnt.block.BrownFlagBlock;
import net.belvilia.burnt.block.BurningCaveVinesPlantBlock;
import net.belvilia.burnt.block.BurntAcaciaDoorBlock;
import net.belvilia.burnt.block.BurntAcaciaTrapdoorBlock;
import net.belvilia.burnt.block.BurntAzaleaBlock;
import net.belvilia.burnt.block.BurntBambooBlockBlock;
import net.belvilia.burnt.block.BurntBambooButtonBlock;
import net.belvilia.burnt.block.BurntBambooDoorBlock;
import net.belvilia.burnt.block.BurntBambooFenceBlock;
import net.belvilia.burnt.block.BurntBambooFencegateBlock;
import net.belvilia.burnt.block.BurntBambooLogBlock;
import net.belvilia.burnt.block.BurntBambooMosaicPlanksBlock;
import net.belvilia.burnt.block.BurntBambooMosaicSlabBlock;
import net.belvilia.burnt.block.BurntBambooMosaicStairsBlock;
import net.belvilia.burnt.block.BurntBambooPlanksBlock;
import net.belvilia.burnt.block.BurntBambooPressurePlateBlock;
import net.belvilia.burnt.block.BurntBambooSlabBlock;
import net.belvilia.burnt.block.BurntBambooStairsBlock;
import net.belvilia.burnt.block.BurntBambooStalkBlock;
import net.belvilia.burnt.block.BurntBambooTrapdoorBlock;
import net.belvilia.burnt.block.BurntBarrelBlock;
import net.belvilia.burnt.block.BurntBirchDoorBlock;
import net.belvilia.burnt.block.BurntBirchTrapdoorBlock;
import net.belvilia.burnt.block.BurntBookshelfBlock;
import net.belvilia.burnt.block.BurntButtonBlock;
import net.belvilia.burnt.block.BurntCactusBlock;
import net.belvilia.burnt.block.BurntCampfireBlock;
import net.belvilia.burnt.block.BurntCarpetBlock;
import net.belvilia.burnt.block.BurntCarvedPumpkinBlock;
import net.belvilia.burnt.block.BurntCaveVinesBlock;
import net.belvilia.burnt.block.BurntCaveVinesPlantBlock;
import net.belvilia.burnt.block.BurntCherryDoorBlock;
import net.belvilia.burnt.block.BurntCherryTrapdoorBlock;
import net.belvilia.burnt.block.BurntCropsBlock;
import net.belvilia.burnt.block.BurntDarkOakDoorBlock;
import net.belvilia.burnt.block.BurntDarkOakTrapdoorBlock;
import net.belvilia.burnt.block.BurntDirtBlock;
import net.belvilia.burnt.block.BurntDirtSlabBlock;
import net.belvilia.burnt.block.BurntDoorBlock;
import net.belvilia.burnt.block.BurntEnvelopeBlock;
import net.belvilia.burnt.block.BurntFarmlandBlock;
import net.belvilia.burnt.block.BurntFarmlandMoistBlock;
import net.belvilia.burnt.block.BurntFenceBlock;
import net.belvilia.burnt.block.BurntFencegateBlock;
import net.belvilia.burnt.block.BurntFernBlock;
import net.belvilia.burnt.block.BurntFleshBlockBlock;
import net.belvilia.burnt.block.BurntForestBlock;
import net.belvilia.burnt.block.BurntForestBlockBlock;
import net.belvilia.burnt.block.BurntGrassBlock;
import net.belvilia.burnt.block.BurntGrassSlabBlock;
import net.belvilia.burnt.block.BurntGrassyEarthenClayBlock;
import net.belvilia.burnt.block.BurntGrassySandyDIrtBlock;
import net.belvilia.burnt.block.BurntHayBlock;
import net.belvilia.burnt.block.BurntHighGrassBlock;
import net.belvilia.burnt.block.BurntHollowLogBlock;
import net.belvilia.burnt.block.BurntIvyBlock;
import net.belvilia.burnt.block.BurntJackOLanternBlock;
import net.belvilia.burnt.block.BurntJungleDoorBlock;
import net.belvilia.burnt.block.BurntJungleTrapdoorBlock;
import net.belvilia.burnt.block.BurntLadderBlock;
import net.belvilia.burnt.block.BurntLeavesBlock;
import net.belvilia.burnt.block.BurntLogBlock;
import net.belvilia.burnt.block.BurntMangroveDoorBlock;
import net.belvilia.burnt.block.BurntMangroveRootsBlock;
import net.belvilia.burnt.block.BurntMangroveTrapdoorBlock;
import net.belvilia.burnt.block.BurntMelonBlock;
import net.belvilia.burnt.block.BurntMossBlock;
import net.belvilia.burnt.block.BurntMossCarpetBlock;
import net.belvilia.burnt.block.BurntMossSlabBlock;
import net.belvilia.burnt.block.BurntOakDoorBlock;
import net.belvilia.burnt.block.BurntOakTrapdoorBlock;
import net.belvilia.burnt.block.BurntPaleOakDoorBlock;
import net.belvilia.burnt.block.BurntPaleOakTrapdoorBlock;
import net.belvilia.burnt.block.BurntPathBlock;
import net.belvilia.burnt.block.BurntPlanksBlock;
import net.belvilia.burnt.block.BurntPressurePlateBlock;
import net.belvilia.burnt.block.BurntPumpkinBlock;
import net.belvilia.burnt.block.BurntSailBlock;
import net.belvilia.burnt.block.BurntScaffoldingBlock;
import net.belvilia.burnt.block.BurntSlabBlock;
import net.belvilia.burnt.block.BurntSpruceDoorBlock;
import net.belvilia.burnt.block.BurntSpruceTrapdoorBlock;
import net.belvilia.burnt.block.BurntStairsBlock;
import net.belvilia.burnt.block.BurntSugarCaneBlock;
import net.belvilia.burnt.block.BurntTrapdoorBlock;
import net.belvilia.burnt.block.BurntVerticalSlabBlock;
import net.belvilia.burnt.block.BurntVineBlock;
import net.belvilia.burnt.block.BurntWallBlock;
import net.belvilia.burnt.block.BurntWoodBlock;
import net.belvilia.burnt.block.BurntWoolBlock;
import net.belvilia.burnt.block.CharredMyceliumBlock;
import net.belvilia.burnt.block.CookedBrownMushroomBlockBlock;
import net.belvilia.burnt.block.CookedMushroomStemBlock;
import net.belvilia.burnt.block.CookedRedMushroomBlockBlock;
import net.belvilia.burnt.block.CopperFire2Block;
import net.belvilia.burnt.block.CopperFire3Block;
import net.belvilia.burnt.block.CopperFire4Block;
import net.belvilia.burnt.block.CopperFire5Block;
import net.belvilia.burnt.block.CopperFire6Block;
import net.belvilia.burnt.block.CopperFire7Block;
import net.belvilia.burnt.block.CopperFireBlock;
import net.belvilia.burnt.block.CrackedBlackTerracottaBlock;
import net.belvilia.burnt.block.CrackedBlueTerracottaBlock;
import net.belvilia.burnt.block.CrackedBrownTerracottaBlock;
import net.belvilia.burnt.block.CrackedCyanTerracottaBlock;
import net.belvilia.burnt.block.CrackedGreenTerracottaBlock;
import net.belvilia.burnt.block.CrackedGreyTerracottaBlock;
import net.belvilia.burnt.block.CrackedLightBlueTerracottaBlock;
import net.belvilia.burnt.block.CrackedLightGreyTerracottaBlock;
import net.belvilia.burnt.block.CrackedLimeTerracottaBlock;
import net.belvilia.burnt.block.CrackedMagentaTerracottaBlock;
import net.belvilia.burnt.block.CrackedOrangeTerracottaBlock;
import net.belvilia.burnt.block.CrackedPinkTerracottaBlock;
import net.belvilia.burnt.block.CrackedPurpleTerracottaBlock;
import net.belvilia.burnt.block.CrackedRedTerracottaBlock;
import net.belvilia.burnt.block.CrackedTerracottaBlock;
import net.belvilia.burnt.block.CrackedWhiteTerracottaBlock;
import net.belvilia.burnt.block.CrackedYellowTerracottaBlock;
import net.belvilia.burnt.block.CreekingBurntLogBlock;
import net.belvilia.burnt.block.CreeperFlagBlock;
import net.belvilia.burnt.block.CyanFlagBlock;
import net.belvilia.burnt.block.DoubleFallenBurntSlabBlock;
import net.belvilia.burnt.block.DoubleTallGrassFireBlock;
import net.belvilia.burnt.block.EmberCampfireBlock;
import net.belvilia.burnt.block.EmberFenceBlock;
import net.belvilia.burnt.block.EmberFenceGateBlock;
import net.belvilia.burnt.block.EmberHollowLogBlock;
import net.belvilia.burnt.block.EmberLogBlock;
import net.belvilia.burnt.block.EmberPlanksBlock;
import net.belvilia.burnt.block.EmberSlabBlock;
import net.belvilia.burnt.block.EmberStairsBlock;
import net.belvilia.burnt.block.EmberVerticalSlabBlock;
import net.belvilia.burnt.block.EmberWallBlock;
import net.belvilia.burnt.block.EmberWoodBlock;
import net.belvilia.burnt.block.FallenBurntSlabBlock;
import net.belvilia.burnt.block.FallingBurntSlabBlock;
import net.belvilia.burnt.block.FireBarrelActiveBlock;
import net.belvilia.burnt.block.FireBarrelBlastBlockBlock;
import net.belvilia.burnt.block.FireBarrelBlock;
import net.belvilia.burnt.block.FireFlagBlock;
import net.belvilia.burnt.block.FireSetBlockBlock;
import net.belvilia.burnt.block.FirestarterBlock;
import net.belvilia.burnt.block.FragileMagmaBlock;
import net.belvilia.burnt.block.GrassFlamesBlock;
import net.belvilia.burnt.block.GreenFlagBlock;
import net.belvilia.burnt.block.GreyFlagBlock;
import net.belvilia.burnt.block.LegacyMagentaTerracottaBlock;
import net.belvilia.burnt.block.LightBlueFlagBlock;
import net.belvilia.burnt.block.LightGreyFlagBlock;
import net.belvilia.burnt.block.LimeFlagBlock;
import net.belvilia.burnt.block.MagentaFlagBlock;
import net.belvilia.burnt.block.OrangeFlagBlock;
import net.belvilia.burnt.block.PinkFlagBlock;
import net.belvilia.burnt.block.PirateFlagBlock;
import net.belvilia.burnt.block.PurpleFlagBlock;
import net.belvilia.burnt.block.RainbowFlagBlock;
import net.belvilia.burnt.block.RecoveringGrassBlock;
import net.belvilia.burnt.block.RecoveringGrassSlabBlock;
import net.belvilia.burnt.block.RedFlagBlock;
import net.belvilia.burnt.block.SemiBurntDirtBlock;
import net.belvilia.burnt.block.SmallBurntLogBlock;
import net.belvilia.burnt.block.SmallSmolderingLogBlock;
import net.belvilia.burnt.block.SmokeDetectorBlock;
import net.belvilia.burnt.block.SmolderingAcaciaDoorBlock;
import net.belvilia.burnt.block.SmolderingAcaciaLeavesBlock;
import net.belvilia.burnt.block.SmolderingAcaciaTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingAzaleaBlock;
import net.belvilia.burnt.block.SmolderingBambooBlockBlock;
import net.belvilia.burnt.block.SmolderingBambooDoorBlock;
import net.belvilia.burnt.block.SmolderingBambooFenceBlock;
import net.belvilia.burnt.block.SmolderingBambooFencegateBlock;
import net.belvilia.burnt.block.SmolderingBambooMosaicPlanksBlock;
import net.belvilia.burnt.block.SmolderingBambooMosaicSlabBlock;
import net.belvilia.burnt.block.SmolderingBambooMosaicStairsBlock;
import net.belvilia.burnt.block.SmolderingBambooPlanksBlock;
import net.belvilia.burnt.block.SmolderingBambooSlabBlock;
import net.belvilia.burnt.block.SmolderingBambooStairsBlock;
import net.belvilia.burnt.block.SmolderingBambooStalkBlock;
import net.belvilia.burnt.block.SmolderingBambooTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingBeetrootBlock;
import net.belvilia.burnt.block.SmolderingBirchDoorBlock;
import net.belvilia.burnt.block.SmolderingBirchLeavesBlock;
import net.belvilia.burnt.block.SmolderingBirchTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingCactusBlock;
import net.belvilia.burnt.block.SmolderingCampfireBlock;
import net.belvilia.burnt.block.SmolderingCarpetBlock;
import net.belvilia.burnt.block.SmolderingCarrotsBlock;
import net.belvilia.burnt.block.SmolderingCaveVinesBlock;
import net.belvilia.burnt.block.SmolderingCaveVinesPlantBlock;
import net.belvilia.burnt.block.SmolderingCherryDoorBlock;
import net.belvilia.burnt.block.SmolderingCherryLeavesBlock;
import net.belvilia.burnt.block.SmolderingCherryTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingCoalBlock;
import net.belvilia.burnt.block.SmolderingCobwebBlock;
import net.belvilia.burnt.block.SmolderingCreateSailBlock;
import net.belvilia.burnt.block.SmolderingCropsBlock;
import net.belvilia.burnt.block.SmolderingDarkOakDoorBlock;
import net.belvilia.burnt.block.SmolderingDarkOakLeavesBlock;
import net.belvilia.burnt.block.SmolderingDarkOakLogBlock;
import net.belvilia.burnt.block.SmolderingDarkOakTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingDarkOakWoodBlock;
import net.belvilia.burnt.block.SmolderingDoorBlock;
import net.belvilia.burnt.block.SmolderingEnvelopeBlock;
import net.belvilia.burnt.block.SmolderingFenceBlock;
import net.belvilia.burnt.block.SmolderingFencegateBlock;
import net.belvilia.burnt.block.SmolderingFernBlock;
import net.belvilia.burnt.block.SmolderingGrassBlock;
import net.belvilia.burnt.block.SmolderingGrassSlabBlock;
import net.belvilia.burnt.block.SmolderingGrassStartBlock;
import net.belvilia.burnt.block.SmolderingHayBlock;
import net.belvilia.burnt.block.SmolderingHighGrassBlock;
import net.belvilia.burnt.block.SmolderingHollowLogBlock;
import net.belvilia.burnt.block.SmolderingJungleDoorBlock;
import net.belvilia.burnt.block.SmolderingJungleLeavesBlock;
import net.belvilia.burnt.block.SmolderingJungleTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingLeaves2Block;
import net.belvilia.burnt.block.SmolderingLeaves3Block;
import net.belvilia.burnt.block.SmolderingLeaves4Block;
import net.belvilia.burnt.block.SmolderingLeaves5Block;
import net.belvilia.burnt.block.SmolderingLeavesBlock;
import net.belvilia.burnt.block.SmolderingLog2Block;
import net.belvilia.burnt.block.SmolderingLog3Block;
import net.belvilia.burnt.block.SmolderingLogBlock;
import net.belvilia.burnt.block.SmolderingMangroveDoorBlock;
import net.belvilia.burnt.block.SmolderingMangroveLeavesBlock;
import net.belvilia.burnt.block.SmolderingMangroveRootsBlock;
import net.belvilia.burnt.block.SmolderingMangroveTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingMossBlock;
import net.belvilia.burnt.block.SmolderingMossCarpetBlock;
import net.belvilia.burnt.block.SmolderingMossSlabBlock;
import net.belvilia.burnt.block.SmolderingOakDoorBlock;
import net.belvilia.burnt.block.SmolderingOakLeavesBlock;
import net.belvilia.burnt.block.SmolderingOakTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingPaleOakDoorBlock;
import net.belvilia.burnt.block.SmolderingPaleOakLeavesBlock;
import net.belvilia.burnt.block.SmolderingPaleOakTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingPlanks2Block;
import net.belvilia.burnt.block.SmolderingPlanks3Block;
import net.belvilia.burnt.block.SmolderingPlanks4Block;
import net.belvilia.burnt.block.SmolderingPlanksBlock;
import net.belvilia.burnt.block.SmolderingPotatoesBlock;
import net.belvilia.burnt.block.SmolderingSlabBlock;
import net.belvilia.burnt.block.SmolderingSpruceDoorBlock;
import net.belvilia.burnt.block.SmolderingSpruceLeavesBlock;
import net.belvilia.burnt.block.SmolderingSpruceTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingStairsBlock;
import net.belvilia.burnt.block.SmolderingStrippedLogBlock;
import net.belvilia.burnt.block.SmolderingStrippedWoodBlock;
import net.belvilia.burnt.block.SmolderingTrapdoorBlock;
import net.belvilia.burnt.block.SmolderingVerticalSlabBlock;
import net.belvilia.burnt.block.SmolderingWallBlock;
import net.belvilia.burnt.block.SmolderingWheatBlock;
import net.belvilia.burnt.block.SmolderingWoodBlock;
import net.belvilia.burnt.block.SmolderingWoolBlock;
import net.belvilia.burnt.block.SootBlockBlock;
import net.belvilia.burnt.block.SootyAcaciaFenceBlock;
import net.belvilia.burnt.block.SootyAcaciaFenceGateBlock;
import net.belvilia.burnt.block.SootyAcaciaLogBlock;
import net.belvilia.burnt.block.SootyAcaciaPlanksBlock;
import net.belvilia.burnt.block.SootyAcaciaSlabBlock;
import net.belvilia.burnt.block.SootyAcaciaStairsBlock;
import net.belvilia.burnt.block.SootyAcaciaStrippedWoodBlock;
import net.belvilia.burnt.block.SootyAcaciaWoodBlock;
import net.belvilia.burnt.block.SootyAndesiteBlock;
import net.belvilia.burnt.block.SootyAndesiteSlabBlock;
import net.belvilia.burnt.block.SootyAndesiteStairsBlock;
import net.belvilia.burnt.block.SootyAndesiteWallBlock;
import net.belvilia.burnt.block.SootyBirchFenceBlock;
import net.belvilia.burnt.block.SootyBirchFenceGateBlock;
import net.belvilia.burnt.block.SootyBirchLogBlock;
import net.belvilia.burnt.block.SootyBirchPlanksBlock;
import net.belvilia.burnt.block.SootyBirchSlabBlock;
import net.belvilia.burnt.block.SootyBirchStairsBlock;
import net.belvilia.burnt.block.SootyBirchStrippedWoodBlock;
import net.belvilia.burnt.block.SootyBirchWoodBlock;
import net.belvilia.burnt.block.SootyBookshelfBlock;
import net.belvilia.burnt.block.SootyBrickSlabBlock;
import net.belvilia.burnt.block.SootyBrickStairsBlock;
import net.belvilia.burnt.block.SootyBrickWallBlock;
import net.belvilia.burnt.block.SootyBricksBlock;
import net.belvilia.burnt.block.SootyCherryFenceBlock;
import net.belvilia.burnt.block.SootyCherryFenceGateBlock;
import net.belvilia.burnt.block.SootyCherryLogBlock;
import net.belvilia.burnt.block.SootyCherryPlanksBlock;
import net.belvilia.burnt.block.SootyCherrySlabBlock;
import net.belvilia.burnt.block.SootyCherryStairsBlock;
import net.belvilia.burnt.block.SootyCherryStrippedWoodBlock;
import net.belvilia.burnt.block.SootyCherryWoodBlock;
import net.belvilia.burnt.block.SootyChiseledStoneBricksBlock;
import net.belvilia.burnt.block.SootyCobblestoneBlock;
import net.belvilia.burnt.block.SootyCobblestoneSlabBlock;
import net.belvilia.burnt.block.SootyCobblestoneStairsBlock;
import net.belvilia.burnt.block.SootyCobblestoneWallBlock;
import net.belvilia.burnt.block.SootyDarkOakFenceBlock;
import net.belvilia.burnt.block.SootyDarkOakFenceGateBlock;
import net.belvilia.burnt.block.SootyDarkOakLogBlock;
import net.belvilia.burnt.block.SootyDarkOakPlanksBlock;
import net.belvilia.burnt.block.SootyDarkOakSlabBlock;
import net.belvilia.burnt.block.SootyDarkOakStairsBlock;
import net.belvilia.burnt.block.SootyDarkOakStrippedWoodBlock;
import net.belvilia.burnt.block.SootyDarkOakWoodBlock;
import net.belvilia.burnt.block.SootyDioriteBlock;
import net.belvilia.burnt.block.SootyDioriteSlabBlock;
import net.belvilia.burnt.block.SootyDioriteStairsBlock;
import net.belvilia.burnt.block.SootyDioriteWallBlock;
import net.belvilia.burnt.block.SootyGraniteBlock;
import net.belvilia.burnt.block.SootyGraniteSlabBlock;
import net.belvilia.burnt.block.SootyGraniteStairsBlock;
import net.belvilia.burnt.block.SootyGraniteWallBlock;
import net.belvilia.burnt.block.SootyJungleFenceBlock;
import net.belvilia.burnt.block.SootyJungleFenceGateBlock;
import net.belvilia.burnt.block.SootyJungleLogBlock;
import net.belvilia.burnt.block.SootyJunglePlanksBlock;
import net.belvilia.burnt.block.SootyJungleSlabBlock;
import net.belvilia.burnt.block.SootyJungleStairsBlock;
import net.belvilia.burnt.block.SootyJungleStrippedWoodBlock;
import net.belvilia.burnt.block.SootyJungleWoodBlock;
import net.belvilia.burnt.block.SootyMangroveFenceBlock;
import net.belvilia.burnt.block.SootyMangroveFenceGateBlock;
import net.belvilia.burnt.block.SootyMangroveLogBlock;
import net.belvilia.burnt.block.SootyMangrovePlanksBlock;
import net.belvilia.burnt.block.SootyMangroveSlabBlock;
import net.belvilia.burnt.block.SootyMangroveStairsBlock;
import net.belvilia.burnt.block.SootyMangroveStrippedWoodBlock;
import net.belvilia.burnt.block.SootyMangroveWoodBlock;
import net.belvilia.burnt.block.SootyMossyCobblestoneBlock;
import net.belvilia.burnt.block.SootyMossyCobblestoneSlabBlock;
import net.belvilia.burnt.block.SootyMossyCobblestoneStairsBlock;
import net.belvilia.burnt.block.SootyMossyCobblestoneWallBlock;
import net.belvilia.burnt.block.SootyMossyStoneBrickSlabBlock;
import net.belvilia.burnt.block.SootyMossyStoneBrickStairsBlock;
import net.belvilia.burnt.block.SootyMossyStoneBrickWallBlock;
import net.belvilia.burnt.block.SootyMossyStoneBricksBlock;
import net.belvilia.burnt.block.SootyMudBrickSlabBlock;
import net.belvilia.burnt.block.SootyMudBrickStairsBlock;
import net.belvilia.burnt.block.SootyMudBrickWallBlock;
import net.belvilia.burnt.block.SootyMudBricksBlock;
import net.belvilia.burnt.block.SootyOakFenceBlock;
import net.belvilia.burnt.block.SootyOakFenceGateBlock;
import net.belvilia.burnt.block.SootyOakLogBlock;
import net.belvilia.burnt.block.SootyOakPlanksBlock;
import net.belvilia.burnt.block.SootyOakSlabBlock;
import net.belvilia.burnt.block.SootyOakStairsBlock;
import net.belvilia.burnt.block.SootyOakStrippedWoodBlock;
import net.belvilia.burnt.block.SootyOakWoodBlock;
import net.belvilia.burnt.block.SootyPaleOakFenceBlock;
import net.belvilia.burnt.block.SootyPaleOakFenceGateBlock;
import net.belvilia.burnt.block.SootyPaleOakLogBlock;
import net.belvilia.burnt.block.SootyPaleOakPlanksBlock;
import net.belvilia.burnt.block.SootyPaleOakSlabBlock;
import net.belvilia.burnt.block.SootyPaleOakStairsBlock;
import net.belvilia.burnt.block.SootyPaleOakStrippedWoodBlock;
import net.belvilia.burnt.block.SootyPaleOakWoodBlock;
import net.belvilia.burnt.block.SootySmallLogBlock;
import net.belvilia.burnt.block.SootySpruceFenceBlock;
import net.belvilia.burnt.block.SootySpruceFenceGateBlock;
import net.belvilia.burnt.block.SootySpruceLogBlock;
import net.belvilia.burnt.block.SootySprucePlanksBlock;
import net.belvilia.burnt.block.SootySpruceSlabBlock;
import net.belvilia.burnt.block.SootySpruceStairsBlock;
import net.belvilia.burnt.block.SootySpruceStrippedWoodBlock;
import net.belvilia.burnt.block.SootySpruceWoodBlock;
import net.belvilia.burnt.block.SootyStoneBlock;
import net.belvilia.burnt.block.SootyStoneBrickSlabBlock;
import net.belvilia.burnt.block.SootyStoneBrickStairsBlock;
import net.belvilia.burnt.block.SootyStoneBrickWallBlock;
import net.belvilia.burnt.block.SootyStoneBricksBlock;
import net.belvilia.burnt.block.SootyStoneSlabBlock;
import net.belvilia.burnt.block.SootyStoneStairsBlock;
import net.belvilia.burnt.block.SootyStrippedAcaciaLogBlock;
import net.belvilia.burnt.block.SootyStrippedBirchLogBlock;
import net.belvilia.burnt.block.SootyStrippedCherryLogBlock;
import net.belvilia.burnt.block.SootyStrippedDarkOakLogBlock;
import net.belvilia.burnt.block.SootyStrippedJungleLogBlock;
import net.belvilia.burnt.block.SootyStrippedMangroveLogBlock;
import net.belvilia.burnt.block.SootyStrippedOakLogBlock;
import net.belvilia.burnt.block.SootyStrippedPaleOakLogBlock;
import net.belvilia.burnt.block.SootyStrippedSpruceLogBlock;
import net.belvilia.burnt.block.SplashBlock;
import net.belvilia.burnt.block.StairsFire2Block;
import net.belvilia.burnt.block.StairsFire3Block;
import net.belvilia.burnt.block.StairsFire4Block;
import net.belvilia.burnt.block.StairsFire5Block;
import net.belvilia.burnt.block.StairsFireBlock;
import net.belvilia.burnt.block.StrippedBrokenBurntLog2Block;
import net.belvilia.burnt.block.StrippedBrokenBurntLogBlock;
import net.belvilia.burnt.block.StrippedBurntLogBlock;
import net.belvilia.burnt.block.StrippedBurntWoodBlock;
import net.belvilia.burnt.block.StrippedEmberLogBlock;
import net.belvilia.burnt.block.TallFlamesBlock;
import net.belvilia.burnt.block.TallGrassBurntBlock;
import net.belvilia.burnt.block.TallGrassFireBlock;
import net.belvilia.burnt.block.WhiteFlagBlock;
import net.belvilia.burnt.block.WildernessFlagBlock;
import net.belvilia.burnt.block.WindFlagBlock;
import net.belvilia.burnt.block.WoodFire2Block;
import net.belvilia.burnt.block.WoodFire3Block;
import net.belvilia.burnt.block.WoodFire4Block;
import net.belvilia.burnt.block.WoodFire5Block;
import net.belvilia.burnt.block.WoodFire6Block;
import net.belvilia.burnt.block.WoodFire7Block;
import net.belvilia.burnt.block.WoodFire8Block;
import net.belvilia.burnt.block.WoodFire9Block;
import net.belvilia.burnt.block.WoodFireBlock;
import net.belvilia.burnt.block.YellowFlagBlock;

/**
 * Holds no instance state and declares no constructor, so it is used only through its static
 * fields and the single static method register().
 */
public class BurntModBlocks {
	/**
	 * Starts as null, the Java default for an unassigned static reference, and gets its value only
	 * when register() runs the statement that names it. The same holds for every field below, so
	 * reading any of them before register() yields null.
	 */
	public static class_2248 BURNT_LEAVES;
    public static class_2248 SMOLDERING_LEAVES;
    /**
     * BURNT_LOG and SMOLDERING_LOG sit here. SMOLDERING_LOG_2, SMOLDERING_LOG_3,
     * SMOLDERING_DARK_OAK_LOG and the sooty logs are separate fields declared further down, each
     * filled from its own class.
     */
    public static class_2248 BURNT_LOG;
    public static class_2248 SMOLDERING_LOG;
	/**
	 * The four hollow-log fields are declared together but assigned in four different places:
	 * BURNT_HOLLOW_LOG right after BURNT_LOG, SMOLDERING_HOLLOW_LOG after SMOLDERING_LOG,
	 * BLAZING_HOLLOW_LOG after BLAZING_LOG and EMBER_HOLLOW_LOG after EMBER_LOG.
	 */
	public static class_2248 SMOLDERING_HOLLOW_LOG;
	public static class_2248 EMBER_HOLLOW_LOG;
	public static class_2248 BLAZING_HOLLOW_LOG;
	public static class_2248 BURNT_HOLLOW_LOG;
    /**
     * SMALL_SMOLDERING_LOG and SMALL_BURNT_LOG put SMALL first, while SOOTY_SMALL_LOG puts it
     * second. A search for the small logs has to cover both spellings.
     */
    public static class_2248 SMALL_SMOLDERING_LOG;
    public static class_2248 BURNT_GRASS;
    public static class_2248 BURNT_DIRT;
    public static class_2248 SMALL_BURNT_LOG;
    /**
     * GRASS_FLAMES, TALL_GRASS_FIRE, DOUBLE_TALL_GRASS_FIRE and TALL_FLAMES are four distinct
     * fields. Each is filled from its own class under its own path, so none of them shares an
     * instance with another.
     */
    public static class_2248 GRASS_FLAMES;
    public static class_2248 SMOLDERING_GRASS;
    public static class_2248 TALL_GRASS_FIRE;
    public static class_2248 SMOLDERING_FERN;
    /**
     * BROKEN_BURNT_LOG, STRIPPED_BROKEN_BURNT_LOG and STRIPPED_BROKEN_BURNT_LOG_2 are independent
     * fields with separate classes. The numbered one is declared and assigned far from the other
     * two.
     */
    public static class_2248 BROKEN_BURNT_LOG;
    public static class_2248 BURNT_VINE;
    public static class_2248 BURNT_MANGROVE_ROOTS;
    /**
     * The name puts "burnt" last, unlike most fields here, and its path "tall_grass_burnt" keeps
     * that word order. Searching for "burnt_tall_grass" finds nothing.
     */
    public static class_2248 TALL_GRASS_BURNT;
    public static class_2248 BURNT_FERN;
    public static class_2248 BURNT_PATH;
    public static class_2248 STRIPPED_BURNT_LOG;
    public static class_2248 SMOLDERING_MANGROVE_ROOTS;
    public static class_2248 STRIPPED_BROKEN_BURNT_LOG;
    /**
     * FIRE_BARREL, FIRE_BARREL_ACTIVE and FIRE_BARREL_BLAST_BLOCK are three separate fields, each
     * filled from a different class (FireBarrelBlock, FireBarrelActiveBlock,
     * FireBarrelBlastBlockBlock) at three different points in register().
     */
    public static class_2248 FIRE_BARREL;
    /**
     * The dry and moist farmland fields are filled from two separate classes under two paths.
     * Nothing in this file links one to the other.
     */
    public static class_2248 BURNT_FARMLAND;
    public static class_2248 BURNT_FARMLAND_MOIST;
    /**
     * BURNT_PLANKS, BURNT_DOOR and BURNT_TRAPDOOR carry no wood name. The per-wood burnt doors and
     * trapdoors are separate fields with their own classes and paths.
     */
    public static class_2248 BURNT_PLANKS;
    public static class_2248 BURNT_DOOR;
    public static class_2248 BURNT_TRAPDOOR;
    /**
     * SMOLDERING_PLANKS has numbered companions SMOLDERING_PLANKS_2 to _4. Each is filled from its
     * own class (SmolderingPlanks2Block and so on), and they are assigned much later, right after
     * BURNT_BARREL.
     */
    public static class_2248 SMOLDERING_PLANKS;
    public static class_2248 SMOLDERING_STRIPPED_LOG;
    /**
     * The sooty stair fields name nine woods in this order: oak, spruce, birch, jungle, mangrove,
     * dark oak, cherry, pale oak, acacia. register() assigns them in the same order.
     */
    public static class_2248 SMOLDERING_STAIRS;
    public static class_2248 BURNT_STAIRS;
    public static class_2248 SOOTY_OAK_STAIRS;
    public static class_2248 SOOTY_SPRUCE_STAIRS;
    public static class_2248 SOOTY_BIRCH_STAIRS;
    public static class_2248 SOOTY_JUNGLE_STAIRS;
    public static class_2248 SOOTY_MANGROVE_STAIRS;
    public static class_2248 SOOTY_DARK_OAK_STAIRS;
    public static class_2248 SOOTY_CHERRY_STAIRS;
    public static class_2248 SOOTY_PALE_OAK_STAIRS;
    public static class_2248 SOOTY_ACACIA_STAIRS;
    public static class_2248 EMBER_STAIRS;
    public static class_2248 BLAZING_STAIRS;
    /**
     * The plain slab and wall fields are declared here. The sooty slabs, the stone-type slabs and
     * the grass, moss and dirt slabs are separate groups declared elsewhere.
     */
    public static class_2248 BURNT_SLAB;
    public static class_2248 SMOLDERING_SLAB;
	public static class_2248 SMOLDERING_WALL;
	public static class_2248 EMBER_WALL;
	public static class_2248 BURNT_WALL;
	/**
	 * Vertical slab fields exist only for the smoldering, ember and burnt families. Each of the
	 * three is filled from its own class.
	 */
	public static class_2248 SMOLDERING_VERTICAL_SLAB;
	public static class_2248 EMBER_VERTICAL_SLAB;
	public static class_2248 BURNT_VERTICAL_SLAB;
	/**
	 * BURNT_FENCE and SMOLDERING_FENCE are declared here. BLAZING_FENCE, EMBER_FENCE and the sooty
	 * fences form a separate group further down.
	 */
	public static class_2248 BURNT_FENCE;
	public static class_2248 SMOLDERING_FENCE;
	/**
	 * The sooty slab fields use the same wood order as the sooty stairs above, and register()
	 * fills them in that order too.
	 */
	public static class_2248 SOOTY_OAK_SLAB;
	public static class_2248 SOOTY_SPRUCE_SLAB;
	public static class_2248 SOOTY_BIRCH_SLAB;
	public static class_2248 SOOTY_JUNGLE_SLAB;
	public static class_2248 SOOTY_MANGROVE_SLAB;
	public static class_2248 SOOTY_DARK_OAK_SLAB;
	public static class_2248 SOOTY_CHERRY_SLAB;
	public static class_2248 SOOTY_PALE_OAK_SLAB;
	public static class_2248 SOOTY_ACACIA_SLAB;
	public static class_2248 EMBER_SLAB;
	public static class_2248 BLAZING_SLAB;
	/**
	 * Two spellings are in use: FENCEGATE here and for the bamboo gates, FENCE_GATE for the
	 * blazing, ember and sooty gates. Each path follows its field's spelling, for example
	 * "burnt_fencegate" against "blazing_fence_gate".
	 */
	public static class_2248 BURNT_FENCEGATE;
	public static class_2248 SMOLDERING_FENCEGATE;
	/**
	 * The WOOD_FIRE fields are declared in three scattered groups: the first three here, _4 and _5
	 * after BLAZING_LOG, and _6 to _9 after the sooty stripped logs. Each numbered field is filled
	 * from its own class.
	 */
	public static class_2248 WOOD_FIRE;
	public static class_2248 WOOD_FIRE_2;
	public static class_2248 WOOD_FIRE_3;
	/**
	 * COPPER_FIRE to COPPER_FIRE_7 are declared among the wood fires but assigned later, directly
	 * after WOOD_FIRE_9. Each of the seven is filled from a separate class.
	 */
	public static class_2248 COPPER_FIRE;
	public static class_2248 COPPER_FIRE_2;
	public static class_2248 COPPER_FIRE_3;
	public static class_2248 COPPER_FIRE_4;
	public static class_2248 COPPER_FIRE_5;
	public static class_2248 COPPER_FIRE_6;
	public static class_2248 COPPER_FIRE_7;
	/**
	 * Only STAIRS_FIRE to STAIRS_FIRE_3 are declared here. STAIRS_FIRE_4 and _5 are declared next
	 * to SOOT_BLOCK and assigned right after it.
	 */
	public static class_2248 STAIRS_FIRE;
	public static class_2248 STAIRS_FIRE_2;
	public static class_2248 STAIRS_FIRE_3;
	/**
	 * BLAZING_LOG is declared in the middle of the fire fields. Its statement also sits among the
	 * fire statements, with BLAZING_HOLLOW_LOG immediately after it.
	 */
	public static class_2248 BLAZING_LOG;
	public static class_2248 WOOD_FIRE_4;
	public static class_2248 WOOD_FIRE_5;
	/**
	 * The burnt trapdoors name ten woods, with bamboo last. register() fills them in this declared
	 * order, apart from the generic BURNT_TRAPDOOR, which is assigned much earlier.
	 */
	public static class_2248 BURNT_OAK_TRAPDOOR;
	public static class_2248 BURNT_SPRUCE_TRAPDOOR;
	public static class_2248 BURNT_BIRCH_TRAPDOOR;
	public static class_2248 BURNT_JUNGLE_TRAPDOOR;
	public static class_2248 BURNT_DARK_OAK_TRAPDOOR;
	public static class_2248 BURNT_MANGROVE_TRAPDOOR;
	public static class_2248 BURNT_CHERRY_TRAPDOOR;
	public static class_2248 BURNT_PALE_OAK_TRAPDOOR;
	public static class_2248 BURNT_ACACIA_TRAPDOOR;
	public static class_2248 BURNT_BAMBOO_TRAPDOOR;
	/**
	 * BLAZING_FENCE and EMBER_FENCE come first, then the sooty fences in the order acacia, birch,
	 * cherry, pale oak, dark oak, jungle, mangrove, oak, spruce. register() uses the same
	 * sequence.
	 */
	public static class_2248 BLAZING_FENCE;
	public static class_2248 EMBER_FENCE;
	public static class_2248 SOOTY_ACACIA_FENCE;
	public static class_2248 SOOTY_BIRCH_FENCE;
	public static class_2248 SOOTY_CHERRY_FENCE;
	public static class_2248 SOOTY_PALE_OAK_FENCE;
	public static class_2248 SOOTY_DARK_OAK_FENCE;
	public static class_2248 SOOTY_JUNGLE_FENCE;
	public static class_2248 SOOTY_MANGROVE_FENCE;
	public static class_2248 SOOTY_OAK_FENCE;
	public static class_2248 SOOTY_SPRUCE_FENCE;
	/**
	 * This gate group has no mangrove entry. SOOTY_MANGROVE_FENCE_GATE is declared further down
	 * beside SMOLDERING_COBWEB and assigned near the cobweb as well.
	 */
	public static class_2248 BLAZING_FENCE_GATE;
	public static class_2248 EMBER_FENCE_GATE;
	public static class_2248 SOOTY_ACACIA_FENCE_GATE;
	public static class_2248 SOOTY_BIRCH_FENCE_GATE;
	public static class_2248 SOOTY_CHERRY_FENCE_GATE;
	public static class_2248 SOOTY_PALE_OAK_FENCE_GATE;
	public static class_2248 SOOTY_DARK_OAK_FENCE_GATE;
	public static class_2248 SOOTY_JUNGLE_FENCE_GATE;
	public static class_2248 SOOTY_OAK_FENCE_GATE;
	public static class_2248 SOOTY_SPRUCE_FENCE_GATE;
	/**
	 * BURNT_BUTTON and BURNT_PRESSURE_PLATE are independent of the bamboo button and pressure
	 * plate, which are separate fields filled much later.
	 */
	public static class_2248 BURNT_BUTTON;
	public static class_2248 BURNT_PRESSURE_PLATE;
	/**
	 * The smoldering textile fields (wool, envelope, sails, carpet) are declared together. Their
	 * burnt counterparts are declared later, next to BURNT_MOSS.
	 */
	public static class_2248 SMOLDERING_WOOL;
	public static class_2248 SMOLDERING_ENVELOPE;
	/**
	 * SMOLDERING_SAIL and SMOLDERING_SAIL_FRAME are both filled from SmolderingCreateSailBlock.
	 * One uses the no-argument constructor and the other passes false, so the class has more than
	 * one constructor to keep in step.
	 */
	public static class_2248 SMOLDERING_SAIL;
	public static class_2248 SMOLDERING_SAIL_FRAME;
	public static class_2248 SMOLDERING_SYMMETRIC_SAIL;
	public static class_2248 SMOLDERING_CARPET;
	/**
	 * The sooty stripped-log fields name nine woods, ending with cherry and pale oak. The matching
	 * statements run consecutively in the same order.
	 */
	public static class_2248 SOOTY_STRIPPED_OAK_LOG;
	public static class_2248 SOOTY_STRIPPED_SPRUCE_LOG;
	public static class_2248 SOOTY_STRIPPED_BIRCH_LOG;
	public static class_2248 SOOTY_STRIPPED_ACACIA_LOG;
	public static class_2248 SOOTY_STRIPPED_JUNGLE_LOG;
	public static class_2248 SOOTY_STRIPPED_DARK_OAK_LOG;
	public static class_2248 SOOTY_STRIPPED_MANGROVE_LOG;
	public static class_2248 SOOTY_STRIPPED_CHERRY_LOG;
	public static class_2248 SOOTY_STRIPPED_PALE_OAK_LOG;
	/**
	 * WOOD_FIRE_6 to _9 are assigned in one run, straight after SOOTY_STRIPPED_PALE_OAK_LOG. The
	 * copper fire statements follow right after WOOD_FIRE_9.
	 */
	public static class_2248 WOOD_FIRE_6;
	public static class_2248 WOOD_FIRE_7;
	public static class_2248 WOOD_FIRE_8;
	public static class_2248 WOOD_FIRE_9;
	/**
	 * The burnt bamboo fields cover stairs, mosaic stairs, fence, fencegate, planks, mosaic
	 * planks, block, stalk, slab and mosaic slab. The bamboo log, trapdoor, door, button and
	 * pressure plate are declared elsewhere.
	 */
	public static class_2248 BURNT_BAMBOO_STAIRS;
	public static class_2248 BURNT_BAMBOO_MOSAIC_STAIRS;
	public static class_2248 BURNT_BAMBOO_FENCE;
	public static class_2248 BURNT_BAMBOO_FENCEGATE;
	public static class_2248 BURNT_BAMBOO_PLANKS;
	public static class_2248 BURNT_BAMBOO_MOSAIC_PLANKS;
	public static class_2248 BURNT_BAMBOO_BLOCK;
	public static class_2248 BURNT_BAMBOO_STALK;
	public static class_2248 BURNT_BAMBOO_SLAB;
	public static class_2248 BURNT_BAMBOO_MOSAIC_SLAB;
	/**
	 * SMOLDERING_HAY and BURNT_HAY are consecutive both here and in register(), with the
	 * smoldering one first.
	 */
	public static class_2248 SMOLDERING_HAY;
	public static class_2248 BURNT_HAY;
	/**
	 * EMBER_PLANKS and EMBER_LOG are declared together. EMBER_HOLLOW_LOG, EMBER_WOOD and
	 * STRIPPED_EMBER_LOG are other fields, and STRIPPED_EMBER_LOG is assigned much later, after
	 * SMOLDERING_CROPS.
	 */
	public static class_2248 EMBER_PLANKS;
	public static class_2248 EMBER_LOG;
	/**
	 * The sooty planks use their own wood order: oak, dark oak, spruce, birch, acacia, mangrove,
	 * cherry, pale oak, jungle. This differs from the stairs and slabs, and register() follows
	 * this order.
	 */
	public static class_2248 SOOTY_OAK_PLANKS;
	public static class_2248 SOOTY_DARK_OAK_PLANKS;
	public static class_2248 SOOTY_SPRUCE_PLANKS;
	public static class_2248 SOOTY_BIRCH_PLANKS;
	public static class_2248 SOOTY_ACACIA_PLANKS;
	public static class_2248 SOOTY_MANGROVE_PLANKS;
	public static class_2248 SOOTY_CHERRY_PLANKS;
	public static class_2248 SOOTY_PALE_OAK_PLANKS;
	public static class_2248 SOOTY_JUNGLE_PLANKS;
	public static class_2248 BLAZING_PLANKS;
	/**
	 * SOOTY_OAK_LOG is separated from the other sooty logs by SOOTY_OAK_WOOD and the burnt,
	 * smoldering and blazing wood fields. The statements keep that same split.
	 */
	public static class_2248 SOOTY_OAK_LOG;
	public static class_2248 SOOTY_OAK_WOOD;
	public static class_2248 BURNT_WOOD;
	public static class_2248 SMOLDERING_WOOD;
	public static class_2248 BLAZING_WOOD;
	public static class_2248 SOOTY_DARK_OAK_LOG;
	public static class_2248 SOOTY_SPRUCE_LOG;
	public static class_2248 SOOTY_JUNGLE_LOG;
	public static class_2248 SOOTY_BIRCH_LOG;
	public static class_2248 SOOTY_MANGROVE_LOG;
	public static class_2248 SOOTY_ACACIA_LOG;
	public static class_2248 SOOTY_CHERRY_LOG;
	public static class_2248 SOOTY_PALE_OAK_LOG;
	/**
	 * BROKEN_BLAZING_LOG and BROKEN_BLAZING_LOG_2 are filled from two different classes,
	 * BrokenBlazingLogBlock and BrokenBlazingLog2Block.
	 */
	public static class_2248 BROKEN_BLAZING_LOG;
	public static class_2248 BROKEN_BLAZING_LOG_2;
	/**
	 * EMBER_WOOD heads the sooty wood group. The remaining sooty woods follow in the order spruce,
	 * dark oak, jungle, birch, mangrove, cherry, pale oak, acacia.
	 */
	public static class_2248 EMBER_WOOD;
	public static class_2248 SOOTY_SPRUCE_WOOD;
	public static class_2248 SOOTY_DARK_OAK_WOOD;
	public static class_2248 SOOTY_JUNGLE_WOOD;
	public static class_2248 SOOTY_BIRCH_WOOD;
	public static class_2248 SOOTY_MANGROVE_WOOD;
	public static class_2248 SOOTY_CHERRY_WOOD;
	public static class_2248 SOOTY_PALE_OAK_WOOD;
	public static class_2248 SOOTY_ACACIA_WOOD;
	/**
	 * SMOLDERING_STRIPPED_WOOD, STRIPPED_BURNT_WOOD and STRIPPED_BROKEN_BURNT_LOG_2 are
	 * consecutive here and are assigned consecutively in register().
	 */
	public static class_2248 SMOLDERING_STRIPPED_WOOD;
	public static class_2248 STRIPPED_BURNT_WOOD;
	public static class_2248 STRIPPED_BROKEN_BURNT_LOG_2;
	/**
	 * RECOVERING_GRASS has a slab form, RECOVERING_GRASS_SLAB. It is a separate field and one of
	 * the last assigned in register().
	 */
	public static class_2248 RECOVERING_GRASS;
	public static class_2248 FIRE_BARREL_ACTIVE;
	/**
	 * SMOLDERING_GRASS_START is separate from SMOLDERING_GRASS and has its own class. It is
	 * assigned immediately after FIRE_BARREL_ACTIVE.
	 */
	public static class_2248 SMOLDERING_GRASS_START;
	/**
	 * The per-wood smoldering leaves name nine woods. The unsuffixed SMOLDERING_LEAVES and the
	 * numbered SMOLDERING_LEAVES_2 to _5 are separate fields with their own classes.
	 */
	public static class_2248 SMOLDERING_OAK_LEAVES;
	public static class_2248 SMOLDERING_DARK_OAK_LEAVES;
	public static class_2248 SMOLDERING_SPRUCE_LEAVES;
	public static class_2248 SMOLDERING_BIRCH_LEAVES;
	public static class_2248 SMOLDERING_JUNGLE_LEAVES;
	public static class_2248 SMOLDERING_MANGROVE_LEAVES;
	public static class_2248 SMOLDERING_CHERRY_LEAVES;
	public static class_2248 SMOLDERING_PALE_OAK_LEAVES;
	public static class_2248 SMOLDERING_ACACIA_LEAVES;
	/**
	 * The smoldering bamboo fields parallel most of the burnt bamboo ones but are listed
	 * alphabetically, from block to stalk. register() assigns them in that alphabetical order.
	 */
	public static class_2248 SMOLDERING_BAMBOO_BLOCK;
	public static class_2248 SMOLDERING_BAMBOO_FENCE;
	public static class_2248 SMOLDERING_BAMBOO_FENCEGATE;
	public static class_2248 SMOLDERING_BAMBOO_MOSAIC_PLANKS;
	public static class_2248 SMOLDERING_BAMBOO_MOSAIC_SLAB;
	public static class_2248 SMOLDERING_BAMBOO_MOSAIC_STAIRS;
	public static class_2248 SMOLDERING_BAMBOO_PLANKS;
	public static class_2248 SMOLDERING_BAMBOO_SLAB;
	public static class_2248 SMOLDERING_BAMBOO_STAIRS;
	public static class_2248 SMOLDERING_BAMBOO_STALK;
	/**
	 * BURNT_LADDER and BURNT_SCAFFOLDING are consecutive in both declaration and assignment.
	 */
	public static class_2248 BURNT_LADDER;
	public static class_2248 BURNT_SCAFFOLDING;
	/**
	 * SOOTY_ACACIA_STRIPPED_WOOD is split from the other sooty stripped-wood fields by
	 * SMOLDERING_COAL, and the statements in register() keep that split.
	 */
	public static class_2248 SOOTY_ACACIA_STRIPPED_WOOD;
	public static class_2248 SMOLDERING_COAL;
	public static class_2248 SOOTY_OAK_STRIPPED_WOOD;
	public static class_2248 SOOTY_DARK_OAK_STRIPPED_WOOD;
	public static class_2248 SOOTY_JUNGLE_STRIPPED_WOOD;
	public static class_2248 SOOTY_BIRCH_STRIPPED_WOOD;
	public static class_2248 SOOTY_MANGROVE_STRIPPED_WOOD;
	public static class_2248 SOOTY_CHERRY_STRIPPED_WOOD;
	public static class_2248 SOOTY_PALE_OAK_STRIPPED_WOOD;
	public static class_2248 SOOTY_SPRUCE_STRIPPED_WOOD;
	/**
	 * SOOTY_BOOKSHELF and BURNT_BOOKSHELF are filled from two different classes under paths that
	 * differ only in the prefix.
	 */
	public static class_2248 SOOTY_BOOKSHELF;
	public static class_2248 BURNT_BOOKSHELF;
	/**
	 * SPLASH is the only field here with a one-word path, "splash". It is assigned between the
	 * bookshelves and SMOLDERING_LOG_2.
	 */
	public static class_2248 SPLASH;
	/**
	 * SMOLDERING_LOG_2 and _3 come from SmolderingLog2Block and SmolderingLog3Block, not from the
	 * class behind SMOLDERING_LOG.
	 */
	public static class_2248 SMOLDERING_LOG_2;
	public static class_2248 SMOLDERING_LOG_3;
	public static class_2248 SMOLDERING_DARK_OAK_LOG;
	public static class_2248 SMOLDERING_DARK_OAK_WOOD;
	/**
	 * The burnt textile group (wool, envelope, sail, carpet) pairs with the smoldering one above.
	 * BURNT_SAIL comes from BurntSailBlock, not from the sail class used for the smoldering sails.
	 */
	public static class_2248 BURNT_MOSS;
	public static class_2248 BURNT_WOOL;
	public static class_2248 BURNT_ENVELOPE;
	public static class_2248 BURNT_SAIL;
	public static class_2248 BURNT_CARPET;
	/**
	 * The cave-vine fields come as vine and plant pairs for the burnt and smoldering families.
	 * BURNING_CAVE_VINES_PLANT is declared separately further down.
	 */
	public static class_2248 BURNT_CAVE_VINES;
	public static class_2248 BURNT_CAVE_VINES_PLANT;
	public static class_2248 SMOLDERING_CAVE_VINES;
	public static class_2248 SMOLDERING_CAVE_VINES_PLANT;
	/**
	 * SOOTY_SMALL_LOG is assigned between SMOLDERING_CAVE_VINES_PLANT and BURNT_BAMBOO_LOG, well
	 * away from SMALL_SMOLDERING_LOG and SMALL_BURNT_LOG.
	 */
	public static class_2248 SOOTY_SMALL_LOG;
	public static class_2248 BURNT_BAMBOO_LOG;
	/**
	 * BURNT_FOREST_BLOCK is filled from BurntForestBlockBlock and BURNT_FOREST from
	 * BurntForestBlock. The class names differ only by the doubled "Block", so take care when
	 * editing either.
	 */
	public static class_2248 BURNT_FOREST_BLOCK;
	public static class_2248 BURNT_FOREST;
	/**
	 * CREEKING_BURNT_LOG is assigned right after BURNT_FOREST, under the path
	 * "creeking_burnt_log", from CreekingBurntLogBlock.
	 */
	public static class_2248 CREEKING_BURNT_LOG;
	/**
	 * Cactus and azalea each come as a smoldering and burnt pair, declared and assigned with the
	 * smoldering form first.
	 */
	public static class_2248 SMOLDERING_CACTUS;
	public static class_2248 BURNT_CACTUS;
	public static class_2248 SMOLDERING_AZALEA;
	public static class_2248 BURNT_AZALEA;
	public static class_2248 BURNT_MOSS_CARPET;
	/**
	 * BURNING_CAVE_VINES_PLANT is the only field whose name starts with BURNING, and it has no
	 * plain vine partner among these fields.
	 */
	public static class_2248 BURNING_CAVE_VINES_PLANT;
	public static class_2248 BLAST_LEAVES;
	/**
	 * The three campfire fields are declared and assigned in the order burnt, ember, smoldering.
	 */
	public static class_2248 BURNT_CAMPFIRE;
	public static class_2248 EMBER_CAMPFIRE;
	public static class_2248 SMOLDERING_CAMPFIRE;
	/**
	 * The pumpkin, carved pumpkin and jack o'lantern fields are three separate classes assigned
	 * one after another.
	 */
	public static class_2248 BURNT_PUMPKIN;
	public static class_2248 BURNT_CARVED_PUMPKIN;
	public static class_2248 BURNT_JACK_O_LANTERN;
	/**
	 * SEMI_BURNT_DIRT is assigned between BURNT_JACK_O_LANTERN and BURNT_MELON, far from
	 * BURNT_DIRT.
	 */
	public static class_2248 SEMI_BURNT_DIRT;
	public static class_2248 BURNT_MELON;
	public static class_2248 BURNT_SUGAR_CANE;
	/**
	 * FRAGILE_MAGMA is assigned between BURNT_SUGAR_CANE and the bamboo button.
	 */
	public static class_2248 FRAGILE_MAGMA;
	public static class_2248 BURNT_BAMBOO_BUTTON;
	public static class_2248 BURNT_BAMBOO_PRESSURE_PLATE;
	/**
	 * BURNT_CROPS and SMOLDERING_CROPS are generic crop fields. The per-crop smoldering wheat,
	 * carrots, beetroot and potatoes are separate fields declared further down.
	 */
	public static class_2248 BURNT_CROPS;
	public static class_2248 SMOLDERING_CROPS;
	public static class_2248 STRIPPED_EMBER_LOG;
	/**
	 * FALLING_BURNT_SLAB, FALLEN_BURNT_SLAB and DOUBLE_FALLEN_BURNT_SLAB are three separate fields
	 * with their own classes. The last two are declared and assigned near the high-grass fields.
	 */
	public static class_2248 FALLING_BURNT_SLAB;
	public static class_2248 FIRE_BARREL_BLAST_BLOCK;
	/**
	 * FIRE_SET_BLOCK comes from FireSetBlockBlock and is assigned just after
	 * FIRE_BARREL_BLAST_BLOCK.
	 */
	public static class_2248 FIRE_SET_BLOCK;
	public static class_2248 BURNT_GRASSY_EARTHEN_CLAY;
	/**
	 * The field name, the path "burnt_grassy_sandy_d_irt" and the class BurntGrassySandyDIrtBlock
	 * all use the same spelling. Changing one without the others breaks the match between field,
	 * path and class.
	 */
	public static class_2248 BURNT_GRASSY_SANDY_D_IRT;
	public static class_2248 BURNT_IVY;
	/**
	 * TALL_FLAMES is assigned between BURNT_IVY and BURNT_BARREL.
	 */
	public static class_2248 TALL_FLAMES;
	public static class_2248 BURNT_BARREL;
	/**
	 * SMOLDERING_PLANKS_2 to _4 are assigned straight after BURNT_BARREL, each from its own
	 * numbered class.
	 */
	public static class_2248 SMOLDERING_PLANKS_2;
	public static class_2248 SMOLDERING_PLANKS_3;
	public static class_2248 SMOLDERING_PLANKS_4;
	/**
	 * SOOT_BLOCK comes from SootBlockBlock. Its statement sits just before STAIRS_FIRE_4 and _5.
	 */
	public static class_2248 SOOT_BLOCK;
	public static class_2248 STAIRS_FIRE_4;
	public static class_2248 STAIRS_FIRE_5;
	/**
	 * The per-crop smoldering fields are declared and assigned in the order wheat, carrots,
	 * beetroot, potatoes.
	 */
	public static class_2248 SMOLDERING_WHEAT;
	public static class_2248 SMOLDERING_CARROTS;
	public static class_2248 SMOLDERING_BEETROOT;
	public static class_2248 SMOLDERING_POTATOES;
	/**
	 * FIRESTARTER is assigned right after SMOLDERING_POTATOES and before the smoldering doors.
	 */
	public static class_2248 FIRESTARTER;
	/**
	 * The smoldering doors name ten woods plus the generic SMOLDERING_DOOR. In register() the
	 * generic door is assigned after all ten wood doors.
	 */
	public static class_2248 SMOLDERING_OAK_DOOR;
	public static class_2248 SMOLDERING_ACACIA_DOOR;
	public static class_2248 SMOLDERING_SPRUCE_DOOR;
	public static class_2248 SMOLDERING_JUNGLE_DOOR;
	public static class_2248 SMOLDERING_BIRCH_DOOR;
	public static class_2248 SMOLDERING_DARK_OAK_DOOR;
	public static class_2248 SMOLDERING_CHERRY_DOOR;
	public static class_2248 SMOLDERING_PALE_OAK_DOOR;
	public static class_2248 SMOLDERING_MANGROVE_DOOR;
	public static class_2248 SMOLDERING_BAMBOO_DOOR;
	public static class_2248 SMOLDERING_DOOR;
	/**
	 * The burnt per-wood doors are declared alphabetically from acacia to spruce, with pale oak
	 * placed before dark oak. BURNT_DOOR, the generic one, is declared and assigned far earlier.
	 */
	public static class_2248 BURNT_ACACIA_DOOR;
	public static class_2248 BURNT_BAMBOO_DOOR;
	public static class_2248 BURNT_BIRCH_DOOR;
	public static class_2248 BURNT_CHERRY_DOOR;
	public static class_2248 BURNT_PALE_OAK_DOOR;
	public static class_2248 BURNT_DARK_OAK_DOOR;
	public static class_2248 BURNT_JUNGLE_DOOR;
	public static class_2248 BURNT_MANGROVE_DOOR;
	public static class_2248 BURNT_OAK_DOOR;
	public static class_2248 BURNT_SPRUCE_DOOR;
	/**
	 * SMOLDERING_TRAPDOOR is the generic trapdoor and is assigned first, followed by the per-wood
	 * trapdoors from oak to bamboo in declared order.
	 */
	public static class_2248 SMOLDERING_TRAPDOOR;
	public static class_2248 SMOLDERING_OAK_TRAPDOOR;
	public static class_2248 SMOLDERING_DARK_OAK_TRAPDOOR;
	public static class_2248 SMOLDERING_SPRUCE_TRAPDOOR;
	public static class_2248 SMOLDERING_BIRCH_TRAPDOOR;
	public static class_2248 SMOLDERING_JUNGLE_TRAPDOOR;
	public static class_2248 SMOLDERING_MANGROVE_TRAPDOOR;
	public static class_2248 SMOLDERING_CHERRY_TRAPDOOR;
	public static class_2248 SMOLDERING_PALE_OAK_TRAPDOOR;
	public static class_2248 SMOLDERING_ACACIA_TRAPDOOR;
	public static class_2248 SMOLDERING_BAMBOO_TRAPDOOR;
	/**
	 * SMOLDERING_MOSS and its carpet are assigned together after the smoldering trapdoors.
	 * BURNT_MOSS and BURNT_MOSS_CARPET are assigned at different, earlier points.
	 */
	public static class_2248 SMOLDERING_MOSS;
	public static class_2248 SMOLDERING_MOSS_CARPET;
	/**
	 * The sooty stone family is spread over several groups. The base blocks, walls, stairs and
	 * slabs come first, while the stone slab and stairs, the diorite, andesite and granite
	 * variants, and the mud bricks are declared further on.
	 */
	public static class_2248 SOOTY_COBBLESTONE;
	public static class_2248 SOOTY_MOSSY_COBBLESTONE;
	public static class_2248 SOOTY_STONE_BRICKS;
	public static class_2248 SOOTY_MOSSY_STONE_BRICKS;
	public static class_2248 SOOTY_STONE;
	public static class_2248 SOOTY_BRICKS;
	/**
	 * The sooty wall fields run cobblestone, brick, stone brick, mossy cobblestone, mossy stone
	 * brick, and register() assigns them in that order.
	 */
	public static class_2248 SOOTY_COBBLESTONE_WALL;
	public static class_2248 SOOTY_BRICK_WALL;
	public static class_2248 SOOTY_STONE_BRICK_WALL;
	public static class_2248 SOOTY_MOSSY_COBBLESTONE_WALL;
	public static class_2248 SOOTY_MOSSY_STONE_BRICK_WALL;
	/**
	 * The stair and slab fields for these stones share one order: cobblestone, mossy cobblestone,
	 * stone brick, mossy stone brick, brick.
	 */
	public static class_2248 SOOTY_COBBLESTONE_STAIRS;
	public static class_2248 SOOTY_MOSSY_COBBLESTONE_STAIRS;
	public static class_2248 SOOTY_STONE_BRICK_STAIRS;
	public static class_2248 SOOTY_MOSSY_STONE_BRICK_STAIRS;
	public static class_2248 SOOTY_BRICK_STAIRS;
	public static class_2248 SOOTY_COBBLESTONE_SLAB;
	public static class_2248 SOOTY_MOSSY_COBBLESTONE_SLAB;
	public static class_2248 SOOTY_STONE_BRICK_SLAB;
	public static class_2248 SOOTY_MOSSY_STONE_BRICK_SLAB;
	public static class_2248 SOOTY_BRICK_SLAB;
	/**
	 * DOUBLE_TALL_GRASS_FIRE is assigned between SOOTY_BRICK_SLAB and SOOTY_DIORITE, not next to
	 * TALL_GRASS_FIRE.
	 */
	public static class_2248 DOUBLE_TALL_GRASS_FIRE;
	/**
	 * The base diorite, andesite and granite blocks come first. Their slab, stairs and wall fields
	 * follow later in groups of three per stone.
	 */
	public static class_2248 SOOTY_DIORITE;
	public static class_2248 SOOTY_ANDESITE;
	public static class_2248 SOOTY_GRANITE;
	public static class_2248 SOOTY_CHISELED_STONE_BRICKS;
	/**
	 * SMOLDERING_LEAVES_2 to _5 are assigned in one run after SOOTY_CHISELED_STONE_BRICKS, each
	 * from its own numbered class.
	 */
	public static class_2248 SMOLDERING_LEAVES_2;
	public static class_2248 SMOLDERING_LEAVES_3;
	public static class_2248 SMOLDERING_LEAVES_4;
	public static class_2248 SMOLDERING_LEAVES_5;
	/**
	 * The three cooked mushroom fields are assigned consecutively: red block, brown block, then
	 * stem.
	 */
	public static class_2248 COOKED_RED_MUSHROOM_BLOCK;
	public static class_2248 COOKED_BROWN_MUSHROOM_BLOCK;
	public static class_2248 COOKED_MUSHROOM_STEM;
	/**
	 * SOOTY_STONE_SLAB and SOOTY_STONE_STAIRS are assigned well after SOOTY_STONE. There is no
	 * sooty stone wall field among these declarations.
	 */
	public static class_2248 SOOTY_STONE_SLAB;
	public static class_2248 SOOTY_STONE_STAIRS;
	public static class_2248 SOOTY_DIORITE_SLAB;
	public static class_2248 SOOTY_DIORITE_STAIRS;
	public static class_2248 SOOTY_DIORITE_WALL;
	public static class_2248 SOOTY_ANDESITE_SLAB;
	public static class_2248 SOOTY_ANDESITE_STAIRS;
	public static class_2248 SOOTY_ANDESITE_WALL;
	public static class_2248 SOOTY_GRANITE_SLAB;
	public static class_2248 SOOTY_GRANITE_STAIRS;
	public static class_2248 SOOTY_GRANITE_WALL;
	/**
	 * FALLEN_BURNT_SLAB and DOUBLE_FALLEN_BURNT_SLAB are separated in the source by the two
	 * high-grass fields, and register() keeps that split.
	 */
	public static class_2248 FALLEN_BURNT_SLAB;
	public static class_2248 SMOLDERING_HIGH_GRASS;
	public static class_2248 BURNT_HIGH_GRASS;
	public static class_2248 DOUBLE_FALLEN_BURNT_SLAB;
	/**
	 * SOOTY_MANGROVE_FENCE_GATE is declared and assigned here, apart from the other sooty fence
	 * gates, between DOUBLE_FALLEN_BURNT_SLAB and SMOLDERING_COBWEB.
	 */
	public static class_2248 SOOTY_MANGROVE_FENCE_GATE;
	public static class_2248 SMOLDERING_COBWEB;
	public static class_2248 BURNT_FLESH_BLOCK;
	public static class_2248 CHARRED_MYCELIUM;
	/**
	 * CRACKED_TERRACOTTA has no colour in its name. The coloured versions follow with "grey" spelt
	 * as in the names, and their order is not alphabetical.
	 */
	public static class_2248 CRACKED_TERRACOTTA;
	public static class_2248 CRACKED_WHITE_TERRACOTTA;
	public static class_2248 CRACKED_GREEN_TERRACOTTA;
	public static class_2248 CRACKED_LIGHT_BLUE_TERRACOTTA;
	public static class_2248 CRACKED_LIGHT_GREY_TERRACOTTA;
	public static class_2248 CRACKED_LIME_TERRACOTTA;
	public static class_2248 CRACKED_MAGENTA_TERRACOTTA;
	/**
	 * LEGACY_MAGENTA_TERRACOTTA is the one field here whose path is not its name in lower case.
	 * Its statement passes "cracket_magenta_terracotta", so it gets an identifier distinct from
	 * CRACKED_MAGENTA_TERRACOTTA's.
	 */
	public static class_2248 LEGACY_MAGENTA_TERRACOTTA;
	public static class_2248 CRACKED_ORANGE_TERRACOTTA;
	public static class_2248 CRACKED_PINK_TERRACOTTA;
	public static class_2248 CRACKED_PURPLE_TERRACOTTA;
	public static class_2248 CRACKED_RED_TERRACOTTA;
	public static class_2248 CRACKED_YELLOW_TERRACOTTA;
	public static class_2248 CRACKED_CYAN_TERRACOTTA;
	public static class_2248 CRACKED_BLUE_TERRACOTTA;
	public static class_2248 CRACKED_GREY_TERRACOTTA;
	public static class_2248 CRACKED_BLACK_TERRACOTTA;
	public static class_2248 CRACKED_BROWN_TERRACOTTA;
	/**
	 * The sooty mud brick fields are assigned as bricks, stairs, slab, wall, which differs from
	 * how this group is declared.
	 */
	public static class_2248 SOOTY_MUD_BRICKS;
	public static class_2248 SOOTY_MUD_BRICK_STAIRS;
	public static class_2248 SOOTY_MUD_BRICK_SLAB;
	public static class_2248 SOOTY_MUD_BRICK_WALL;
	/**
	 * The flag fields begin with sixteen coloured flags in the order declared here, followed by
	 * the wind, rainbow, pirate, creeper, wilderness and fire flags.
	 */
	public static class_2248 WHITE_FLAG;
	public static class_2248 BLACK_FLAG;
	public static class_2248 YELLOW_FLAG;
	public static class_2248 PINK_FLAG;
	public static class_2248 BLUE_FLAG;
	public static class_2248 LIGHT_BLUE_FLAG;
	public static class_2248 CYAN_FLAG;
	public static class_2248 GREEN_FLAG;
	public static class_2248 LIME_FLAG;
	public static class_2248 PURPLE_FLAG;
	public static class_2248 MAGENTA_FLAG;
	public static class_2248 ORANGE_FLAG;
	public static class_2248 BROWN_FLAG;
	public static class_2248 GREY_FLAG;
	public static class_2248 LIGHT_GREY_FLAG;
	public static class_2248 RED_FLAG;
	public static class_2248 WIND_FLAG;
	public static class_2248 RAINBOW_FLAG;
	public static class_2248 PIRATE_FLAG;
	public static class_2248 CREEPER_FLAG;
	public static class_2248 WILDERNESS_FLAG;
	public static class_2248 FIRE_FLAG;
	/**
	 * SMOKE_DETECTOR is assigned right after FIRE_FLAG and before the grass, moss and dirt slabs.
	 */
	public static class_2248 SMOKE_DETECTOR;
	/**
	 * These six slab fields are the last ones assigned in register(), in the order smoldering
	 * grass, burnt grass, recovering grass, smoldering moss, burnt moss, burnt dirt.
	 */
	public static class_2248 SMOLDERING_GRASS_SLAB;
	public static class_2248 BURNT_GRASS_SLAB;
	public static class_2248 RECOVERING_GRASS_SLAB;
	public static class_2248 SMOLDERING_MOSS_SLAB;
	public static class_2248 BURNT_MOSS_SLAB;
	public static class_2248 BURNT_DIRT_SLAB;

	/**
	 * Takes no arguments and returns nothing; its whole effect is the run of assignments below.
	 * Every instance is created with new inside this method, not in field initializers, so loading
	 * BurntModBlocks alone constructs no block. The constructors in net.belvilia.burnt.block run
	 * only when register() executes. To add a block, declare a field above and append a statement
	 * with its own path, instance and target field.
	 */
	public static void register() {

        // --- Blocks ---
        BURNT_LEAVES = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_leaves"),
                new BurntLeavesBlock()
        );

        // Java evaluates the three arguments left to right: class_7923.field_41175 is read, then
        // the identifier is built from "burnt" and "smoldering_leaves", then
        // SmolderingLeavesBlock's constructor runs. SMOLDERING_LEAVES is written only after
        // class_2378.method_10230 has returned.
        SMOLDERING_LEAVES = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "smoldering_leaves"),
                new SmolderingLeavesBlock()
        );

        // If a constructor or the call around it throws, register() stops at that statement.
        // BURNT_LOG and every field assigned after it then stay null, while fields assigned
        // earlier, such as the leaves above, keep their values.
        BURNT_LOG = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_log"),
                new BurntLogBlock()
        );

		// Assigned directly after BURNT_LOG although declared after the ember and blazing hollow
		// logs, so BurntHollowLogBlock is constructed before SmolderingLogBlock. Moving statements
		// changes only this construction order, not any field or path.
		BURNT_HOLLOW_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_hollow_log"),
			new BurntHollowLogBlock()
		);

        // The path string, not the Java field name, is what goes into the identifier. Renaming
        // SMOLDERING_LOG in Java leaves "smoldering_log" untouched, while editing the string
        // changes what class_2378.method_10230 receives.
        SMOLDERING_LOG = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "smoldering_log"),
                new SmolderingLogBlock()
        );

		// Follows its solid log, as each hollow log in this method does. That keeps the pair side
		// by side for checking.
		SMOLDERING_HOLLOW_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_hollow_log"),
			new SmolderingHollowLogBlock()
		);

        // Constructed here, before the grass and dirt blocks. SMALL_BURNT_LOG is assigned only
        // after those two, so the two small logs are not adjacent in register().
        SMALL_SMOLDERING_LOG = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "small_smoldering_log"),
                new SmallSmolderingLogBlock()
        );

        // The statements move from logs to ground blocks here. BURNT_GRASS_SLAB and
        // BURNT_DIRT_SLAB, the slab forms of the next two blocks, are assigned in the last
        // statements of the method.
        BURNT_GRASS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_grass"),
                new BurntGrassBlock()
        );

        // Only BURNT_DIRT is created at this point. SEMI_BURNT_DIRT and BURNT_DIRT_SLAB are
        // separate fields built from their own classes much later in the method.
        BURNT_DIRT = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_dirt"),
                new BurntDirtBlock()
        );

        // The second small log, separated from SMALL_SMOLDERING_LOG by the grass and dirt
        // statements.
        SMALL_BURNT_LOG = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "small_burnt_log"),
                new SmallBurntLogBlock()
        );

        // GRASS_FLAMES gets its own GrassFlamesBlock instance. No other field is assigned from
        // this class, so its value is independent of the other flame fields.
        GRASS_FLAMES = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "grass_flames"),
                new GrassFlamesBlock()
        );

        // One of three smoldering grass fields. SMOLDERING_GRASS_START is assigned after
        // FIRE_BARREL_ACTIVE and SMOLDERING_GRASS_SLAB near the end, each with a distinct path.
        SMOLDERING_GRASS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "smoldering_grass"),
                new SmolderingGrassBlock()
        );

        // TALL_GRASS_FIRE is filled from TallGrassFireBlock. DOUBLE_TALL_GRASS_FIRE uses a
        // different class, DoubleTallGrassFireBlock, and is assigned far later.
        TALL_GRASS_FIRE = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "tall_grass_fire"),
                new TallGrassFireBlock()
        );

        // SMOLDERING_FERN and BURNT_FERN are a few statements apart. The burnt one follows
        // TALL_GRASS_BURNT.
        SMOLDERING_FERN = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "smoldering_fern"),
                new SmolderingFernBlock()
        );

        // BROKEN_BURNT_LOG is the unstripped form. Both stripped broken-log fields come later,
        // each from a different class.
        BROKEN_BURNT_LOG = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "broken_burnt_log"),
                new BrokenBurntLogBlock()
        );

        // BURNT_VINE comes from BurntVineBlock and is unrelated in this file to the cave-vine
        // fields or BURNT_IVY, which are assigned from other classes.
        BURNT_VINE = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_vine"),
                new BurntVineBlock()
        );

        // The burnt and smoldering mangrove roots are a few statements apart. The smoldering one
        // follows STRIPPED_BURNT_LOG.
        BURNT_MANGROVE_ROOTS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_mangrove_roots"),
                new BurntMangroveRootsBlock()
        );

        // The path "tall_grass_burnt" mirrors the field name word for word, with "burnt" at the
        // end.
        TALL_GRASS_BURNT = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "tall_grass_burnt"),
                new TallGrassBurntBlock()
        );

        // BurntFernBlock is constructed here, after TallGrassBurntBlock and before BurntPathBlock.
        BURNT_FERN = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_fern"),
                new BurntFernBlock()
        );

        // BURNT_PATH is assigned from BurntPathBlock, between BURNT_FERN and STRIPPED_BURNT_LOG.
        BURNT_PATH = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_path"),
                new BurntPathBlock()
        );

        // STRIPPED_BURNT_LOG is one of several stripped burnt fields. STRIPPED_BURNT_WOOD and
        // STRIPPED_EMBER_LOG are assigned much later, each from its own class.
        STRIPPED_BURNT_LOG = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "stripped_burnt_log"),
                new StrippedBurntLogBlock()
        );

        // The smoldering mangrove roots come after the burnt roots, with three other blocks
        // between them.
        SMOLDERING_MANGROVE_ROOTS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "smoldering_mangrove_roots"),
                new SmolderingMangroveRootsBlock()
        );

        // STRIPPED_BROKEN_BURNT_LOG_2 is a different field with a different class. It is assigned
        // after STRIPPED_BURNT_WOOD, not next to this one.
        STRIPPED_BROKEN_BURNT_LOG = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "stripped_broken_burnt_log"),
                new StrippedBrokenBurntLogBlock()
        );

        // FIRE_BARREL is created first of the three barrel fields. FIRE_BARREL_ACTIVE and
        // FIRE_BARREL_BLAST_BLOCK follow at separate, later points.
        FIRE_BARREL = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "fire_barrel"),
                new FireBarrelBlock()
        );

        // BURNT_FARMLAND and BURNT_FARMLAND_MOIST are built back to back from two classes,
        // BurntFarmlandBlock then BurntFarmlandMoistBlock.
        BURNT_FARMLAND = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_farmland"),
                new BurntFarmlandBlock()
        );

        // The moist farmland's path adds "_moist" to the dry one's. The two identifiers differ
        // only in that suffix.
        BURNT_FARMLAND_MOIST = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_farmland_moist"),
                new BurntFarmlandMoistBlock()
        );

        // BURNT_PLANKS comes first among the plank and door statements. BURNT_DOOR and
        // BURNT_TRAPDOOR follow directly.
        BURNT_PLANKS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_planks"),
                new BurntPlanksBlock()
        );

        // BURNT_DOOR is the generic burnt door. The ten per-wood burnt doors are assigned much
        // later, each from its own class.
        BURNT_DOOR = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_door"),
                new BurntDoorBlock()
        );

        // BURNT_TRAPDOOR has no wood name. BURNT_OAK_TRAPDOOR and the other per-wood trapdoors are
        // separate fields filled later.
        BURNT_TRAPDOOR = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_trapdoor"),
                new BurntTrapdoorBlock()
        );

        // SMOLDERING_PLANKS is the unnumbered smoldering plank field, filled from
        // SmolderingPlanksBlock.
        SMOLDERING_PLANKS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "smoldering_planks"),
                new SmolderingPlanksBlock()
        );

        // SMOLDERING_STRIPPED_LOG is filled here. SMOLDERING_STRIPPED_WOOD is filled much later
        // from SmolderingStrippedWoodBlock.
        SMOLDERING_STRIPPED_LOG = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "smoldering_stripped_log"),
                new SmolderingStrippedLogBlock()
        );

        // The stair statements start here, with SMOLDERING_STAIRS and BURNT_STAIRS before the nine
        // sooty stairs and the ember and blazing stairs.
        SMOLDERING_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "smoldering_stairs"),
                new SmolderingStairsBlock()
        );

        BURNT_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_stairs"),
                new BurntStairsBlock()
        );

        // The sooty stairs run oak, spruce, birch, jungle, mangrove, dark oak, cherry, pale oak,
        // acacia, the same order as their field declarations.
        SOOTY_OAK_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "sooty_oak_stairs"),
                new SootyOakStairsBlock()
        );

        SOOTY_SPRUCE_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "sooty_spruce_stairs"),
                new SootySpruceStairsBlock()
        );

        SOOTY_BIRCH_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "sooty_birch_stairs"),
                new SootyBirchStairsBlock()
        );

        SOOTY_JUNGLE_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "sooty_jungle_stairs"),
                new SootyJungleStairsBlock()
        );

        SOOTY_MANGROVE_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "sooty_mangrove_stairs"),
                new SootyMangroveStairsBlock()
        );

        SOOTY_DARK_OAK_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "sooty_dark_oak_stairs"),
                new SootyDarkOakStairsBlock()
        );

        SOOTY_CHERRY_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "sooty_cherry_stairs"),
                new SootyCherryStairsBlock()
        );

        SOOTY_PALE_OAK_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "sooty_pale_oak_stairs"),
                new SootyPaleOakStairsBlock()
        );

        // SOOTY_ACACIA_STAIRS closes the sooty stairs. EMBER_STAIRS and BLAZING_STAIRS follow.
        SOOTY_ACACIA_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "sooty_acacia_stairs"),
                new SootyAcaciaStairsBlock()
        );

        // EMBER_STAIRS and BLAZING_STAIRS end the stair run, before the plain slabs.
        EMBER_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "ember_stairs"),
                new EmberStairsBlock()
        );

        BLAZING_STAIRS = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "blazing_stairs"),
                new BlazingStairsBlock()
        );

        // BURNT_SLAB and SMOLDERING_SLAB are followed by the wall and vertical-slab statements.
        // The sooty slabs only come after the fences.
        BURNT_SLAB = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "burnt_slab"),
                new BurntSlabBlock()
        );

        SMOLDERING_SLAB = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655("burnt", "smoldering_slab"),
                new SmolderingSlabBlock()
        );

		// The walls are assigned in the order smoldering, ember, burnt, matching the field
		// declarations.
		SMOLDERING_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_wall"),
			new SmolderingWallBlock()
		);

		EMBER_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_wall"),
			new EmberWallBlock()
		);

		BURNT_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_wall"),
			new BurntWallBlock()
		);

		// The vertical slabs follow the walls in the same smoldering, ember, burnt order. Each
		// comes from a distinct class.
		SMOLDERING_VERTICAL_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_vertical_slab"),
			new SmolderingVerticalSlabBlock()
		);

		EMBER_VERTICAL_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_vertical_slab"),
			new EmberVerticalSlabBlock()
		);

		BURNT_VERTICAL_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_vertical_slab"),
			new BurntVerticalSlabBlock()
		);

		// BURNT_FENCE and SMOLDERING_FENCE are placed before the sooty slabs. The blazing, ember
		// and sooty fences come after the trapdoors.
		BURNT_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_fence"),
			new BurntFenceBlock()
		);

		SMOLDERING_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_fence"),
			new SmolderingFenceBlock()
		);

		// The sooty slabs reuse the wood order of the sooty stairs. A new wood added to one group
		// has to be added to the other by hand.
		SOOTY_OAK_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_oak_slab"),
			new SootyOakSlabBlock()
		);

		SOOTY_SPRUCE_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_spruce_slab"),
			new SootySpruceSlabBlock()
		);

		SOOTY_BIRCH_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_birch_slab"),
			new SootyBirchSlabBlock()
		);

		SOOTY_JUNGLE_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_jungle_slab"),
			new SootyJungleSlabBlock()
		);

		SOOTY_MANGROVE_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mangrove_slab"),
			new SootyMangroveSlabBlock()
		);

		SOOTY_DARK_OAK_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_dark_oak_slab"),
			new SootyDarkOakSlabBlock()
		);

		SOOTY_CHERRY_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cherry_slab"),
			new SootyCherrySlabBlock()
		);

		SOOTY_PALE_OAK_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_pale_oak_slab"),
			new SootyPaleOakSlabBlock()
		);

		SOOTY_ACACIA_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_acacia_slab"),
			new SootyAcaciaSlabBlock()
		);

		// EMBER_SLAB and BLAZING_SLAB end the slab run, just before the two fencegate statements.
		EMBER_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_slab"),
			new EmberSlabBlock()
		);

		BLAZING_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "blazing_slab"),
			new BlazingSlabBlock()
		);

		// Spelt "fencegate" in both field and path. The blazing, ember and sooty gates use
		// "fence_gate".
		BURNT_FENCEGATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_fencegate"),
			new BurntFencegateBlock()
		);

		SMOLDERING_FENCEGATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_fencegate"),
			new SmolderingFencegateBlock()
		);

		// WOOD_FIRE, _2 and _3 are created here. The stair fires follow, then BLAZING_LOG, before
		// WOOD_FIRE_4 and _5 resume the wood-fire sequence.
		WOOD_FIRE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wood_fire"),
			new WoodFireBlock()
		);

		// WoodFire2Block is a separate class from WoodFireBlock. The numbered fields do not share
		// an instance.
		WOOD_FIRE_2 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wood_fire_2"),
			new WoodFire2Block()
		);

		// WOOD_FIRE_3 ends the first wood-fire run. STAIRS_FIRE begins the stair-fire run right
		// after.
		WOOD_FIRE_3 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wood_fire_3"),
			new WoodFire3Block()
		);

		// STAIRS_FIRE to _3 are created here. STAIRS_FIRE_4 and _5 are created much later, right
		// after SOOT_BLOCK.
		STAIRS_FIRE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "stairs_fire"),
			new StairsFireBlock()
		);

		STAIRS_FIRE_2 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "stairs_fire_2"),
			new StairsFire2Block()
		);

		STAIRS_FIRE_3 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "stairs_fire_3"),
			new StairsFire3Block()
		);

		// BLAZING_LOG is assigned between the stair fires and WOOD_FIRE_4, with its hollow form
		// next.
		BLAZING_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "blazing_log"),
			new BlazingLogBlock()
		);

		// BLAZING_HOLLOW_LOG follows BLAZING_LOG, the same pairing the burnt and smoldering hollow
		// logs use.
		BLAZING_HOLLOW_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "blazing_hollow_log"),
			new BlazingHollowLogBlock()
		);

		// WOOD_FIRE_4 and _5 continue the wood-fire numbering. The run resumes with _6 only after
		// the sooty stripped logs.
		WOOD_FIRE_4 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wood_fire_4"),
			new WoodFire4Block()
		);

		WOOD_FIRE_5 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wood_fire_5"),
			new WoodFire5Block()
		);

		// The per-wood burnt trapdoors run oak, spruce, birch, jungle, dark oak, mangrove, cherry,
		// pale oak, acacia, bamboo.
		BURNT_OAK_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_oak_trapdoor"),
			new BurntOakTrapdoorBlock()
		);

		BURNT_SPRUCE_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_spruce_trapdoor"),
			new BurntSpruceTrapdoorBlock()
		);

		BURNT_BIRCH_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_birch_trapdoor"),
			new BurntBirchTrapdoorBlock()
		);

		BURNT_JUNGLE_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_jungle_trapdoor"),
			new BurntJungleTrapdoorBlock()
		);

		BURNT_DARK_OAK_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_dark_oak_trapdoor"),
			new BurntDarkOakTrapdoorBlock()
		);

		BURNT_MANGROVE_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_mangrove_trapdoor"),
			new BurntMangroveTrapdoorBlock()
		);

		BURNT_CHERRY_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_cherry_trapdoor"),
			new BurntCherryTrapdoorBlock()
		);

		BURNT_PALE_OAK_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_pale_oak_trapdoor"),
			new BurntPaleOakTrapdoorBlock()
		);

		BURNT_ACACIA_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_acacia_trapdoor"),
			new BurntAcaciaTrapdoorBlock()
		);

		// BURNT_BAMBOO_TRAPDOOR is grouped with the wood trapdoors, not with the other burnt
		// bamboo statements further on.
		BURNT_BAMBOO_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_trapdoor"),
			new BurntBambooTrapdoorBlock()
		);

		// BLAZING_FENCE and EMBER_FENCE are followed by the nine sooty fences. No plain burnt or
		// smoldering fence appears in this run.
		BLAZING_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "blazing_fence"),
			new BlazingFenceBlock()
		);

		EMBER_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_fence"),
			new EmberFenceBlock()
		);

		// The sooty fences are assigned in exactly the order of their field declarations, from
		// acacia to spruce.
		SOOTY_ACACIA_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_acacia_fence"),
			new SootyAcaciaFenceBlock()
		);

		SOOTY_BIRCH_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_birch_fence"),
			new SootyBirchFenceBlock()
		);

		SOOTY_CHERRY_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cherry_fence"),
			new SootyCherryFenceBlock()
		);

		SOOTY_PALE_OAK_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_pale_oak_fence"),
			new SootyPaleOakFenceBlock()
		);

		SOOTY_DARK_OAK_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_dark_oak_fence"),
			new SootyDarkOakFenceBlock()
		);

		SOOTY_JUNGLE_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_jungle_fence"),
			new SootyJungleFenceBlock()
		);

		SOOTY_MANGROVE_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mangrove_fence"),
			new SootyMangroveFenceBlock()
		);

		SOOTY_OAK_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_oak_fence"),
			new SootyOakFenceBlock()
		);

		SOOTY_SPRUCE_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_spruce_fence"),
			new SootySpruceFenceBlock()
		);

		// BLAZING_FENCE_GATE and EMBER_FENCE_GATE lead the gate run. The sooty gates follow for
		// eight woods.
		BLAZING_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "blazing_fence_gate"),
			new BlazingFenceGateBlock()
		);

		EMBER_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_fence_gate"),
			new EmberFenceGateBlock()
		);

		SOOTY_ACACIA_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_acacia_fence_gate"),
			new SootyAcaciaFenceGateBlock()
		);

		SOOTY_BIRCH_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_birch_fence_gate"),
			new SootyBirchFenceGateBlock()
		);

		SOOTY_CHERRY_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cherry_fence_gate"),
			new SootyCherryFenceGateBlock()
		);

		SOOTY_PALE_OAK_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_pale_oak_fence_gate"),
			new SootyPaleOakFenceGateBlock()
		);

		SOOTY_DARK_OAK_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_dark_oak_fence_gate"),
			new SootyDarkOakFenceGateBlock()
		);

		SOOTY_JUNGLE_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_jungle_fence_gate"),
			new SootyJungleFenceGateBlock()
		);

		SOOTY_OAK_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_oak_fence_gate"),
			new SootyOakFenceGateBlock()
		);

		// SOOTY_SPRUCE_FENCE_GATE ends this gate run. The mangrove gate is assigned near the end
		// of register(), after DOUBLE_FALLEN_BURNT_SLAB.
		SOOTY_SPRUCE_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_spruce_fence_gate"),
			new SootySpruceFenceGateBlock()
		);

		// BURNT_BUTTON and BURNT_PRESSURE_PLATE are built back to back. The bamboo versions come
		// much later from BurntBambooButtonBlock and BurntBambooPressurePlateBlock.
		BURNT_BUTTON = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_button"),
			new BurntButtonBlock()
		);

		BURNT_PRESSURE_PLATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_pressure_plate"),
			new BurntPressurePlateBlock()
		);

		// SMOLDERING_WOOL begins the smoldering textile statements: wool, envelope, two sails,
		// then carpet.
		SMOLDERING_WOOL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_wool"),
			new SmolderingWoolBlock()
		);

		// SMOLDERING_ENVELOPE comes from SmolderingEnvelopeBlock. BURNT_ENVELOPE is built later
		// from its own class.
		SMOLDERING_ENVELOPE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_envelope"),
			new SmolderingEnvelopeBlock()
		);

		// Uses the no-argument constructor of SmolderingCreateSailBlock, so the field name, path
		// and class name do not all share the same words.
		SMOLDERING_SAIL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_sail"),
			new SmolderingCreateSailBlock()
		);

		// A second SmolderingCreateSailBlock, built with the argument false. It is a different
		// instance under the path "smoldering_sail_frame", so the two sail fields never hold the
		// same object.
		SMOLDERING_SAIL_FRAME = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_sail_frame"),
			new SmolderingCreateSailBlock(false)
		);

		// SMOLDERING_CARPET closes the smoldering textiles. BURNT_CARPET is assigned after
		// BURNT_SAIL.
		SMOLDERING_CARPET = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_carpet"),
			new SmolderingCarpetBlock()
		);

		// The sooty stripped logs run oak, spruce, birch, acacia, jungle, dark oak, mangrove,
		// cherry, pale oak, matching their declarations.
		SOOTY_STRIPPED_OAK_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stripped_oak_log"),
			new SootyStrippedOakLogBlock()
		);

		SOOTY_STRIPPED_SPRUCE_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stripped_spruce_log"),
			new SootyStrippedSpruceLogBlock()
		);

		SOOTY_STRIPPED_BIRCH_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stripped_birch_log"),
			new SootyStrippedBirchLogBlock()
		);

		SOOTY_STRIPPED_ACACIA_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stripped_acacia_log"),
			new SootyStrippedAcaciaLogBlock()
		);

		SOOTY_STRIPPED_JUNGLE_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stripped_jungle_log"),
			new SootyStrippedJungleLogBlock()
		);

		SOOTY_STRIPPED_DARK_OAK_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stripped_dark_oak_log"),
			new SootyStrippedDarkOakLogBlock()
		);

		SOOTY_STRIPPED_MANGROVE_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stripped_mangrove_log"),
			new SootyStrippedMangroveLogBlock()
		);

		SOOTY_STRIPPED_CHERRY_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stripped_cherry_log"),
			new SootyStrippedCherryLogBlock()
		);

		// SOOTY_STRIPPED_PALE_OAK_LOG is the last stripped log. The wood-fire sequence resumes
		// right after it with WOOD_FIRE_6.
		SOOTY_STRIPPED_PALE_OAK_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stripped_pale_oak_log"),
			new SootyStrippedPaleOakLogBlock()
		);

		// WOOD_FIRE_6 to _9 are built consecutively, each from its own numbered class.
		WOOD_FIRE_6 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wood_fire_6"),
			new WoodFire6Block()
		);

		WOOD_FIRE_7 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wood_fire_7"),
			new WoodFire7Block()
		);

		WOOD_FIRE_8 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wood_fire_8"),
			new WoodFire8Block()
		);

		WOOD_FIRE_9 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wood_fire_9"),
			new WoodFire9Block()
		);

		// COPPER_FIRE to _7 are built here in one run, directly after WOOD_FIRE_9, though declared
		// among the early wood fires.
		COPPER_FIRE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "copper_fire"),
			new CopperFireBlock()
		);

		COPPER_FIRE_2 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "copper_fire_2"),
			new CopperFire2Block()
		);

		COPPER_FIRE_3 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "copper_fire_3"),
			new CopperFire3Block()
		);

		COPPER_FIRE_4 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "copper_fire_4"),
			new CopperFire4Block()
		);

		COPPER_FIRE_5 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "copper_fire_5"),
			new CopperFire5Block()
		);

		COPPER_FIRE_6 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "copper_fire_6"),
			new CopperFire6Block()
		);

		COPPER_FIRE_7 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "copper_fire_7"),
			new CopperFire7Block()
		);

		// The burnt bamboo statements run stairs, mosaic stairs, fence, fencegate, planks, mosaic
		// planks, block, stalk, slab, mosaic slab.
		BURNT_BAMBOO_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_stairs"),
			new BurntBambooStairsBlock()
		);

		BURNT_BAMBOO_MOSAIC_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_mosaic_stairs"),
			new BurntBambooMosaicStairsBlock()
		);

		BURNT_BAMBOO_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_fence"),
			new BurntBambooFenceBlock()
		);

		BURNT_BAMBOO_FENCEGATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_fencegate"),
			new BurntBambooFencegateBlock()
		);

		BURNT_BAMBOO_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_planks"),
			new BurntBambooPlanksBlock()
		);

		BURNT_BAMBOO_MOSAIC_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_mosaic_planks"),
			new BurntBambooMosaicPlanksBlock()
		);

		// BURNT_BAMBOO_BLOCK comes from BurntBambooBlockBlock, whose name carries "Block" twice;
		// the field and path use it once.
		BURNT_BAMBOO_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_block"),
			new BurntBambooBlockBlock()
		);

		// BURNT_BAMBOO_STALK is separate from BURNT_BAMBOO_LOG, which is assigned much later after
		// SOOTY_SMALL_LOG.
		BURNT_BAMBOO_STALK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_stalk"),
			new BurntBambooStalkBlock()
		);

		BURNT_BAMBOO_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_slab"),
			new BurntBambooSlabBlock()
		);

		BURNT_BAMBOO_MOSAIC_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_mosaic_slab"),
			new BurntBambooMosaicSlabBlock()
		);

		// The hay pair is built smoldering first, then burnt.
		SMOLDERING_HAY = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_hay"),
			new SmolderingHayBlock()
		);

		BURNT_HAY = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_hay"),
			new BurntHayBlock()
		);

		// EMBER_PLANKS, EMBER_LOG and EMBER_HOLLOW_LOG are built consecutively. EMBER_WOOD comes
		// after the broken blazing logs.
		EMBER_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_planks"),
			new EmberPlanksBlock()
		);

		EMBER_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_log"),
			new EmberLogBlock()
		);

		// EMBER_HOLLOW_LOG follows EMBER_LOG, so all four hollow logs are built right after their
		// solid logs.
		EMBER_HOLLOW_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_hollow_log"),
			new EmberHollowLogBlock()
		);

		// The sooty planks follow the order oak, dark oak, spruce, birch, acacia, mangrove,
		// cherry, pale oak, jungle, the same as their declarations.
		SOOTY_OAK_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_oak_planks"),
			new SootyOakPlanksBlock()
		);

		SOOTY_DARK_OAK_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_dark_oak_planks"),
			new SootyDarkOakPlanksBlock()
		);

		SOOTY_SPRUCE_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_spruce_planks"),
			new SootySprucePlanksBlock()
		);

		SOOTY_BIRCH_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_birch_planks"),
			new SootyBirchPlanksBlock()
		);

		SOOTY_ACACIA_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_acacia_planks"),
			new SootyAcaciaPlanksBlock()
		);

		SOOTY_MANGROVE_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mangrove_planks"),
			new SootyMangrovePlanksBlock()
		);

		SOOTY_CHERRY_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cherry_planks"),
			new SootyCherryPlanksBlock()
		);

		SOOTY_PALE_OAK_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_pale_oak_planks"),
			new SootyPaleOakPlanksBlock()
		);

		SOOTY_JUNGLE_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_jungle_planks"),
			new SootyJunglePlanksBlock()
		);

		// BLAZING_PLANKS closes the plank run, just before SOOTY_OAK_LOG.
		BLAZING_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "blazing_planks"),
			new BlazingPlanksBlock()
		);

		// SOOTY_OAK_LOG and SOOTY_OAK_WOOD are built together. The other sooty logs come after the
		// burnt, smoldering and blazing wood statements.
		SOOTY_OAK_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_oak_log"),
			new SootyOakLogBlock()
		);

		SOOTY_OAK_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_oak_wood"),
			new SootyOakWoodBlock()
		);

		// BURNT_WOOD, SMOLDERING_WOOD and BLAZING_WOOD sit between the oak and other sooty logs,
		// in both declaration and statement order.
		BURNT_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_wood"),
			new BurntWoodBlock()
		);

		SMOLDERING_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_wood"),
			new SmolderingWoodBlock()
		);

		BLAZING_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "blazing_wood"),
			new BlazingWoodBlock()
		);

		// The remaining sooty logs run dark oak, spruce, jungle, birch, mangrove, acacia, cherry,
		// pale oak.
		SOOTY_DARK_OAK_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_dark_oak_log"),
			new SootyDarkOakLogBlock()
		);

		SOOTY_SPRUCE_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_spruce_log"),
			new SootySpruceLogBlock()
		);

		SOOTY_JUNGLE_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_jungle_log"),
			new SootyJungleLogBlock()
		);

		SOOTY_BIRCH_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_birch_log"),
			new SootyBirchLogBlock()
		);

		SOOTY_MANGROVE_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mangrove_log"),
			new SootyMangroveLogBlock()
		);

		SOOTY_ACACIA_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_acacia_log"),
			new SootyAcaciaLogBlock()
		);

		SOOTY_CHERRY_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cherry_log"),
			new SootyCherryLogBlock()
		);

		SOOTY_PALE_OAK_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_pale_oak_log"),
			new SootyPaleOakLogBlock()
		);

		// BROKEN_BLAZING_LOG and _2 follow SOOTY_PALE_OAK_LOG, each from its own class.
		BROKEN_BLAZING_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "broken_blazing_log"),
			new BrokenBlazingLogBlock()
		);

		BROKEN_BLAZING_LOG_2 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "broken_blazing_log_2"),
			new BrokenBlazingLog2Block()
		);

		// EMBER_WOOD opens the wood run. The sooty woods follow in the order spruce, dark oak,
		// jungle, birch, mangrove, cherry, pale oak, acacia.
		EMBER_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_wood"),
			new EmberWoodBlock()
		);

		SOOTY_SPRUCE_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_spruce_wood"),
			new SootySpruceWoodBlock()
		);

		SOOTY_DARK_OAK_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_dark_oak_wood"),
			new SootyDarkOakWoodBlock()
		);

		SOOTY_JUNGLE_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_jungle_wood"),
			new SootyJungleWoodBlock()
		);

		SOOTY_BIRCH_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_birch_wood"),
			new SootyBirchWoodBlock()
		);

		SOOTY_MANGROVE_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mangrove_wood"),
			new SootyMangroveWoodBlock()
		);

		SOOTY_CHERRY_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cherry_wood"),
			new SootyCherryWoodBlock()
		);

		SOOTY_PALE_OAK_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_pale_oak_wood"),
			new SootyPaleOakWoodBlock()
		);

		SOOTY_ACACIA_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_acacia_wood"),
			new SootyAcaciaWoodBlock()
		);

		// SMOLDERING_STRIPPED_WOOD begins three stripped statements that match their adjacent
		// field declarations.
		SMOLDERING_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_stripped_wood"),
			new SmolderingStrippedWoodBlock()
		);

		STRIPPED_BURNT_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "stripped_burnt_wood"),
			new StrippedBurntWoodBlock()
		);

		// STRIPPED_BROKEN_BURNT_LOG_2 comes from StrippedBrokenBurntLog2Block and is separate from
		// the unnumbered stripped broken log.
		STRIPPED_BROKEN_BURNT_LOG_2 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "stripped_broken_burnt_log_2"),
			new StrippedBrokenBurntLog2Block()
		);

		// RECOVERING_GRASS is built here. Its slab form is built in the final group of statements.
		RECOVERING_GRASS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "recovering_grass"),
			new RecoveringGrassBlock()
		);

		// FIRE_BARREL_ACTIVE comes from FireBarrelActiveBlock, not from the class behind
		// FIRE_BARREL.
		FIRE_BARREL_ACTIVE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "fire_barrel_active"),
			new FireBarrelActiveBlock()
		);

		// SMOLDERING_GRASS_START is independent of SMOLDERING_GRASS and is built from
		// SmolderingGrassStartBlock.
		SMOLDERING_GRASS_START = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_grass_start"),
			new SmolderingGrassStartBlock()
		);

		// The smoldering leaves run oak, dark oak, spruce, birch, jungle, mangrove, cherry, pale
		// oak, acacia, as declared.
		SMOLDERING_OAK_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_oak_leaves"),
			new SmolderingOakLeavesBlock()
		);

		SMOLDERING_DARK_OAK_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_dark_oak_leaves"),
			new SmolderingDarkOakLeavesBlock()
		);

		SMOLDERING_SPRUCE_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_spruce_leaves"),
			new SmolderingSpruceLeavesBlock()
		);

		SMOLDERING_BIRCH_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_birch_leaves"),
			new SmolderingBirchLeavesBlock()
		);

		SMOLDERING_JUNGLE_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_jungle_leaves"),
			new SmolderingJungleLeavesBlock()
		);

		SMOLDERING_MANGROVE_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_mangrove_leaves"),
			new SmolderingMangroveLeavesBlock()
		);

		SMOLDERING_CHERRY_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_cherry_leaves"),
			new SmolderingCherryLeavesBlock()
		);

		SMOLDERING_PALE_OAK_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_pale_oak_leaves"),
			new SmolderingPaleOakLeavesBlock()
		);

		// SMOLDERING_ACACIA_LEAVES ends the leaf run before the smoldering bamboo statements.
		SMOLDERING_ACACIA_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_acacia_leaves"),
			new SmolderingAcaciaLeavesBlock()
		);

		// The smoldering bamboo statements follow the alphabetical field order, from block to
		// stalk.
		SMOLDERING_BAMBOO_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_block"),
			new SmolderingBambooBlockBlock()
		);

		SMOLDERING_BAMBOO_FENCE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_fence"),
			new SmolderingBambooFenceBlock()
		);

		SMOLDERING_BAMBOO_FENCEGATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_fencegate"),
			new SmolderingBambooFencegateBlock()
		);

		SMOLDERING_BAMBOO_MOSAIC_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_mosaic_planks"),
			new SmolderingBambooMosaicPlanksBlock()
		);

		SMOLDERING_BAMBOO_MOSAIC_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_mosaic_slab"),
			new SmolderingBambooMosaicSlabBlock()
		);

		SMOLDERING_BAMBOO_MOSAIC_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_mosaic_stairs"),
			new SmolderingBambooMosaicStairsBlock()
		);

		SMOLDERING_BAMBOO_PLANKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_planks"),
			new SmolderingBambooPlanksBlock()
		);

		SMOLDERING_BAMBOO_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_slab"),
			new SmolderingBambooSlabBlock()
		);

		SMOLDERING_BAMBOO_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_stairs"),
			new SmolderingBambooStairsBlock()
		);

		// SMOLDERING_BAMBOO_STALK is the last smoldering bamboo statement here. The bamboo door
		// and trapdoor are built with the other doors and trapdoors.
		SMOLDERING_BAMBOO_STALK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_stalk"),
			new SmolderingBambooStalkBlock()
		);

		// BURNT_LADDER and BURNT_SCAFFOLDING are built back to back.
		BURNT_LADDER = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_ladder"),
			new BurntLadderBlock()
		);

		BURNT_SCAFFOLDING = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_scaffolding"),
			new BurntScaffoldingBlock()
		);

		// SOOTY_ACACIA_STRIPPED_WOOD is built before SMOLDERING_COAL. The other sooty stripped
		// woods follow the coal.
		SOOTY_ACACIA_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_acacia_stripped_wood"),
			new SootyAcaciaStrippedWoodBlock()
		);

		// SMOLDERING_COAL sits between the acacia stripped wood and the oak stripped wood.
		SMOLDERING_COAL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_coal"),
			new SmolderingCoalBlock()
		);

		// The sooty stripped woods run oak, dark oak, jungle, birch, mangrove, cherry, pale oak,
		// spruce.
		SOOTY_OAK_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_oak_stripped_wood"),
			new SootyOakStrippedWoodBlock()
		);

		SOOTY_DARK_OAK_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_dark_oak_stripped_wood"),
			new SootyDarkOakStrippedWoodBlock()
		);

		SOOTY_JUNGLE_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_jungle_stripped_wood"),
			new SootyJungleStrippedWoodBlock()
		);

		SOOTY_BIRCH_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_birch_stripped_wood"),
			new SootyBirchStrippedWoodBlock()
		);

		SOOTY_MANGROVE_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mangrove_stripped_wood"),
			new SootyMangroveStrippedWoodBlock()
		);

		SOOTY_CHERRY_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cherry_stripped_wood"),
			new SootyCherryStrippedWoodBlock()
		);

		SOOTY_PALE_OAK_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_pale_oak_stripped_wood"),
			new SootyPaleOakStrippedWoodBlock()
		);

		SOOTY_SPRUCE_STRIPPED_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_spruce_stripped_wood"),
			new SootySpruceStrippedWoodBlock()
		);

		// SOOTY_BOOKSHELF is built before BURNT_BOOKSHELF, each from its own class.
		SOOTY_BOOKSHELF = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_bookshelf"),
			new SootyBookshelfBlock()
		);

		BURNT_BOOKSHELF = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bookshelf"),
			new BurntBookshelfBlock()
		);

		// SPLASH is built between BURNT_BOOKSHELF and SMOLDERING_LOG_2.
		SPLASH = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "splash"),
			new SplashBlock()
		);

		// SMOLDERING_LOG_2 and _3 are built together, each from its own numbered class.
		SMOLDERING_LOG_2 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_log_2"),
			new SmolderingLog2Block()
		);

		SMOLDERING_LOG_3 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_log_3"),
			new SmolderingLog3Block()
		);

		// SMOLDERING_DARK_OAK_LOG and its wood form are the only per-wood smoldering log and wood
		// fields, and they are built together.
		SMOLDERING_DARK_OAK_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_dark_oak_log"),
			new SmolderingDarkOakLogBlock()
		);

		SMOLDERING_DARK_OAK_WOOD = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_dark_oak_wood"),
			new SmolderingDarkOakWoodBlock()
		);

		// BURNT_MOSS begins the burnt textile and moss run. BURNT_MOSS_CARPET is built much later,
		// after BURNT_AZALEA.
		BURNT_MOSS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_moss"),
			new BurntMossBlock()
		);

		BURNT_WOOL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_wool"),
			new BurntWoolBlock()
		);

		BURNT_ENVELOPE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_envelope"),
			new BurntEnvelopeBlock()
		);

		// BURNT_SAIL comes from BurntSailBlock, unlike the smoldering sails, which share
		// SmolderingCreateSailBlock.
		BURNT_SAIL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_sail"),
			new BurntSailBlock()
		);

		BURNT_CARPET = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_carpet"),
			new BurntCarpetBlock()
		);

		// Burnt cave vines and cave vines plant are built as a pair, then the smoldering pair
		// follows.
		BURNT_CAVE_VINES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_cave_vines"),
			new BurntCaveVinesBlock()
		);

		BURNT_CAVE_VINES_PLANT = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_cave_vines_plant"),
			new BurntCaveVinesPlantBlock()
		);

		SMOLDERING_CAVE_VINES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_cave_vines"),
			new SmolderingCaveVinesBlock()
		);

		SMOLDERING_CAVE_VINES_PLANT = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_cave_vines_plant"),
			new SmolderingCaveVinesPlantBlock()
		);

		// SOOTY_SMALL_LOG is built here, between the smoldering cave vines and BURNT_BAMBOO_LOG.
		SOOTY_SMALL_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_small_log"),
			new SootySmallLogBlock()
		);

		// BURNT_BAMBOO_LOG is built apart from the other burnt bamboo blocks, from
		// BurntBambooLogBlock.
		BURNT_BAMBOO_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_log"),
			new BurntBambooLogBlock()
		);

		// The two forest fields use classes whose names differ by a doubled "Block":
		// BurntForestBlockBlock here, BurntForestBlock next.
		BURNT_FOREST_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_forest_block"),
			new BurntForestBlockBlock()
		);

		// BURNT_FOREST is built from BurntForestBlock, not from the class used for
		// BURNT_FOREST_BLOCK.
		BURNT_FOREST = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_forest"),
			new BurntForestBlock()
		);

		// CREEKING_BURNT_LOG is built after the forest blocks, under its own path and class.
		CREEKING_BURNT_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "creeking_burnt_log"),
			new CreekingBurntLogBlock()
		);

		// Smoldering cactus, burnt cactus, smoldering azalea and burnt azalea are built in that
		// order.
		SMOLDERING_CACTUS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_cactus"),
			new SmolderingCactusBlock()
		);

		BURNT_CACTUS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_cactus"),
			new BurntCactusBlock()
		);

		SMOLDERING_AZALEA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_azalea"),
			new SmolderingAzaleaBlock()
		);

		BURNT_AZALEA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_azalea"),
			new BurntAzaleaBlock()
		);

		BURNT_MOSS_CARPET = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_moss_carpet"),
			new BurntMossCarpetBlock()
		);

		// BURNING_CAVE_VINES_PLANT is built between BURNT_MOSS_CARPET and BLAST_LEAVES, away from
		// the other cave vines.
		BURNING_CAVE_VINES_PLANT = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burning_cave_vines_plant"),
			new BurningCaveVinesPlantBlock()
		);

		// BLAST_LEAVES comes from BlastLeavesBlock and is built just before the campfires.
		BLAST_LEAVES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "blast_leaves"),
			new BlastLeavesBlock()
		);

		// The campfires are built in the order burnt, ember, smoldering, each from its own class.
		BURNT_CAMPFIRE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_campfire"),
			new BurntCampfireBlock()
		);

		EMBER_CAMPFIRE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "ember_campfire"),
			new EmberCampfireBlock()
		);

		SMOLDERING_CAMPFIRE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_campfire"),
			new SmolderingCampfireBlock()
		);

		// Pumpkin, carved pumpkin and jack o'lantern are built in sequence.
		BURNT_PUMPKIN = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_pumpkin"),
			new BurntPumpkinBlock()
		);

		BURNT_CARVED_PUMPKIN = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_carved_pumpkin"),
			new BurntCarvedPumpkinBlock()
		);

		BURNT_JACK_O_LANTERN = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_jack_o_lantern"),
			new BurntJackOLanternBlock()
		);

		// SEMI_BURNT_DIRT is built between the jack o'lantern and BURNT_MELON.
		SEMI_BURNT_DIRT = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "semi_burnt_dirt"),
			new SemiBurntDirtBlock()
		);

		BURNT_MELON = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_melon"),
			new BurntMelonBlock()
		);

		BURNT_SUGAR_CANE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_sugar_cane"),
			new BurntSugarCaneBlock()
		);

		// FRAGILE_MAGMA is built between BURNT_SUGAR_CANE and BURNT_BAMBOO_BUTTON.
		FRAGILE_MAGMA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "fragile_magma"),
			new FragileMagmaBlock()
		);

		// The bamboo button and pressure plate are built together, after the plain burnt button
		// and plate.
		BURNT_BAMBOO_BUTTON = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_button"),
			new BurntBambooButtonBlock()
		);

		BURNT_BAMBOO_PRESSURE_PLATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_pressure_plate"),
			new BurntBambooPressurePlateBlock()
		);

		// BURNT_CROPS and SMOLDERING_CROPS are built together. The per-crop smoldering fields come
		// after STAIRS_FIRE_5.
		BURNT_CROPS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_crops"),
			new BurntCropsBlock()
		);

		SMOLDERING_CROPS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_crops"),
			new SmolderingCropsBlock()
		);

		// STRIPPED_EMBER_LOG is built after SMOLDERING_CROPS, far from EMBER_LOG.
		STRIPPED_EMBER_LOG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "stripped_ember_log"),
			new StrippedEmberLogBlock()
		);

		// FALLING_BURNT_SLAB is built here. FALLEN_BURNT_SLAB and DOUBLE_FALLEN_BURNT_SLAB are
		// built much later.
		FALLING_BURNT_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "falling_burnt_slab"),
			new FallingBurntSlabBlock()
		);

		// FIRE_BARREL_BLAST_BLOCK comes from FireBarrelBlastBlockBlock and is built before
		// FIRE_SET_BLOCK.
		FIRE_BARREL_BLAST_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "fire_barrel_blast_block"),
			new FireBarrelBlastBlockBlock()
		);

		// FIRE_SET_BLOCK comes from FireSetBlockBlock, just before the grassy earthen clay.
		FIRE_SET_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "fire_set_block"),
			new FireSetBlockBlock()
		);

		// The grassy earthen clay and grassy sandy dirt fields are built consecutively.
		BURNT_GRASSY_EARTHEN_CLAY = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_grassy_earthen_clay"),
			new BurntGrassyEarthenClayBlock()
		);

		// The path "burnt_grassy_sandy_d_irt" matches the field name letter for letter, including
		// "d_irt".
		BURNT_GRASSY_SANDY_D_IRT = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_grassy_sandy_d_irt"),
			new BurntGrassySandyDIrtBlock()
		);

		BURNT_IVY = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_ivy"),
			new BurntIvyBlock()
		);

		// TALL_FLAMES is built between BURNT_IVY and BURNT_BARREL.
		TALL_FLAMES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "tall_flames"),
			new TallFlamesBlock()
		);

		// BURNT_BARREL is built just before SMOLDERING_PLANKS_2.
		BURNT_BARREL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_barrel"),
			new BurntBarrelBlock()
		);

		// SMOLDERING_PLANKS_2, _3 and _4 are built in one run from three separate classes.
		SMOLDERING_PLANKS_2 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_planks_2"),
			new SmolderingPlanks2Block()
		);

		SMOLDERING_PLANKS_3 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_planks_3"),
			new SmolderingPlanks3Block()
		);

		SMOLDERING_PLANKS_4 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_planks_4"),
			new SmolderingPlanks4Block()
		);

		// SOOT_BLOCK comes from SootBlockBlock and is built just before STAIRS_FIRE_4.
		SOOT_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "soot_block"),
			new SootBlockBlock()
		);

		// STAIRS_FIRE_4 and _5 complete the stair-fire numbering begun much earlier.
		STAIRS_FIRE_4 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "stairs_fire_4"),
			new StairsFire4Block()
		);

		STAIRS_FIRE_5 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "stairs_fire_5"),
			new StairsFire5Block()
		);

		// The smoldering crops are built in the order wheat, carrots, beetroot, potatoes.
		SMOLDERING_WHEAT = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_wheat"),
			new SmolderingWheatBlock()
		);

		SMOLDERING_CARROTS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_carrots"),
			new SmolderingCarrotsBlock()
		);

		SMOLDERING_BEETROOT = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_beetroot"),
			new SmolderingBeetrootBlock()
		);

		SMOLDERING_POTATOES = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_potatoes"),
			new SmolderingPotatoesBlock()
		);

		// FIRESTARTER is built just before the smoldering doors.
		FIRESTARTER = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "firestarter"),
			new FirestarterBlock()
		);

		// The smoldering doors run oak, acacia, spruce, jungle, birch, dark oak, cherry, pale oak,
		// mangrove, bamboo, a different order from their trapdoors.
		SMOLDERING_OAK_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_oak_door"),
			new SmolderingOakDoorBlock()
		);

		SMOLDERING_ACACIA_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_acacia_door"),
			new SmolderingAcaciaDoorBlock()
		);

		SMOLDERING_SPRUCE_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_spruce_door"),
			new SmolderingSpruceDoorBlock()
		);

		SMOLDERING_JUNGLE_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_jungle_door"),
			new SmolderingJungleDoorBlock()
		);

		SMOLDERING_BIRCH_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_birch_door"),
			new SmolderingBirchDoorBlock()
		);

		SMOLDERING_DARK_OAK_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_dark_oak_door"),
			new SmolderingDarkOakDoorBlock()
		);

		SMOLDERING_CHERRY_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_cherry_door"),
			new SmolderingCherryDoorBlock()
		);

		SMOLDERING_PALE_OAK_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_pale_oak_door"),
			new SmolderingPaleOakDoorBlock()
		);

		SMOLDERING_MANGROVE_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_mangrove_door"),
			new SmolderingMangroveDoorBlock()
		);

		SMOLDERING_BAMBOO_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_door"),
			new SmolderingBambooDoorBlock()
		);

		// SMOLDERING_DOOR, the generic door, is built after all ten wood doors.
		SMOLDERING_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_door"),
			new SmolderingDoorBlock()
		);

		// The burnt per-wood doors run acacia, bamboo, birch, cherry, pale oak, dark oak, jungle,
		// mangrove, oak, spruce.
		BURNT_ACACIA_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_acacia_door"),
			new BurntAcaciaDoorBlock()
		);

		BURNT_BAMBOO_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_bamboo_door"),
			new BurntBambooDoorBlock()
		);

		BURNT_BIRCH_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_birch_door"),
			new BurntBirchDoorBlock()
		);

		BURNT_CHERRY_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_cherry_door"),
			new BurntCherryDoorBlock()
		);

		BURNT_PALE_OAK_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_pale_oak_door"),
			new BurntPaleOakDoorBlock()
		);

		BURNT_DARK_OAK_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_dark_oak_door"),
			new BurntDarkOakDoorBlock()
		);

		BURNT_JUNGLE_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_jungle_door"),
			new BurntJungleDoorBlock()
		);

		BURNT_MANGROVE_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_mangrove_door"),
			new BurntMangroveDoorBlock()
		);

		BURNT_OAK_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_oak_door"),
			new BurntOakDoorBlock()
		);

		BURNT_SPRUCE_DOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_spruce_door"),
			new BurntSpruceDoorBlock()
		);

		// SMOLDERING_TRAPDOOR is built first, then the per-wood smoldering trapdoors from oak
		// through bamboo.
		SMOLDERING_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_trapdoor"),
			new SmolderingTrapdoorBlock()
		);

		SMOLDERING_OAK_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_oak_trapdoor"),
			new SmolderingOakTrapdoorBlock()
		);

		SMOLDERING_DARK_OAK_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_dark_oak_trapdoor"),
			new SmolderingDarkOakTrapdoorBlock()
		);

		SMOLDERING_SPRUCE_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_spruce_trapdoor"),
			new SmolderingSpruceTrapdoorBlock()
		);

		SMOLDERING_BIRCH_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_birch_trapdoor"),
			new SmolderingBirchTrapdoorBlock()
		);

		SMOLDERING_JUNGLE_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_jungle_trapdoor"),
			new SmolderingJungleTrapdoorBlock()
		);

		SMOLDERING_MANGROVE_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_mangrove_trapdoor"),
			new SmolderingMangroveTrapdoorBlock()
		);

		SMOLDERING_CHERRY_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_cherry_trapdoor"),
			new SmolderingCherryTrapdoorBlock()
		);

		SMOLDERING_PALE_OAK_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_pale_oak_trapdoor"),
			new SmolderingPaleOakTrapdoorBlock()
		);

		SMOLDERING_ACACIA_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_acacia_trapdoor"),
			new SmolderingAcaciaTrapdoorBlock()
		);

		// SMOLDERING_BAMBOO_TRAPDOOR ends the trapdoor run before the smoldering moss.
		SMOLDERING_BAMBOO_TRAPDOOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_bamboo_trapdoor"),
			new SmolderingBambooTrapdoorBlock()
		);

		// SMOLDERING_MOSS and its carpet are built together.
		SMOLDERING_MOSS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_moss"),
			new SmolderingMossBlock()
		);

		SMOLDERING_MOSS_CARPET = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_moss_carpet"),
			new SmolderingMossCarpetBlock()
		);

		// The sooty base blocks run cobblestone, mossy cobblestone, stone bricks, mossy stone
		// bricks, stone, bricks.
		SOOTY_COBBLESTONE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cobblestone"),
			new SootyCobblestoneBlock()
		);

		SOOTY_MOSSY_COBBLESTONE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mossy_cobblestone"),
			new SootyMossyCobblestoneBlock()
		);

		SOOTY_STONE_BRICKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stone_bricks"),
			new SootyStoneBricksBlock()
		);

		SOOTY_MOSSY_STONE_BRICKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mossy_stone_bricks"),
			new SootyMossyStoneBricksBlock()
		);

		SOOTY_STONE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stone"),
			new SootyStoneBlock()
		);

		SOOTY_BRICKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_bricks"),
			new SootyBricksBlock()
		);

		// The sooty walls follow their declared order, starting with cobblestone and brick.
		SOOTY_COBBLESTONE_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cobblestone_wall"),
			new SootyCobblestoneWallBlock()
		);

		SOOTY_BRICK_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_brick_wall"),
			new SootyBrickWallBlock()
		);

		SOOTY_STONE_BRICK_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stone_brick_wall"),
			new SootyStoneBrickWallBlock()
		);

		SOOTY_MOSSY_COBBLESTONE_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mossy_cobblestone_wall"),
			new SootyMossyCobblestoneWallBlock()
		);

		SOOTY_MOSSY_STONE_BRICK_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mossy_stone_brick_wall"),
			new SootyMossyStoneBrickWallBlock()
		);

		// The sooty stairs for the stone types run cobblestone, mossy cobblestone, stone brick,
		// mossy stone brick, brick.
		SOOTY_COBBLESTONE_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cobblestone_stairs"),
			new SootyCobblestoneStairsBlock()
		);

		SOOTY_MOSSY_COBBLESTONE_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mossy_cobblestone_stairs"),
			new SootyMossyCobblestoneStairsBlock()
		);

		SOOTY_STONE_BRICK_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stone_brick_stairs"),
			new SootyStoneBrickStairsBlock()
		);

		SOOTY_MOSSY_STONE_BRICK_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mossy_stone_brick_stairs"),
			new SootyMossyStoneBrickStairsBlock()
		);

		SOOTY_BRICK_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_brick_stairs"),
			new SootyBrickStairsBlock()
		);

		// The slabs repeat the stairs' order for the same stone types.
		SOOTY_COBBLESTONE_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_cobblestone_slab"),
			new SootyCobblestoneSlabBlock()
		);

		SOOTY_MOSSY_COBBLESTONE_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mossy_cobblestone_slab"),
			new SootyMossyCobblestoneSlabBlock()
		);

		SOOTY_STONE_BRICK_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stone_brick_slab"),
			new SootyStoneBrickSlabBlock()
		);

		SOOTY_MOSSY_STONE_BRICK_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mossy_stone_brick_slab"),
			new SootyMossyStoneBrickSlabBlock()
		);

		SOOTY_BRICK_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_brick_slab"),
			new SootyBrickSlabBlock()
		);

		// DOUBLE_TALL_GRASS_FIRE comes from DoubleTallGrassFireBlock and is built between the
		// brick slab and SOOTY_DIORITE.
		DOUBLE_TALL_GRASS_FIRE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "double_tall_grass_fire"),
			new DoubleTallGrassFireBlock()
		);

		// SOOTY_DIORITE, SOOTY_ANDESITE and SOOTY_GRANITE are built here. Their slabs, stairs and
		// walls come later.
		SOOTY_DIORITE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_diorite"),
			new SootyDioriteBlock()
		);

		SOOTY_ANDESITE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_andesite"),
			new SootyAndesiteBlock()
		);

		SOOTY_GRANITE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_granite"),
			new SootyGraniteBlock()
		);

		// SOOTY_CHISELED_STONE_BRICKS is built just before SMOLDERING_LEAVES_2.
		SOOTY_CHISELED_STONE_BRICKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_chiseled_stone_bricks"),
			new SootyChiseledStoneBricksBlock()
		);

		// SMOLDERING_LEAVES_2 to _5 are built consecutively, each from its own numbered class.
		SMOLDERING_LEAVES_2 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_leaves_2"),
			new SmolderingLeaves2Block()
		);

		SMOLDERING_LEAVES_3 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_leaves_3"),
			new SmolderingLeaves3Block()
		);

		SMOLDERING_LEAVES_4 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_leaves_4"),
			new SmolderingLeaves4Block()
		);

		SMOLDERING_LEAVES_5 = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_leaves_5"),
			new SmolderingLeaves5Block()
		);

		// The cooked mushroom blocks are built consecutively.
		COOKED_RED_MUSHROOM_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cooked_red_mushroom_block"),
			new CookedRedMushroomBlockBlock()
		);

		COOKED_BROWN_MUSHROOM_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cooked_brown_mushroom_block"),
			new CookedBrownMushroomBlockBlock()
		);

		COOKED_MUSHROOM_STEM = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cooked_mushroom_stem"),
			new CookedMushroomStemBlock()
		);

		// SOOTY_STONE_SLAB and SOOTY_STONE_STAIRS are built here, well after SOOTY_STONE.
		SOOTY_STONE_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stone_slab"),
			new SootyStoneSlabBlock()
		);

		SOOTY_STONE_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_stone_stairs"),
			new SootyStoneStairsBlock()
		);

		// Diorite, andesite and granite each get slab, stairs and wall in that order.
		SOOTY_DIORITE_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_diorite_slab"),
			new SootyDioriteSlabBlock()
		);

		SOOTY_DIORITE_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_diorite_stairs"),
			new SootyDioriteStairsBlock()
		);

		SOOTY_DIORITE_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_diorite_wall"),
			new SootyDioriteWallBlock()
		);

		SOOTY_ANDESITE_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_andesite_slab"),
			new SootyAndesiteSlabBlock()
		);

		SOOTY_ANDESITE_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_andesite_stairs"),
			new SootyAndesiteStairsBlock()
		);

		SOOTY_ANDESITE_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_andesite_wall"),
			new SootyAndesiteWallBlock()
		);

		SOOTY_GRANITE_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_granite_slab"),
			new SootyGraniteSlabBlock()
		);

		SOOTY_GRANITE_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_granite_stairs"),
			new SootyGraniteStairsBlock()
		);

		SOOTY_GRANITE_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_granite_wall"),
			new SootyGraniteWallBlock()
		);

		// FALLEN_BURNT_SLAB is built just before SMOLDERING_HIGH_GRASS.
		FALLEN_BURNT_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "fallen_burnt_slab"),
			new FallenBurntSlabBlock()
		);

		SMOLDERING_HIGH_GRASS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_high_grass"),
			new SmolderingHighGrassBlock()
		);

		BURNT_HIGH_GRASS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_high_grass"),
			new BurntHighGrassBlock()
		);

		// DOUBLE_FALLEN_BURNT_SLAB comes from DoubleFallenBurntSlabBlock and is built after
		// BURNT_HIGH_GRASS.
		DOUBLE_FALLEN_BURNT_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "double_fallen_burnt_slab"),
			new DoubleFallenBurntSlabBlock()
		);

		// SOOTY_MANGROVE_FENCE_GATE is built here, not with the other sooty fence gates.
		SOOTY_MANGROVE_FENCE_GATE = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mangrove_fence_gate"),
			new SootyMangroveFenceGateBlock()
		);

		// SMOLDERING_COBWEB is built just before BURNT_FLESH_BLOCK.
		SMOLDERING_COBWEB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_cobweb"),
			new SmolderingCobwebBlock()
		);

		// BURNT_FLESH_BLOCK comes from BurntFleshBlockBlock, with "Block" twice in the class name.
		BURNT_FLESH_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_flesh_block"),
			new BurntFleshBlockBlock()
		);

		// CHARRED_MYCELIUM is built just before the cracked terracotta run.
		CHARRED_MYCELIUM = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "charred_mycelium"),
			new CharredMyceliumBlock()
		);

		// The terracotta run starts with the plain cracked block and then covers the coloured
		// ones.
		CRACKED_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_terracotta"),
			new CrackedTerracottaBlock()
		);

		CRACKED_WHITE_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_white_terracotta"),
			new CrackedWhiteTerracottaBlock()
		);

		CRACKED_GREEN_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_green_terracotta"),
			new CrackedGreenTerracottaBlock()
		);

		CRACKED_LIGHT_BLUE_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_light_blue_terracotta"),
			new CrackedLightBlueTerracottaBlock()
		);

		CRACKED_LIGHT_GREY_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_light_grey_terracotta"),
			new CrackedLightGreyTerracottaBlock()
		);

		CRACKED_LIME_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_lime_terracotta"),
			new CrackedLimeTerracottaBlock()
		);

		// CRACKED_MAGENTA_TERRACOTTA is followed by LEGACY_MAGENTA_TERRACOTTA, which comes from
		// its own class.
		CRACKED_MAGENTA_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_magenta_terracotta"),
			new CrackedMagentaTerracottaBlock()
		);

		// The path here is "cracket_magenta_terracotta", not the field name in lower case. Its
		// identifier differs from CRACKED_MAGENTA_TERRACOTTA's, so the two statements do not pass
		// the same identifier.
		LEGACY_MAGENTA_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracket_magenta_terracotta"),
			new LegacyMagentaTerracottaBlock()
		);

		// The coloured terracotta continues with orange, pink, purple, red, yellow, cyan, blue,
		// grey, black, brown.
		CRACKED_ORANGE_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_orange_terracotta"),
			new CrackedOrangeTerracottaBlock()
		);

		CRACKED_PINK_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_pink_terracotta"),
			new CrackedPinkTerracottaBlock()
		);

		CRACKED_PURPLE_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_purple_terracotta"),
			new CrackedPurpleTerracottaBlock()
		);

		CRACKED_RED_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_red_terracotta"),
			new CrackedRedTerracottaBlock()
		);

		CRACKED_YELLOW_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_yellow_terracotta"),
			new CrackedYellowTerracottaBlock()
		);

		CRACKED_CYAN_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_cyan_terracotta"),
			new CrackedCyanTerracottaBlock()
		);

		CRACKED_BLUE_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_blue_terracotta"),
			new CrackedBlueTerracottaBlock()
		);

		CRACKED_GREY_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_grey_terracotta"),
			new CrackedGreyTerracottaBlock()
		);

		CRACKED_BLACK_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_black_terracotta"),
			new CrackedBlackTerracottaBlock()
		);

		CRACKED_BROWN_TERRACOTTA = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cracked_brown_terracotta"),
			new CrackedBrownTerracottaBlock()
		);

		// SOOTY_MUD_BRICKS is built, then its stairs, slab and wall.
		SOOTY_MUD_BRICKS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mud_bricks"),
			new SootyMudBricksBlock()
		);

		SOOTY_MUD_BRICK_STAIRS = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mud_brick_stairs"),
			new SootyMudBrickStairsBlock()
		);

		SOOTY_MUD_BRICK_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mud_brick_slab"),
			new SootyMudBrickSlabBlock()
		);

		SOOTY_MUD_BRICK_WALL = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "sooty_mud_brick_wall"),
			new SootyMudBrickWallBlock()
		);

		// The sixteen coloured flags are built in declared order, beginning with WHITE_FLAG.
		WHITE_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "white_flag"),
			new WhiteFlagBlock()
		);

		BLACK_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "black_flag"),
			new BlackFlagBlock()
		);

		YELLOW_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "yellow_flag"),
			new YellowFlagBlock()
		);

		PINK_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "pink_flag"),
			new PinkFlagBlock()
		);

		BLUE_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "blue_flag"),
			new BlueFlagBlock()
		);

		LIGHT_BLUE_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "light_blue_flag"),
			new LightBlueFlagBlock()
		);

		CYAN_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "cyan_flag"),
			new CyanFlagBlock()
		);

		GREEN_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "green_flag"),
			new GreenFlagBlock()
		);

		LIME_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "lime_flag"),
			new LimeFlagBlock()
		);

		PURPLE_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "purple_flag"),
			new PurpleFlagBlock()
		);

		MAGENTA_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "magenta_flag"),
			new MagentaFlagBlock()
		);

		ORANGE_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "orange_flag"),
			new OrangeFlagBlock()
		);

		BROWN_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "brown_flag"),
			new BrownFlagBlock()
		);

		GREY_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "grey_flag"),
			new GreyFlagBlock()
		);

		LIGHT_GREY_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "light_grey_flag"),
			new LightGreyFlagBlock()
		);

		RED_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "red_flag"),
			new RedFlagBlock()
		);

		// The six named flags follow the colour flags: wind, rainbow, pirate, creeper, wilderness,
		// fire.
		WIND_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wind_flag"),
			new WindFlagBlock()
		);

		RAINBOW_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "rainbow_flag"),
			new RainbowFlagBlock()
		);

		PIRATE_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "pirate_flag"),
			new PirateFlagBlock()
		);

		CREEPER_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "creeper_flag"),
			new CreeperFlagBlock()
		);

		WILDERNESS_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "wilderness_flag"),
			new WildernessFlagBlock()
		);

		FIRE_FLAG = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "fire_flag"),
			new FireFlagBlock()
		);

		// SMOKE_DETECTOR is built between FIRE_FLAG and SMOLDERING_GRASS_SLAB.
		SMOKE_DETECTOR = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoke_detector"),
			new SmokeDetectorBlock()
		);

		// The final slab run covers grass, moss and dirt slabs.
		SMOLDERING_GRASS_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_grass_slab"),
			new SmolderingGrassSlabBlock()
		);

		BURNT_GRASS_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_grass_slab"),
			new BurntGrassSlabBlock()
		);

		RECOVERING_GRASS_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "recovering_grass_slab"),
			new RecoveringGrassSlabBlock()
		);

		SMOLDERING_MOSS_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "smoldering_moss_slab"),
			new SmolderingMossSlabBlock()
		);

		BURNT_MOSS_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_moss_slab"),
			new BurntMossSlabBlock()
		);

		// BURNT_DIRT_SLAB is the last statement. Once it returns, every field this method assigns
		// has its value.
		BURNT_DIRT_SLAB = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655("burnt", "burnt_dirt_slab"),
			new BurntDirtSlabBlock()
		);

    }
}
