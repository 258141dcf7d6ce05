// Stand-in for Mojang's FogShape (com.mojang.blaze3d.shaders): how fog distance is measured.
package com.mojang.blaze3d.shaders;

public enum FogShape {
    SPHERE,
    CYLINDER
}
