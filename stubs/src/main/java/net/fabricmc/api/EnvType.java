// Stand-in for Fabric Loader's EnvType (net.fabricmc.api): the physical side a class belongs to.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
