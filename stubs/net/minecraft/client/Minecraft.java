// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.Set;

import org.joml.Quaternionf;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final GameRenderer f_91063_ = new GameRenderer();
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public static Minecraft m_91087_() { return INSTANCE; }

    public RenderBuffers m_91269_() { return renderBuffers; }

    public void m_91152_(Screen screen) { f_91080_ = screen; }

    public void execute(Runnable task) { task.run(); }

    public record LocalPlayer(ServerPlayer serverPlayer, Vec3 eye, Vec3 look) {
        /**
         * Ignores partialTick; Minecraft's interpolates between ticks.
         */
        public Vec3 m_20299_(float partialTick) { return eye; }

        public Vec3 m_20154_() { return look; }
    }

    public record ClientLevel(Set<BlockPos> solid) {
        /**
         * Samples 100 points per block and ignores the ClipContext modes; a miss has a null
         * position, where Minecraft's gives the end point's block.
         */
        public BlockHitResult m_45547_(ClipContext ray) {
            Vec3 step = ray.to().m_82546_(ray.from());
            int steps = Math.max(1, (int) Math.ceil(ray.from().m_82554_(ray.to()) * 100));
            for (int i = 0; i <= steps; i++) {
                BlockPos pos = new BlockPos((int) Math.floor(ray.from().f_82479_ + step.f_82479_ * i / steps),
                        (int) Math.floor(ray.from().f_82480_ + step.f_82480_ * i / steps),
                        (int) Math.floor(ray.from().f_82481_ + step.f_82481_ * i / steps));
                if (solid.contains(pos)) return new BlockHitResult(HitResult.Type.BLOCK, pos);
            }
            return new BlockHitResult(HitResult.Type.MISS, null);
        }
    }

    public class GameRenderer {
        public GameRenderer m_109153_() { return this; }

        public Vec3 m_90583_() { return f_91074_.eye(); }

        /**
         * Always identity here.
         */
        public Quaternionf m_253121_() { return new Quaternionf(); }
    }

    public static class RenderBuffers {
        private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

        public MultiBufferSource.BufferSource m_110104_() { return bufferSource; }
    }
}
