package net.belvilia.burnt.block;

/** The cracked magenta terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedMagentaTerracottaBlock extends CrackedTerracottaBlock {
}
