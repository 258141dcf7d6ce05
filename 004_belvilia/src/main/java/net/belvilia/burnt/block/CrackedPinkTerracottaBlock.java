package net.belvilia.burnt.block;

/** The cracked pink terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedPinkTerracottaBlock extends CrackedTerracottaBlock {
}
