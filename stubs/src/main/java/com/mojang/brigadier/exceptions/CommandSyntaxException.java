// Stand-in for Brigadier's CommandSyntaxException (com.mojang.brigadier.exceptions): a command line that cannot run, with the reason.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /**
     * Brigadier builds this from an exception type and message, not a plain string.
     */
    public CommandSyntaxException(String message) {
        super(message);
    }
}
