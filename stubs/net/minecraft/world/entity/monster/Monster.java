// Stand-in for Minecraft's Monster, with Mob and GoalSelector folded in; no AI runs.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Monster extends net.minecraft.world.entity.Entity {

    /** Each goal with its priority. */
    public final java.util.Map<Object, Integer> goals = new java.util.LinkedHashMap<>();
    public final Monster f_21345_ = this;

    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // As in the game, goals are registered on the server side only.
        if (!level.f_46443_) m_8099_();
    }

    protected void m_8099_() {
    }

    public void m_25352_(int priority, Object goal) { goals.put(goal, priority); }

    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder(); }
}
