/*
 * At the end of class_7678's loadPacks, and only for instances that are also class_3286, this
 * extends pack loading. It ensures the GlobalMappingsPacks folder under the Fabric config
 * directory exists. It then feeds the packs from that folder's source into the same onLoad
 * consumer. ensureFolder runs before source reads the folder.
 */
package net.belvilia.burnt.mixins;

import java.nio.file.Path;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3286;
import net.minecraft.class_3288;
import net.minecraft.class_7678;
import net.belvilia.burnt.util.GlobalMappingsPacks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7678.class)
public class BuiltInPackSourceMixin {
	@Inject(method = "loadPacks", at = @At("TAIL"))
	private void burnt$addGlobalMappings(Consumer<class_3288> onLoad, CallbackInfo ci) {
		if (!((Object) this instanceof class_3286))
			return;
		Path folder = GlobalMappingsPacks.folder(FabricLoader.getInstance().getConfigDir());
		GlobalMappingsPacks.ensureFolder(folder);
		GlobalMappingsPacks.source(folder).method_14453(onLoad);
	}
}
