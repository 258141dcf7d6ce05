/*
 * Adds to the burnt mod's ExtinguishEntityProcedure. On the server, an entity whose type is in the
 * burnt:fire_entity tag takes 2 damage every time the procedure runs. When a random float from
 * m_213780_ is at most 0.05, level event 2001 is also sent at the entity's position with the id of
 * a fixed block state.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.belvilia.burnt.procedures.ExtinguishEntityProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * remap = false because the target is mod code, so its method names are used as written.
 */
@Mixin(value = ExtinguishEntityProcedure.class, remap = false)
public class ExtinguishEntityProcedureMixin {

    private static final TagKey<EntityType<?>> FIRE_ENTITY_TAG = TagKey.m_203882_(
            Registries.f_256939_,
            new ResourceLocation("burnt", "fire_entity")
    );

    /**
     * TAIL placement means the procedure's own body runs first, and these effects are added to it
     * rather than replacing it.
     */
    @Inject(method = "execute", at = @At("TAIL"), remap = false)
    private static void burntadditions$onExecute(LevelAccessor world, Entity entity, CallbackInfo ci) {
        if (world.m_5776_()) return;
        if (!entity.m_6095_().m_204039_(FIRE_ENTITY_TAG)) return;
        if (world.m_213780_().m_188501_() <= 0.05F) {
            world.m_46796_(2001, entity.m_20183_(), Block.m_49956_(Blocks.f_50058_.m_49966_()));
        }
        // This damage does not depend on the random roll above and lands on every qualifying call.
        entity.m_6469_(entity.m_9236_().m_269111_().m_269063_(), 2);
    }
}
