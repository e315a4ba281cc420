/*
 * Defines a monster whose base attributes come from createAttributes and which removes itself,
 * only when f_46443_ is false, on any tick where a player is within 8 blocks. Those attributes
 * must be registered for its entity type before the entity can spawn.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StalkerEntity extends Monster {

    public StalkerEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    public void m_8119_() {
        // The inherited tick runs first, so the normal update finishes before a possible removal
        // in the same tick.
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            // Look for nearest player within 8 blocks
            Player player = this.m_9236_().m_45930_(this, 8.0D);
            if (player != null) {
                this.m_146870_(); // remove the Stalker when player gets too close
            }
        }
    }
}
