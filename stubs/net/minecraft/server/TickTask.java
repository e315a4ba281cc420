// Stand-in for Minecraft's TickTask: a runnable due at a server tick.
package net.minecraft.server;

public record TickTask(int tick, Runnable runnable) {
}
