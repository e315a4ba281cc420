// Stand-in for Minecraft's ModelLayers.
package net.minecraft.client.model.geom;

public class ModelLayers {

    /**
     * A plain location; the game's ModelLayers fields are ModelLayerLocation values.
     */
    public static final net.minecraft.resources.ResourceLocation f_171162_ = new net.minecraft.resources.ResourceLocation("minecraft", "player");
}
