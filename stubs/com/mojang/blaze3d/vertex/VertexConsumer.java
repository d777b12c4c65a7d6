// Stand-in for the game's VertexConsumer: takes the points of the lines to draw.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void vertex(double x, double y, double z, float red, float green, float blue, float alpha);
}
