// Stand-in for Minecraft's Commands (net.minecraft.commands): runs command lines; keeps each one it ran.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Commands {
    private static final Logger LOGGER = LoggerFactory.getLogger(Commands.class);
    private final List<String> performed = new ArrayList<>();

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        LOGGER.info("[{}] {}", source.getTextName(), line);
        performed.add(line);
    }

    /** The command lines run so far, in order. */
    public List<String> performed() {
        return performed;
    }
}
