// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

public class HumanoidModel<T extends net.minecraft.world.entity.Entity> {

    /**
     * Ignores its argument; the game's constructor takes a baked ModelPart.
     */
    public HumanoidModel(net.minecraft.resources.ResourceLocation bakedLayer) {
    }
}
