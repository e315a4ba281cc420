/*
 * Each client tick, at the START phase, compares three client options with fixed values and writes
 * a value back only when it differs. The options from m_231984_ and m_232001_ are held at
 * FORCED_RENDER_DISTANCE, and the cloud status option is held at CloudStatus.OFF.
 */
package com.example.examplemod;

import net.minecraft.client.CloudStatus;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForceOptions {

    /**
     * Shared by both distance checks below; it equals ClientFog's RENDER_DISTANCE_CHUNKS, so the
     * fog distances computed there match the value enforced here.
     */
    private static final int FORCED_RENDER_DISTANCE = 8;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91066_ == null) return;

        // enforce render distance
        if (mc.f_91066_.m_231984_().m_231551_() != FORCED_RENDER_DISTANCE) {
            // Only a change to this option triggers the m_109826_ reload below; the other two
            // options are set without one.
            mc.f_91066_.m_231984_().m_231514_(FORCED_RENDER_DISTANCE);
            // reload the renderer/chunks if needed
            if (mc.f_91060_ != null) mc.f_91060_.m_109826_();
        }

        // disable clouds
        if (mc.f_91066_.m_232050_().m_231551_() != CloudStatus.OFF) {
            mc.f_91066_.m_232050_().m_231514_(CloudStatus.OFF);
        }

        // keep this distance option at the forced value as well
        if (mc.f_91066_.m_232001_().m_231551_() != FORCED_RENDER_DISTANCE) {
            mc.f_91066_.m_232001_().m_231514_(FORCED_RENDER_DISTANCE);
        }
    }
}
