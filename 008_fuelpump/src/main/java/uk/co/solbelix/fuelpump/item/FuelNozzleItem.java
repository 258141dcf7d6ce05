/*
 * Overrides dropping the nozzle item so that, on the server, a player who holds a nozzle entity
 * releases that entity instead of throwing the item; with no such entity the usual drop goes
 * ahead.
 */
package uk.co.solbelix.fuelpump.item;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;

public class FuelNozzleItem extends Item {

    /**
     * Added to each side of the player's bounding box, so the search spans roughly 512 blocks
     * along every axis.
     */
    private static final double CONTROLLER_SEARCH_RANGE = 256.0;

    public FuelNozzleItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack stack, Player player) {
        if (player.level().isClientSide()) {
            return false;
        }
        // A nozzle entity held by this player is released instead of dropping the item
        List<FuelNozzleEntity> heldNozzles = player.level().getEntitiesOfClass(
                FuelNozzleEntity.class,
                player.getBoundingBox().inflate(CONTROLLER_SEARCH_RANGE),
                candidate -> candidate.getHolderUuid().isPresent()
                        && candidate.getHolderUuid().get().equals(player.getUUID()));
        if (!heldNozzles.isEmpty()) {
            // If several nozzles record this player as holder, only the first match is released.
            FuelNozzleEntity nozzle = heldNozzles.get(0);
            nozzle.dropFromHolder(player);
            return false;
        }
        return true;
    }
}
