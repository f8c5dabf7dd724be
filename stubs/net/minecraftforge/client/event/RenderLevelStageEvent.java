// Stand-in for Forge's RenderLevelStageEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

public record RenderLevelStageEvent(Stage getStage, PoseStack getPoseStack) {
    /**
     * Only two stages here.
     */
    public enum Stage { AFTER_SKY, AFTER_PARTICLES }
}
