// Stand-in for Minecraft's BlockPosArgument (net.minecraft.commands.arguments.coordinates): three block coordinates, each a number or ~ (relative to the source).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<Coordinates> {
    public static BlockPosArgument blockPos() {
        return new BlockPosArgument();
    }

    /** The position, which must be loaded and inside the world's height. */
    public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        ServerLevel level = context.getSource().getLevel();
        BlockPos pos = getBlockPos(context, name);
        if (!level.hasChunkAt(pos)) {
            throw new CommandSyntaxException("That position is not loaded");
        }
        if (level.isOutsideBuildHeight(pos)) {
            throw new CommandSyntaxException("That position is out of this world!");
        }
        return pos;
    }

    public static BlockPos getBlockPos(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Coordinates.class).getBlockPos(context.getSource());
    }

    @Override
    public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Only absolute and ~ coordinates are read; unlike Minecraft, this stub has no branch for
        // ^ (local) coordinates.
        Part x = part(reader, start);
        skipSpace(reader, start);
        Part y = part(reader, start);
        skipSpace(reader, start);
        Part z = part(reader, start);
        return source -> {
            Vec3 origin = source.getPosition();
            return new Vec3(x.get(Math.floor(origin.x)), y.get(Math.floor(origin.y)), z.get(Math.floor(origin.z)));
        };
    }

    private record Part(boolean relative, double value) {
        double get(double origin) {
            return relative ? origin + value : value;
        }
    }

    private static Part part(StringReader reader, int start) throws CommandSyntaxException {
        String token = reader.readUnquotedString();
        boolean relative = token.startsWith("~");
        String number = relative ? token.substring(1) : token;
        if (number.isEmpty()) {
            if (relative) {
                return new Part(true, 0);
            }
            reader.setCursor(start);
            throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
        }
        try {
            // The offset after ~ must be a whole number here, while Minecraft reads a decimal one
            // such as ~0.5.
            return new Part(relative, Integer.parseInt(number));
        } catch (NumberFormatException e) {
            reader.setCursor(start);
            throw new CommandSyntaxException("Invalid integer '" + number + "'");
        }
    }

    private static void skipSpace(StringReader reader, int start) throws CommandSyntaxException {
        if (!reader.canRead() || reader.peek() != ' ') {
            reader.setCursor(start);
            throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
        }
        reader.skip();
    }
}
