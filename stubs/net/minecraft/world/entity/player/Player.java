// Stand-in for Minecraft's Player: its tick fires Forge's player tick events.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;

public class Player extends net.minecraft.world.entity.Entity {

    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;

    public Player(net.minecraft.world.level.Level level) { super(null, level); }

    public ItemStack m_21205_() { return mainHand; }

    public ItemStack m_21206_() { return offHand; }

    /**
     * Posts only the start and end events, skipping the game's player update between them.
     */
    @Override
    public void m_8119_() {
        var side = m_9236_().f_46443_ ? TickEvent.LogicalSide.CLIENT : TickEvent.LogicalSide.SERVER;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(side, TickEvent.Phase.START, this));
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(side, TickEvent.Phase.END, this));
    }
}
