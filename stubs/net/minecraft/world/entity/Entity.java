// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {

    private final java.util.UUID uuid = java.util.UUID.randomUUID();
    public Level level;
    public double x, y, z;

    public Entity(EntityType<?> type, Level level) { this.level = level; }

    public Level m_9236_() { return level; }

    public java.util.UUID m_20148_() { return uuid; }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double distanceToSqr(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }

    public void m_8119_() {
    }

    /**
     * Removes the entity at once; the game's discard only marks it removed.
     */
    public void m_146870_() { level.entities.remove(this); }
}
