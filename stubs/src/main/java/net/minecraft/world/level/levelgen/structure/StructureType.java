// Stand-in for Minecraft's StructureType (net.minecraft.world.level.levelgen.structure): a kind of structure and its codec.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

public interface StructureType<S extends Structure> {
    Codec<S> codec();
}
