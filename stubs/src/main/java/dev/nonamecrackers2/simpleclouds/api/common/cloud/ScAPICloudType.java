// Stand-in for Simple Clouds' ScAPICloudType (dev.nonamecrackers2.simpleclouds.api.common.cloud): a kind of cloud.
package dev.nonamecrackers2.simpleclouds.api.common.cloud;

import net.minecraft.resources.ResourceLocation;

public record ScAPICloudType(ResourceLocation id, WeatherType weatherType, float storminess) {
}
