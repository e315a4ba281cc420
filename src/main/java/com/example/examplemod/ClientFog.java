package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only listener. darknessLevel and lastRawDayTime are static and never reset, so they carry
 * over when a different world is joined.
 */
@Mod.EventBusSubscriber(
        modid = ExampleMod.MODID,
        value = Dist.CLIENT,
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public class ClientFog {

    // client chunk radius used for fog baseline
    private static final int RENDER_DISTANCE_CHUNKS = 8;
    private static final float FOG_START_BLOCKS = 1.5f;
    private static final float FOG_END_MULT = 0.9f; // slightly less than actual chunk distance

    // controlled darkness progression
    private static float darknessLevel = 0f;                // [0 .. 1000]
    private static final float MAX_DARKNESS = 1000f;
    /**
     * At 1.5 per tick a full fade from 0 to 1000 takes about 667 ticks, roughly 33 seconds at 20
     * ticks per second.
     */
    private static final float FADE_SPEED = 1.5f;           // darkness step per tick
    // track raw daytime to detect jumps (like /time set)
    private static long lastRawDayTime = -1L;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        // read raw and day-phase times for robust jump detection
        long rawTime = mc.f_91073_.m_46468_();         // absolute world time (may be big)
        // Example: rawTime 37000 gives dayTime 13000, the first night tick. A negative rawTime
        // would give a negative remainder and count as day.
        long dayTime = rawTime % 24000L;              // [0 .. 23999]

        // night if within Minecraft's rough night window
        boolean isNight = (dayTime >= 13000L && dayTime <= 23000L);

        // detect instantaneous jumps in rawTime (e.g., /time set or server-side jump)
        boolean forcedJump = false;
        // -1 means there is no previous reading, so the first tick never counts as a jump.
        if (lastRawDayTime >= 0L) {
            long delta = rawTime - lastRawDayTime;
            // treat backward jumps and forward jumps (> ~1 second) as external set
            if (delta > 20L || delta < 0L) {
                // A delta of 0, with time frozen, is not a jump, so the fade carries on.
                forcedJump = true;
            }
        }
        lastRawDayTime = rawTime;

        // apply updates
        if (forcedJump) {
            // snap to matching target immediately
            darknessLevel = isNight ? MAX_DARKNESS : 0f;
        } else {
            // normal progressive tick: step by FADE_SPEED toward target
            if (isNight) {
                darknessLevel = Math.min(MAX_DARKNESS, darknessLevel + FADE_SPEED);
            } else {
                darknessLevel = Math.max(0f, darknessLevel - FADE_SPEED);
            }
        }
    }

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        // Uses the constant, not the player's setting; ClientForceOptions pins render distance to
        // the same 8.
        float renderEnd = RENDER_DISTANCE_CHUNKS * 16f;           // 128 blocks
        float intensity = darknessLevel / MAX_DARKNESS;          // 0..1

        float fogStart = FOG_START_BLOCKS * (1f - intensity * 0.8f);
        // At full darkness fogStart is 1.5*0.2=0.3 and fogEnd is 128*0.9*0.25=28.8. At zero they
        // are 1.5 and 115.2.
        float fogEnd   = renderEnd * FOG_END_MULT * (1f - intensity * 0.75f);

        // keep a minimum gap so fog never collapses weirdly
        fogEnd = Math.max(fogEnd, fogStart + 1f);

        event.setNearPlaneDistance(fogStart);
        event.setFarPlaneDistance(fogEnd);
        event.setCanceled(true);                                  // replace native fog settings
    }

    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        float intensity = darknessLevel / MAX_DARKNESS;
        // At intensity 0 the color is left as it was; at 1 every channel becomes 0.
        if (intensity <= 0f) return;

        // Multiply existing fog color by darkness (keeps biome tint but darker).
        event.setRed(event.getRed()   * (1f - intensity));
        event.setGreen(event.getGreen() * (1f - intensity));
        event.setBlue(event.getBlue()  * (1f - intensity));
    }
}
