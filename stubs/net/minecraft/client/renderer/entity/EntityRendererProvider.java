// Stand-in for Minecraft's EntityRendererProvider: builds a renderer from a context.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.monster.Monster> {

    MobRenderer<T, ?> create(Context context);

    class Context {
        /** Nothing is drawn, so a baked layer is its location. */
        public ResourceLocation m_174023_(ResourceLocation layer) { return layer; }
    }
}
