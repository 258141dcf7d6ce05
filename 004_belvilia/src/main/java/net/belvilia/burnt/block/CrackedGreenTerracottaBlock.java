package net.belvilia.burnt.block;

/** The cracked green terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedGreenTerracottaBlock extends CrackedTerracottaBlock {
}
