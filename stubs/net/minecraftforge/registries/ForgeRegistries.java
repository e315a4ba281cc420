// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {

    /**
     * A plain HashMap, not a Forge registry.
     */
    public static final java.util.Map<ResourceLocation, net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = new java.util.HashMap<>();
}
