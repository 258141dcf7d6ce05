// Stand-in for DataFixerUpper's Type (com.mojang.datafixers.types): the data-fixer type a block entity type may name.
package com.mojang.datafixers.types;

/**
 * Has no members here, unlike DataFixerUpper's Type.
 */
public abstract class Type<A> {
}
