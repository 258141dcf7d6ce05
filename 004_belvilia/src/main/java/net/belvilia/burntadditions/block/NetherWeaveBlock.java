/*
 * Subclasses class_2248 without adding behavior; its constructor only passes its
 * class_4970.class_2251 settings to the parent.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class NetherWeaveBlock extends class_2248 {
    public NetherWeaveBlock(class_4970.class_2251 properties) {
        super(properties);
    }
}
