/*
 * Draws a fuel nozzle entity and the hose that runs from it to its pump. Each frame, renderRope
 * works out the two hose ends and updates a FlexibleConnection cached per entity id. It then hands
 * that connection's nodes to FlexibleConnectionRenderUtil as a tube, and cleanupOldRopes drops
 * cached connections not seen recently. After the hose, render draws the nozzle item itself unless
 * a player holds it. A docked item is turned to its port, and a loose one is shrunk on the ground.
 * The hose's nozzle end follows the same three states: held, docked or loose.
 */
package uk.co.solbelix.fuelpump.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import uk.co.solbelix.fuelpump.block.FuelPortBlock;
import uk.co.solbelix.fuelpump.block.FuelPumpBlock;
import uk.co.solbelix.fuelpump.compat.SableSubLevelCompat;
import uk.co.solbelix.fuelpump.connection.FlexibleConnection;
import uk.co.solbelix.fuelpump.connection.FlexibleConnectionSettings;
import uk.co.solbelix.fuelpump.connection.FlexibleConnectionStyle;
import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;
import uk.co.solbelix.fuelpump.registry.ModItems;

/** Client-side renderer for {@link FuelNozzleEntity}. Draws the nozzle item when it is not
 * held, and the flexible hose connecting it to the pump. */
