/*
 * Draws one marker: a textured quad tinted with the given RGB color, then its distance in whole
 * meters as text just below it. The position arrives relative to the camera, as RenderEvents
 * passes it. Each part sits inside its own m_85836_ and m_85849_ pair on the pose stack.
 */
package com.example.markit;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class RenderMarker {
    private static final Minecraft mc = Minecraft.m_91087_();
    private static final ResourceLocation DOT_TEXTURE =
            new ResourceLocation("markit", "textures/misc/marker_dot.png");

    public static void render(PoseStack stack, Vec3 pos, MultiBufferSource buffer, int color) {
        if (mc.f_91074_ == null) return;

        // Współrzędne oczu gracza i znacznika
        Vec3 playerEye = mc.f_91074_.m_20299_(1.0F);
        // Adding the camera position back turns the relative pos into a world point, so distance
        // runs from playerEye to the marker's block center.
        Vec3 target = pos.m_82549_(mc.f_91063_.m_109153_().m_90583_());
        double distance = playerEye.m_82554_(target);

        // Skalowanie bazowe
        float baseScale = 0.03f;
        float minScale = 0.01f;
        float maxScale = 0.05f;

        // np. im dalej, tym "maleje efektywnie"
        float distanceFactor = (float) (1.0 / Math.max(1.0, distance / 20.0));
        // scale is 0.03 / max(1, distance / 20). At 10 blocks it stays 0.03, at 40 it is 0.015,
        // and beyond 60 it drops under 0.01 and is clamped up to minScale.
        float scale = baseScale * distanceFactor;

        // Ograniczenia żeby nie zniknął totalnie na dalekich lub nie był za duży z bliska
        scale = Math.max(minScale, Math.min(maxScale, scale));

        // Rysowanie sprite'a
        stack.m_85836_();
        stack.m_85837_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        stack.m_252781_(mc.f_91063_.m_109153_().m_253121_());
        stack.m_85841_(-scale, -scale, scale);

        // Unpacks 0xRRGGBB into channels from 0 to 1; 0xFF8000 gives red 1.0, green about 0.502
        // and blue 0.
        float red   = ((color >> 16) & 0xFF) / 255.0f;
        float green = ((color >> 8) & 0xFF) / 255.0f;
        float blue  = (color & 0xFF) / 255.0f;
        float alpha = 1.0f;

        VertexConsumer builder = buffer.m_6299_(RenderType.m_110473_(DOT_TEXTURE));
        float size = 0.5f;

        // The four corners sit at plus or minus size around the origin. Corner (-size, -size)
        // takes texture coordinate (0, 1), and (size, size) takes (1, 0).
        builder.m_252986_(stack.m_85850_().m_252922_(), -size, -size, 0).m_85950_(red, green, blue, alpha).m_7421_(0, 1).m_86008_(0).m_85969_(240).m_252939_(stack.m_85850_().m_252943_(), 0, 1, 0).m_5752_();
        builder.m_252986_(stack.m_85850_().m_252922_(), -size,  size, 0).m_85950_(red, green, blue, alpha).m_7421_(0, 0).m_86008_(0).m_85969_(240).m_252939_(stack.m_85850_().m_252943_(), 0, 1, 0).m_5752_();
        builder.m_252986_(stack.m_85850_().m_252922_(),  size,  size, 0).m_85950_(red, green, blue, alpha).m_7421_(1, 0).m_86008_(0).m_85969_(240).m_252939_(stack.m_85850_().m_252943_(), 0, 1, 0).m_5752_();
        builder.m_252986_(stack.m_85850_().m_252922_(),  size, -size, 0).m_85950_(red, green, blue, alpha).m_7421_(1, 1).m_86008_(0).m_85969_(240).m_252939_(stack.m_85850_().m_252943_(), 0, 1, 0).m_5752_();

        stack.m_85849_();

        // Renderowanie napisu pod kropką
        stack.m_85836_();
        stack.m_85837_(pos.f_82479_, pos.f_82480_ - 0.3, pos.f_82481_);
        stack.m_252781_(mc.f_91063_.m_109153_().m_253121_());

        stack.m_85841_(-0.02f, -0.02f, 0.02f);

        Font font = mc.f_91062_;
        // The int cast truncates, so a distance of 12.7 shows as "12m". The x offset of minus half
        // the text width centers the label, and the fixed 0.02 factor above keeps its size apart
        // from the distance-based scale.
        String text = (int) distance + "m";
        font.m_271703_(text, -font.m_92895_(text) / 2, 0, color, true, stack.m_85850_().m_252922_(), buffer, Font.DisplayMode.NORMAL, 0, 240);

        stack.m_85849_();
    }
}
