// Stand-in for Minecraft's Pack (net.minecraft.server.packs.repository): a found pack with its metadata, ready to open.
package net.minecraft.server.packs.repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.Resource;

import org.jetbrains.annotations.Nullable;

public class Pack {
    private final PackLocationInfo location;
    private final ResourcesSupplier resources;
    private final Component description;
    private final int packFormat;
    private final PackSelectionConfig selectionConfig;

    public Pack(PackLocationInfo location, ResourcesSupplier resources, Component description, int packFormat,
            PackSelectionConfig selectionConfig) {
        this.location = location;
        this.resources = resources;
        this.description = description;
        this.packFormat = packFormat;
        this.selectionConfig = selectionConfig;
    }

    /** Opens a pack's files. */
    public interface ResourcesSupplier {
        PackResources openPrimary(PackLocationInfo location);
    }

    /** Where a new pack goes in the order of packs. */
    public enum Position {
        TOP,
        BOTTOM
    }

    /**
     * Reads the pack's pack.mcmeta ("pack": "description", "pack_format") and makes the pack; null
     * when the file is missing or not readable, as the game skips such a pack.
     */
    @Nullable
    public static Pack readMetaAndCreate(PackLocationInfo location, ResourcesSupplier resources, PackType type,
            PackSelectionConfig selectionConfig) {
        try (PackResources pack = resources.openPrimary(location)) {
            Resource.IoSupplier<InputStream> meta = pack.getRootResource("pack.mcmeta");
            if (meta == null) {
                return null;
            }
            JsonObject json;
            try (InputStream in = meta.get()) {
                json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("pack");
            }
            if (json == null) {
                return null;
            }
            // The game parses the description as a text component, so a JSON object such as
            // {"text":"x"} shows as x; this stub shows the object's raw JSON text instead.
            Component description = Component.literal(!json.has("description") ? ""
                    : json.get("description").isJsonPrimitive() ? json.get("description").getAsString() : json.get("description").toString());
            // A missing pack_format gives 0 here, whereas the game's metadata reader requires the
            // field and fails to read the pack without it.
            int format = json.has("pack_format") ? json.get("pack_format").getAsInt() : 0;
            return new Pack(location, resources, description, format, selectionConfig);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public String getId() {
        return location.id();
    }

    public PackLocationInfo location() {
        return location;
    }

    public Component getTitle() {
        return location.title();
    }

    public Component getDescription() {
        return description;
    }

    public int getPackFormat() {
        return packFormat;
    }

    public PackSource getPackSource() {
        return location.source();
    }

    public boolean isRequired() {
        return selectionConfig.required();
    }

    public boolean isFixedPosition() {
        return selectionConfig.fixedPosition();
    }

    public Position getDefaultPosition() {
        return selectionConfig.defaultPosition();
    }

    public PackResources open() {
        return resources.openPrimary(location);
    }
}
