package net.belvilia.burnt.block;

/** The cracked light blue terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedLightBlueTerracottaBlock extends CrackedTerracottaBlock {
}
