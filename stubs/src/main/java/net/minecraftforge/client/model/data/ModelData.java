// Stand-in for Forge's ModelData (net.minecraftforge.client.model.data): extra data a block hands its model (none here).
package net.minecraftforge.client.model.data;

public final class ModelData {
    public static final ModelData EMPTY = new ModelData();

    private ModelData() {
    }
}
