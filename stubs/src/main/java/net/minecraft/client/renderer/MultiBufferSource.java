// Stand-in for Minecraft's MultiBufferSource (net.minecraft.client.renderer): one buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.ByteBufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
    static BufferSource immediate(ByteBufferBuilder buffer) {
        return new BufferSource(buffer);
    }

    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        protected final ByteBufferBuilder sharedBuffer;
        protected final Map<RenderType, BufferBuilder> startedBuilders = new LinkedHashMap<>();

        protected BufferSource(ByteBufferBuilder sharedBuffer) {
            this.sharedBuffer = sharedBuffer;
        }

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            // Unlike Minecraft, asking for another type never draws and ends the previous type's
            // batch.
            return startedBuilders.computeIfAbsent(renderType, type -> new BufferBuilder(sharedBuffer));
        }

        /** Ends the batch; the recorded vertices stay readable through getBuffer until the next one starts. */
        public void endBatch() {
        }

        public Map<RenderType, BufferBuilder> startedBuilders() {
            return startedBuilders;
        }
    }
}
