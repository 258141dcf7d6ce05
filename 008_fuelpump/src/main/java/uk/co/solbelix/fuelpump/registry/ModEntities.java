/*
 * Registers the nozzle entity type in the miscellaneous category with a hitbox 0.8 wide and 0.6
 * high.
 */
package uk.co.solbelix.fuelpump.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;

public final class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE,
            "fuelpump");

    /**
     * Clients within 10 chunks track the entity, and its updates are sent every tick, which keeps
     * a moving nozzle's position current.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FuelNozzleEntity>> FUEL_NOZZLE = ENTITY_TYPES.register(
            "fuel_nozzle",
            () -> EntityType.Builder.<FuelNozzleEntity>of(FuelNozzleEntity::new, MobCategory.MISC)
                    .sized(0.8f, 0.6f)
                    .clientTrackingRange(10)
                    .updateInterval(1)
                    .build("fuelpump:fuel_nozzle"));

    private ModEntities() {
    }
}
