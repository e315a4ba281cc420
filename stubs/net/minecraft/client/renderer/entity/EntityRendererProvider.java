// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.monster.Monster> {

    MobRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Returns the layer unchanged; the game bakes it into a ModelPart.
         */
        public ResourceLocation m_174023_(ResourceLocation layer) { return layer; }
    }
}