public class FuelNozzleRenderer extends EntityRenderer<FuelNozzleEntity> {
    private static final ResourceLocation FUEL_HOSE_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "fuelpump",
            "textures/entity/flexible/fuel_hose.png"
    );
    /**
     * Pump outlet offsets: forward along the pump's facing and sideways to its clockwise side,
     * both from the block centre, and height above the block's base.
     */
    private static final double PUMP_OUTLET_FRONT = 0.48;
    private static final double PUMP_OUTLET_SIDE = 0.23;
    private static final double PUMP_OUTLET_HEIGHT = 0.58;
    private static final float DOCKED_NOZZLE_SCALE = 0.5F;
    private static final double DOCKED_MODEL_FORWARD = 0.0;
    private static final double DOCKED_MODEL_UP = 0.0;
    /**
     * Docked hose end, offset from the port block's centre outward along the port facing, slightly
     * to its clockwise side, and downward.
     */
    private static final double DOCKED_HOSE_OUTWARD = 0.58;
    private static final double DOCKED_HOSE_SIDE = 0.02;
    private static final double DOCKED_HOSE_HEIGHT = -0.20;
    private final ItemRenderer itemRenderer;
    private static final FlexibleConnectionSettings HOSE_SETTINGS = FlexibleConnectionSettings.fuelHose();
    private static final FlexibleConnectionStyle HOSE_STYLE = FlexibleConnectionStyle.fuelHose();
    /**
     * Simulated hose per nozzle entity id, kept between frames so the rope keeps its shape until
     * cleanupOldRopes prunes it.
     */
    private final Map<Integer, FlexibleConnection> ropes = new HashMap<>();
    /**
     * MIN_VALUE marks that no cleanup has run yet, so the first call always scans.
     */
    private long lastCleanupGameTime = Long.MIN_VALUE;

    public FuelNozzleRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = context.getItemRenderer();
        this.shadowRadius = 0.15F;
    }

    @Override
    public void render(FuelNozzleEntity nozzle, float entityYaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight) {
        renderRope(nozzle, partialTick, poseStack, bufferSource, packedLight);
        // While a player holds the nozzle, only the hose is drawn here and the nozzle item is
        // skipped.
        if (nozzle.getHolder() == null) {
            poseStack.pushPose();
            if (nozzle.isDocked()) {
                Direction portFacing = nozzle.level().getBlockState(nozzle.getDockedPortPosition()).hasProperty(FuelPortBlock.FACING)
                        ? nozzle.level().getBlockState(nozzle.getDockedPortPosition()).getValue(FuelPortBlock.FACING)
                        : Direction.NORTH;
                // Turns the item model toward the port side; a port facing east needs no turn, one
                // facing west a half turn, and any unlisted direction uses the north angle.
                float yRotation = switch (portFacing) {
                    case NORTH -> 90;
                    case EAST -> 0;
                    case SOUTH -> -90;
                    case WEST -> 180;
                    default -> 90;
                };
                poseStack.mulPose(Axis.YP.rotationDegrees(yRotation));
                poseStack.translate(DOCKED_MODEL_FORWARD, DOCKED_MODEL_UP, 0.0);
                poseStack.scale(DOCKED_NOZZLE_SCALE, DOCKED_NOZZLE_SCALE, DOCKED_NOZZLE_SCALE);
            } else {
                // A loose nozzle sits slightly raised at three-quarter size and is drawn in the
                // ground display context.
                poseStack.translate(0.0, 0.16, 0.0);
                poseStack.scale(0.75F, 0.75F, 0.75F);
            }
            this.itemRenderer.renderStatic(
                    new ItemStack(ModItems.FUEL_NOZZLE.get()),
                    nozzle.isDocked() ? ItemDisplayContext.FIXED : ItemDisplayContext.GROUND,
                    packedLight,
                    OverlayTexture.NO_OVERLAY,
                    poseStack,
                    bufferSource,
                    nozzle.level(),
                    nozzle.getId()
            );
            poseStack.popPose();
        }
        super.render(nozzle, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    private void renderRope(FuelNozzleEntity nozzle, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Vertices are built relative to the nozzle's interpolated position, where the entity pose
        // stack is centred.
        Vec3 rendererOrigin = nozzle.getPosition(partialTick);
        Vec3 nozzleAnchor = getNozzleAnchor(nozzle, partialTick);
        Vec3 pumpAnchor = getPumpAnchor(nozzle);

        double straightDistance = nozzleAnchor.distanceTo(pumpAnchor);
        // The hose is never shorter than the straight gap: with anchors 5 blocks apart and a
        // stored length of 3, it is simulated at 5.
        double paidOutLength = Math.max(straightDistance, nozzle.getRenderedHoseLength());
        // The constructor values apply only on the first frame for this id; later frames reuse the
        // entry and pass new values through update.
        FlexibleConnection rope = ropes.computeIfAbsent(
                nozzle.getId(),
                ignored -> new FlexibleConnection(HOSE_SETTINGS, paidOutLength, nozzleAnchor, pumpAnchor)
        );
        rope.update(
                nozzle.level(),
                nozzleAnchor,
                pumpAnchor,
                paidOutLength,
                nozzle.level().getGameTime() + partialTick
        );
        cleanupOldRopes(nozzle.level().getGameTime());

        poseStack.pushPose();
        // The no-cull render type shows the tube's quads whichever way they face.
        VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(FUEL_HOSE_TEXTURE));
        FlexibleConnectionRenderUtil.renderTube(consumer, poseStack.last(), rope.nodes(), rendererOrigin, HOSE_SETTINGS, HOSE_STYLE, packedLight);
        poseStack.popPose();
    }

    private Vec3 getNozzleAnchor(FuelNozzleEntity nozzle, float partialTick) {
        Player holder = nozzle.getHolder();
        if (holder == null) {
            if (nozzle.isDocked()) {
                BlockPos portPosition = nozzle.getDockedPortPosition();
                BlockState portState = nozzle.level().getBlockState(portPosition);
                Direction output = portState.hasProperty(FuelPortBlock.FACING)
                        ? portState.getValue(FuelPortBlock.FACING)
                        : Direction.NORTH;
                Direction side = output.getClockWise();
                // Example: a port facing north has east as its clockwise side, so the outlet is
                // the centre plus (0.02, -0.20, -0.58).
                Vec3 outlet = Vec3.atCenterOf(portPosition)
                        .add(output.getStepX() * DOCKED_HOSE_OUTWARD + side.getStepX() * DOCKED_HOSE_SIDE,
                                DOCKED_HOSE_HEIGHT,
                                output.getStepZ() * DOCKED_HOSE_OUTWARD + side.getStepZ() * DOCKED_HOSE_SIDE);
                return SableSubLevelCompat.toWorldPosition(nozzle.level(), outlet);
            }
            return nozzle.getPosition(partialTick).add(0.0, 0.18, 0.0);
        }
        double playerX = Mth.lerp(partialTick, holder.xOld, holder.getX());
        double playerY = Mth.lerp(partialTick, holder.yOld, holder.getY());
        double playerZ = Mth.lerp(partialTick, holder.zOld, holder.getZ());

        Vec3 look = holder.getLookAngle();
        // Horizontal perpendicular to the look vector: looking along +Z gives (-1, 0, 0). Looking
        // straight up or down leaves it near zero and unnormalized, so the sideways offset
        // vanishes.
        Vec3 right = new Vec3(-look.z, 0.0, look.x);
        if (right.lengthSqr() > 0.0001) {
            right = right.normalize();
        }

        // The hand point is 72% of the way up the bounding box, 0.35 along the look direction and
        // 0.27 to the side.
        return new Vec3(playerX, playerY + holder.getBbHeight() * 0.72, playerZ)
                .add(look.scale(0.35))
                .add(right.scale(0.27));
    }

    private Vec3 getPumpAnchor(FuelNozzleEntity nozzle) {
        BlockPos pumpPos = nozzle.getPumpPosition();
        BlockState pumpState = nozzle.level().getBlockState(pumpPos);
        Direction output = pumpState.hasProperty(FuelPumpBlock.FACING)
                ? pumpState.getValue(FuelPumpBlock.FACING)
                : Direction.NORTH;
        Direction side = output.getClockWise();

        // Example: a pump at (10, 64, 20) facing north, with east as its side, gives (10.73,
        // 64.58, 20.02).
        return new Vec3(
                pumpPos.getX() + 0.5 + output.getStepX() * PUMP_OUTLET_FRONT + side.getStepX() * PUMP_OUTLET_SIDE,
                pumpPos.getY() + PUMP_OUTLET_HEIGHT,
                pumpPos.getZ() + 0.5 + output.getStepZ() * PUMP_OUTLET_FRONT + side.getStepZ() * PUMP_OUTLET_SIDE
        );
    }

    private void cleanupOldRopes(long gameTime) {
        // Scans at most once every 100 game ticks and removes connections whose last-seen time
        // lags the current time by more than 200 ticks.
        if (lastCleanupGameTime != Long.MIN_VALUE && gameTime - lastCleanupGameTime < 100L) {
            return;
        }
        lastCleanupGameTime = gameTime;

        Iterator<Map.Entry<Integer, FlexibleConnection>> iterator = ropes.entrySet().iterator();
        while (iterator.hasNext()) {
            FlexibleConnection rope = iterator.next().getValue();
            if (gameTime - rope.lastSeenGameTime() > 200L) {
                iterator.remove();
            }
        }
    }

    @Override
    public ResourceLocation getTextureLocation(FuelNozzleEntity nozzle) {
        // Neither the hose, which uses its own texture through its render type, nor the item
        // renderer reads this location.
        return ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    }
}
