// Stand-in for Minecraft's ServerPacksSource (net.minecraft.server.packs.repository): the built-in data packs of a server.
package net.minecraft.server.packs.repository;

public class ServerPacksSource extends BuiltInPackSource {
}
