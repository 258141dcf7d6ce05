// Stand-in for Minecraft's CommandSourceStack (net.minecraft.commands): who runs a command.
package net.minecraft.commands;

public class CommandSourceStack {
    private final String textName;

    public CommandSourceStack(String textName) {
        this.textName = textName;
    }

    public String getTextName() {
        return textName;
    }
}
