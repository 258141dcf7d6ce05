package net.belvilia.burnt.block;

/** The cracked white terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedWhiteTerracottaBlock extends CrackedTerracottaBlock {
}
