// Stand-in for Forge's IExtensionPoint (net.minecraftforge.fml): a kind of extension a mod hands the loader (e.g. a config screen).
package net.minecraftforge.fml;

public interface IExtensionPoint<T extends Record> {
}
