package net.belvilia.burnt.block;

/** The cracked light grey terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedLightGreyTerracottaBlock extends CrackedTerracottaBlock {
}
