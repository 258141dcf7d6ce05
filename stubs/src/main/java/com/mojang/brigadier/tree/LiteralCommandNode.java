// Stand-in for Brigadier's LiteralCommandNode (com.mojang.brigadier.tree): a node matched by a fixed word.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        super(command, requirement);
        this.literal = literal;
    }

    @Override
    public String getName() {
        return literal;
    }

    @Override
    public Object parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Compares one unquoted word; Brigadier matches the literal's characters, then needs a
        // space or the end.
        if (reader.readUnquotedString().equals(literal)) {
            return literal;
        }
        reader.setCursor(start);
        throw new CommandSyntaxException("Expected literal " + literal);
    }
}
