// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {

    private final EntityFactory<T> factory;
    public final MobCategory category;
    public float width, height;

    private EntityType(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

    public T create(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityType<T> type) {
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(new EntityType<>(factory, category)); }

        public Builder<T> m_20699_(float width, float height) { type.width = width; type.height = height; return this; }

        /**
         * Ignores the id, which the game's build uses to fetch a data-fixer type.
         */
        public EntityType<T> m_20712_(String id) { return type; }
    }
}
