// Stand-in for Minecraft's ServerLevel, with its server folded in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.TickTask;

public class ServerLevel extends net.minecraft.world.level.Level {

    private final List<TickTask> tasks = new ArrayList<>();
    private int tickCount;

    public ServerLevel() { super(false); }

    public ServerLevel m_7654_() { return this; }

    public int m_129921_() { return tickCount; }

    public void m_6937_(TickTask task) { tasks.add(task); }

    /** One server tick: runs the tasks that are due, then advances the time and ticks each entity. */
    public void tick() {
        tickCount++;
        for (TickTask task : List.copyOf(tasks)) {
            if (task.tick() <= tickCount && tasks.remove(task)) task.runnable().run();
        }
        dayTime++;
        List.copyOf(entities).forEach(entity -> entity.m_8119_());
    }
}
