package net.belvilia.burnt.block;

/** The cracked grey terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedGreyTerracottaBlock extends CrackedTerracottaBlock {
}
