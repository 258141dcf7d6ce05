// Stand-in for Forge's ITagManager (net.minecraftforge.registries.tags): a registry's tags.
package net.minecraftforge.registries.tags;

import net.minecraft.tags.TagKey;

public interface ITagManager<V> {
    /** The tag's values as its data lists them. */
    ITag<V> getTag(TagKey<V> name);
}
