// Stand-in for Simple Clouds' ScAPICloudRegion (dev.nonamecrackers2.simpleclouds.api.common.cloud.region): a round cloud area.
package dev.nonamecrackers2.simpleclouds.api.common.cloud.region;

import net.minecraft.resources.ResourceLocation;

public class ScAPICloudRegion {
    private final ResourceLocation cloudTypeId;
    private final float posX;
    private final float posZ;
    private final float radius;
    private boolean dead;

    public ScAPICloudRegion(ResourceLocation cloudTypeId, float posX, float posZ, float radius) {
        this.cloudTypeId = cloudTypeId;
        this.posX = posX;
        this.posZ = posZ;
        this.radius = radius;
    }

    public ResourceLocation getCloudTypeId() {
        return cloudTypeId;
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead() {
        dead = true;
    }

    /** 1 at the centre falling to 0 at the edge; 0 outside. */
    public float getFade(float x, float z) {
        double d = Math.sqrt((x - posX) * (x - posX) + (z - posZ) * (z - posZ));
        return d >= radius ? 0.0f : (float) (1.0 - d / radius);
    }
}
