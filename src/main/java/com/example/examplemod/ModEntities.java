/*
 * Declares a deferred entity-type register under the mod id, with a "stalker" entry built from the
 * top-level StalkerEntity constructor in the monster category and a 0.6 by 1.95 hitbox. The entry
 * reaches the registry only once ENTITIES is registered on the mod event bus.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ExampleMod.MODID);

    public static final RegistryObject<EntityType<StalkerEntity>> STALKER =
            ENTITIES.register("stalker",
                    () -> EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("stalker"));
}
