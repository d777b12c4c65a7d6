// Stand-in for the game's LevelRenderer: the box outline it draws.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class LevelRenderer {
    /** Writes the twelve edges of the box, two points each, moved by the pose's translation. */
    public static void m_109608_(PoseStack pose, VertexConsumer consumer, double minX, double minY, double minZ,
                                 double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
        double[] t = pose.translation();
        for (int corner = 0; corner < 8; corner++) {
            for (int axis = 1; axis < 8; axis <<= 1) {
                if ((corner & axis) != 0) continue;
                for (int end : new int[] {corner, corner | axis}) {
                    consumer.vertex(((end & 1) == 0 ? minX : maxX) + t[0], ((end & 2) == 0 ? minY : maxY) + t[1],
                            ((end & 4) == 0 ? minZ : maxZ) + t[2], red, green, blue, alpha);
                }
            }
        }
    }
}
