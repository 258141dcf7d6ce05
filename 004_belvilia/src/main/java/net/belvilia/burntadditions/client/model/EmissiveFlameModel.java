/*
 * Wraps a baked model so quads whose path string contains a flame-related substring are replaced
 * by versions processed to maximum emissivity, while all other quads come back as the wrapped
 * model gave them. Both quad-fetching overrides pass the wrapped model's list to transform, which
 * uses a per-instance cache so each flame quad is processed once. wrapOverrides applies the same
 * swap to whatever models a bow's item overrides resolve to.
 */
package net.belvilia.burntadditions.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.BakedModelWrapper;
import net.minecraftforge.client.model.IQuadTransformer;
import net.minecraftforge.client.model.QuadTransformers;
import net.minecraftforge.client.model.data.ModelData;

public class EmissiveFlameModel extends BakedModelWrapper<BakedModel> {
    private static final IQuadTransformer FULLBRIGHT = QuadTransformers.settingMaxEmissivity();
    /**
     * A ConcurrentHashMap keeps computeIfAbsent atomic when quads are requested from several
     * threads at once.
     */
    private final Map<BakedQuad, BakedQuad> quadCache = new ConcurrentHashMap<>();

    public EmissiveFlameModel(BakedModel wrapped) {
        super(wrapped);
    }

    /**
     * Matching is case-sensitive and looks for each substring anywhere in the path, not only at a
     * segment boundary.
     */
    private static boolean isFlameQuad(BakedQuad quad) {
        String path = quad.m_173410_().m_245424_().m_246162_().m_135815_();
        return path.contains("flames") || path.contains("blaze_arrow") || path.contains("fuse");
    }

    /**
     * Keeps order and size. For [A, B] where only A matches, the result is a new list [A', B],
     * with A' taken from quadCache.
     */
    private List<BakedQuad> transform(List<BakedQuad> quads) {
        boolean anyFlame = false;
        for (BakedQuad quad : quads) {
            if (isFlameQuad(quad)) {
                anyFlame = true;
                break;
            }
        }
        // With no match, the input list itself is returned, so models without flames cost one scan
        // and no allocation. An empty list also takes this path.
        if (!anyFlame) {
            return quads;
        }

        List<BakedQuad> out = new ArrayList<>(quads.size());
        for (BakedQuad quad : quads) {
            out.add(isFlameQuad(quad) ? quadCache.computeIfAbsent(quad, FULLBRIGHT::process) : quad);
        }
        return out;
    }

    /**
     * This override and the ModelData-aware getQuads below both go through transform, so either
     * call path gets the same substitution.
     */
    @Override
    public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand) {
        return transform(originalModel.m_213637_(state, side, rand));
    }

    @Override
    public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType) {
        return transform(originalModel.getQuads(state, side, rand, data, renderType));
    }

    /** Wrap a baked bow model so that its overrides return emissivity-tagged wrappers. */
    public static BakedModel wrapOverrides(BakedModel bowModel) {
        // Only the overrides are replaced here. This outer wrapper's own quads are not passed
        // through transform.
        return new BakedModelWrapper<>(bowModel) {
            private final Map<BakedModel, BakedModel> resolvedCache = new ConcurrentHashMap<>();
            private final ItemOverrides wrappingOverrides = new ItemOverrides() {
                @Override
                public BakedModel m_173464_(BakedModel model, ItemStack stack, ClientLevel level,
                                            LivingEntity entity, int seed) {
                    // bowModel is the unwrapped original, so this calls its own ItemOverrides directly
                    BakedModel resolved = bowModel.m_7343_().m_173464_(bowModel, stack, level, entity, seed);
                    if (resolved == null) {
                        return null;
                    }
                    // Caching by resolved model returns the same EmissiveFlameModel each time a
                    // given model resolves, so its quadCache is reused across calls.
                    return resolvedCache.computeIfAbsent(resolved, EmissiveFlameModel::new);
                }
            };

            @Override
            public ItemOverrides m_7343_() {
                return wrappingOverrides;
            }
        };
    }
}
