/*
 * Draws the client's active markers during the AFTER_PARTICLES render stage. A ray is cast from
 * the camera to each marker's block center. Only markers with a clear line, or whose first hit
 * block is the marked block itself, go to RenderMarker, with a camera-relative position and an RGB
 * color.
 */
package com.example.markit;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "markit", value = Dist.CLIENT)
public class RenderEvents {
    private static final Minecraft mc = Minecraft.m_91087_();

    @SubscribeEvent
    public static void onRenderWorld(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;

        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        PoseStack stack = event.getPoseStack();
        MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();

        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();

        for (MarkerManager.Marker marker : MarkerManager.getActiveMarkers()) {
            Vec3 markerCenter = Vec3.m_82512_(marker.pos);

            // Raytrace
            HitResult hitResult = mc.f_91073_.m_45547_(new ClipContext(
                    camPos,
                    markerCenter,
                    ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE,
                    mc.f_91074_
            ));

            // A MISS means nothing blocks the ray to the center. A BLOCK hit counts only when it
            // lands on the marked block, since the ray ends inside that block. Any other hit type
            // leaves the marker hidden.
            boolean isVisible = false;
            if (hitResult.m_6662_() == HitResult.Type.MISS) {
                isVisible = true;
            } else if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                BlockHitResult blockHitResult = (BlockHitResult) hitResult;
                BlockPos hitBlockPos = blockHitResult.m_82425_();

                if (hitBlockPos.equals(marker.pos)) {
                    isVisible = true;
                }
            }

            if (isVisible) {
                // Subtracting camPos gives a camera-relative offset; RenderMarker adds the camera
                // position back to measure distance.
                Vec3 renderPos = markerCenter.m_82546_(camPos);
                // Formatowanie bez koloru (np. RESET) nie ma wartości RGB - wtedy biały
                Integer rgb = marker.color.m_126665_();
                RenderMarker.render(stack, renderPos, buffer, rgb != null ? rgb : 0xFFFFFF);
            }
        }
    }
}
