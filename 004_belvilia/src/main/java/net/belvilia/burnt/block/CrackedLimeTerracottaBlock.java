package net.belvilia.burnt.block;

/** The cracked lime terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedLimeTerracottaBlock extends CrackedTerracottaBlock {
}
