// Stand-in for Forge's tick events, with LogicalSide folded in.
package net.minecraftforge.event;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {

    public enum Phase { START, END }

    public enum LogicalSide {
        CLIENT, SERVER;

        public boolean isClient() { return this == CLIENT; }
    }

    public final LogicalSide side;
    public final Phase phase;

    TickEvent(LogicalSide side, Phase phase) { this.side = side; this.phase = phase; }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(LogicalSide.CLIENT, phase); }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final net.minecraft.world.entity.player.Player player;

        /**
         * Takes the side as given; the game's event works it out from the player.
         */
        public PlayerTickEvent(LogicalSide side, Phase phase, net.minecraft.world.entity.player.Player player) { super(side, phase); this.player = player; }
    }
}
