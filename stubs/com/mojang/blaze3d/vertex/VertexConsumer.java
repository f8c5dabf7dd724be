// Stand-in for Mojang's VertexConsumer.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexConsumer {
    public final List<Vector3f> positions = new ArrayList<>();
    public final List<Integer> colours = new ArrayList<>();

    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        positions.add(pose.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        colours.add(Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255));
        return this;
    }

    /**
     * These setters and m_5752_ ignore their arguments, whereas Minecraft's vertex consumers write
     * them out.
     */
    public VertexConsumer m_7421_(float u, float v) { return this; }

    public VertexConsumer m_86008_(int overlay) { return this; }

    public VertexConsumer m_85969_(int light) { return this; }

    public VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) { return this; }

    public void m_5752_() {}
}
