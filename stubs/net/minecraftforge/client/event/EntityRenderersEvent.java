// Stand-in for Forge's renderer events.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

public class EntityRenderersEvent {

    public static class RegisterRenderers extends net.minecraftforge.eventbus.api.Event {
        /**
         * A public map here; the game's event passes providers on to EntityRenderers instead.
         */
        public final java.util.Map<EntityType<?>, EntityRendererProvider<?>> renderers = new java.util.HashMap<>();

        public <T extends net.minecraft.world.entity.monster.Monster> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            renderers.put(type, provider);
        }
    }
}
