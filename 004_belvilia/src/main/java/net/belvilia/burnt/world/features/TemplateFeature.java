/*
 * Subclasses pass only a template name and a world check to the constructor; place then runs that
 * check, loads the template through the server level's structure manager and stamps it at the
 * feature origin. A false result means nothing was placed, whether the check refused or no
 * template came back.
 */
package net.belvilia.burnt.world.features;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Places the structure template burnt:&lt;name&gt; at the feature's origin, turned at random, when
 * the world's settings allow it.
 */
public abstract class TemplateFeature extends Feature<NoneFeatureConfiguration> {
	private final ResourceLocation template;
	private final Predicate<WorldGenLevel> allowed;

	protected TemplateFeature(String name, Predicate<WorldGenLevel> allowed) {
		super(NoneFeatureConfiguration.CODEC);
		// For example, the name "tar_pits" gives the id burnt:tar_pits.
		this.template = ResourceLocation.fromNamespaceAndPath("burnt", name);
		this.allowed = allowed;
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.level();
		// The check runs before the template lookup, so a refused world never loads the template.
		if (!allowed.test(world))
			return false;
		StructureTemplate structure = world.getLevel().getStructureManager().getOrCreate(template);
		if (structure == null)
			return false;
		BlockPos pos = context.origin();
		// A rotation is drawn from the placement context's random; keeping entities means any
		// entities saved in the template are placed along with its blocks.
		StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(Rotation.getRandom(context.random())).setIgnoreEntities(false);
		// Passing the origin as both position and pivot turns the template about the origin
		// itself; flag 2 sends the changes to clients without neighbour updates.
		return structure.placeInWorld(world, pos, pos, settings, context.random(), 2);
	}
}
