// Stand-in for Brigadier's CommandDispatcher (com.mojang.brigadier): the command tree of a server (its members come with the command code).
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
