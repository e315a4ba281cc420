// Stand-in for Forge's EntityAttributeCreationEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent extends net.minecraftforge.eventbus.api.Event {

    /**
     * The game's event keeps this map private.
     */
    public final java.util.Map<EntityType<?>, AttributeSupplier> attributes = new java.util.HashMap<>();

    public void put(EntityType<?> type, AttributeSupplier supplier) { attributes.put(type, supplier); }
}
