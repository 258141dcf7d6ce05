package net.belvilia.burnt.block;

/** The cracked purple terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedPurpleTerracottaBlock extends CrackedTerracottaBlock {
}
