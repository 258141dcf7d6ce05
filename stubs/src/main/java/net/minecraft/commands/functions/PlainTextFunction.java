// Stand-in for Minecraft's PlainTextFunction (net.minecraft.commands.functions): a function's command lines.
package net.minecraft.commands.functions;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public record PlainTextFunction<T>(ResourceLocation id, List<String> entries) implements CommandFunction<T> {
}
