/*
 * Each test drives a procedure, payload codec or model holder against map variables, blocks or
 * model layers in the level of a host started on the client side. The procedures are checked by
 * the results they return or the blocks they change, the payload by a full encode and decode, and
 * the model by the vertices it renders. The weather and model layers a test changes are put back
 * in finally blocks so that later tests are unaffected.
 */
package net.belvilia.burnt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.ByteBufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.network.MapVarsSyncPayload;
import net.belvilia.burnt.procedures.TarFlamesTickProcedure;
import net.belvilia.burnt.procedures.WindSock10Procedure;
import net.belvilia.burntadditions.client.GasMaskModelHolder;
import net.belvilia.burntadditions.client.model.GasMaskModel;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** Files written in the three naming schemes meet in the remapped build and call each other. */
class NameSchemesTest {
    /**
     * Every test reads and writes this one level through the host.
     */
    final ServerLevel level = Host.start(Dist.CLIENT).level();

    @Test
    void intermediaryProcedureReadsMojangNamedMapVariables() {
        BurntModVariables.MapVariables vars = BurntModVariables.MapVariables.get(level);
        // Values just under and at 4 pin the procedure's cut-off: 3.9 gives false, exactly 4 gives
        // true.
        vars.windSpeed = 3.9;
        assertFalse(WindSock10Procedure.execute(level));
        vars.windSpeed = 4;
        assertTrue(WindSock10Procedure.execute(level));
    }

    @Test
    void srgProcedurePutsOutTarFlamesInTheRain() {
        BlockPos pos = new BlockPos(3, 70, -2);
        level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
        // Zero clear time, 6000 ticks of rain, raining and not thundering; the finally block
        // restores a clear spell so no later test runs in rain.
        level.setWeatherParameters(0, 6000, true, false);
        try {
            // These coordinates lie inside the stone block at pos, (3, 70, -2), which the
            // assertion expects to become air.
            TarFlamesTickProcedure.execute(level, 3.5, 70.2, -1.5);
        } finally {
            level.setWeatherParameters(6000, 0, false, false);
        }
        assertTrue(level.getBlockState(pos).is(Blocks.AIR));
    }

    @Test
    void intermediaryPayloadCarriesEveryMapVariable() throws IllegalAccessException {
        BurntModVariables.MapVariables sent = new BurntModVariables.MapVariables();
        double next = 0.5;
        // Each public boolean field that is not static is flipped and each double gets its own
        // value (0.5, 1.5, 2.5 and so on), so a field that the codec dropped, swapped or left at
        // its default shows up as a difference in the saved tags.
        for (Field f : sent.getClass().getFields()) {
            if (f.getType() == boolean.class && !Modifier.isStatic(f.getModifiers()))
                f.setBoolean(sent, !f.getBoolean(sent));
            else if (f.getType() == double.class)
                f.setDouble(sent, next++);
        }
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        MapVarsSyncPayload.STREAM_CODEC.encode(buf, new MapVarsSyncPayload(sent));
        BurntModVariables.MapVariables got = MapVarsSyncPayload.STREAM_CODEC.decode(buf).data();
        // No bytes left means decode read exactly what encode wrote.
        assertEquals(0, buf.readableBytes());
        // Comparing the saved tags checks every field that save writes, in one assertion.
        assertEquals(sent.save(new CompoundTag(), null), got.save(new CompoundTag(), null));
    }

    @Test
    void mojangNamedHolderBakesIntermediaryNamedModel() {
        // Gives the model set only the gas mask layer so the holder's bake finds it.
        Minecraft.getInstance().getEntityModels().setRoots(Map.of(GasMaskModel.LAYER, GasMaskModel.getTexturedModelData()));
        try {
            GasMaskModel model = GasMaskModelHolder.get();
            // The second call must return the same instance, so the holder bakes once and keeps
            // the result.
            assertSame(model, GasMaskModelHolder.get());
            BufferBuilder buffer = new BufferBuilder(new ByteBufferBuilder(256));
            model.render(new PoseStack(), buffer, 0xF000F0, 0);
            assertEquals(23 * 6 * 4, buffer.vertices().size()); // 23 boxes, six faces of four corners each
        } finally {
            // The other layers come back for later tests' renderers, as a resource reload brings them.
            Minecraft.getInstance().getEntityModels().onResourceManagerReload();
        }
    }
}
