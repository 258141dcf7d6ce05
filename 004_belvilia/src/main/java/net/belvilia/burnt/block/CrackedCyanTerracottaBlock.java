package net.belvilia.burnt.block;

/** The cracked cyan terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedCyanTerracottaBlock extends CrackedTerracottaBlock {
}
