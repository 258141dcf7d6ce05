package net.belvilia.burnt.block;

/** The cracked brown terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedBrownTerracottaBlock extends CrackedTerracottaBlock {
}
