/*
 * Polls two key bindings on each client tick. The mark key casts a ray up to 50 blocks along the
 * player's look direction and, on a block hit, sends that block's position to the server as a
 * MarkBlockPacket. The settings key passes a new MarkItScreen to the client through m_91152_.
 */
package com.example.markit;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "markit", value = Dist.CLIENT)
public class ClientEvents {
    private static final Minecraft mc = Minecraft.m_91087_();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // WAŻNE: Upewnij się, że gracz i świat są załadowane, zanim spróbujesz z nich korzystać.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // A null key field makes its branch do nothing rather than throw.
        if (KeyBindings.MARK_KEY != null && KeyBindings.MARK_KEY.m_90859_()) {
            double maxDistance = 50.0;
            Vec3 start = mc.f_91074_.m_20299_(1.0F);
            Vec3 look = mc.f_91074_.m_20154_();
            // end is start plus the look vector times maxDistance; for a look of (0, 0, 1) that
            // gives start + (0, 0, 50).
            Vec3 end = start.m_82520_(look.f_82479_ * maxDistance, look.f_82480_ * maxDistance, look.f_82481_ * maxDistance);

            // Wykonaj raytrace
            HitResult result = mc.f_91073_.m_45547_(new ClipContext(start, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, mc.f_91074_));

            // Only a BLOCK hit is sent, so aiming at nothing solid within 50 blocks sends no
            // packet.
            if (result != null && result.m_6662_() == HitResult.Type.BLOCK) {
                BlockHitResult blockResult = (BlockHitResult) result;
                BlockPos pos = blockResult.m_82425_();

                // Wyślij pakiet i pos do serwera (MarkBlockPacket)
                ModPackets.INSTANCE.sendToServer(new MarkBlockPacket(pos));
            }
        }

        if (KeyBindings.SETTINGS_KEY != null && KeyBindings.SETTINGS_KEY.m_90859_()) {
            mc.m_91152_(new MarkItScreen());
        }
    }
}
