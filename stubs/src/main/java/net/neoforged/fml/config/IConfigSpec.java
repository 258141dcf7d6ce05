// Stand-in for FML's IConfigSpec (net.neoforged.fml.config): the shape of a mod's config.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
