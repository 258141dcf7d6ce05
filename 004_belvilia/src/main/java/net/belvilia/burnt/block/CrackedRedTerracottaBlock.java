package net.belvilia.burnt.block;

/** The cracked red terracotta: the same block as the plain cracked terracotta, under its own class. */
public class CrackedRedTerracottaBlock extends CrackedTerracottaBlock {
}
