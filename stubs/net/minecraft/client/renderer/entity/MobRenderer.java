// Stand-in for Minecraft's MobRenderer, with EntityRenderer folded in; nothing is drawn.
package net.minecraft.client.renderer.entity;

public abstract class MobRenderer<T extends net.minecraft.world.entity.monster.Monster, M> {

    public final float shadowRadius;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.shadowRadius = shadowRadius; }

    public abstract net.minecraft.resources.ResourceLocation m_5478_(T entity);
}
