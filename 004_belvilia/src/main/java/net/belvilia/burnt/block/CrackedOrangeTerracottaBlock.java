package net.belvilia.burnt.block;

/** The cracked orange terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedOrangeTerracottaBlock extends CrackedTerracottaBlock {
}
