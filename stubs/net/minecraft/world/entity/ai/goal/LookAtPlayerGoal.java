// Stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal {

    public final float range;

    /**
     * Keeps only the range; the mob and the target class are ignored.
     */
    public LookAtPlayerGoal(net.minecraft.world.entity.monster.Monster mob, Class<?> lookAt, float range) { this.range = range; }

    @Override
    public String toString() { return "LookAtPlayerGoal range " + range; }
}
