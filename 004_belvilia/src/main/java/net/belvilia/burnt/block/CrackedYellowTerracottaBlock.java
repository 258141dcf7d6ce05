package net.belvilia.burnt.block;

/** The cracked yellow terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedYellowTerracottaBlock extends CrackedTerracottaBlock {
}
