// Stand-in for Minecraft's Level: blocks (absent is air), time, entities and loaded chunks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level {

    public final boolean f_46443_;
    public long dayTime;
    public final List<Entity> entities = new ArrayList<>();
    public final List<net.minecraft.world.level.chunk.LevelChunk> chunks = new ArrayList<>();
    private final java.util.Map<BlockPos, BlockState> blocks = new java.util.HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_()); }

    /**
     * Ignores the flags and always returns true, unlike the game's setBlock.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos.immutable(), state); return true; }

    public long m_46468_() { return dayTime; }

    /** The nearest player closer than maxDistance, or null. */
    public Player m_45930_(Entity entity, double maxDistance) {
        Player nearest = null;
        for (Entity e : entities) {
            if (e instanceof Player p && p.distanceToSqr(entity) < maxDistance * maxDistance && (nearest == null || p.distanceToSqr(entity) < nearest.distanceToSqr(entity))) nearest = p;
        }
        return nearest;
    }

    public boolean m_7232_(int x, int z) { return chunks.stream().anyMatch(c -> c.m_7697_().f_45578_ == x && c.m_7697_().f_45579_ == z); }

    /** One above the highest block of the column that is not air. */
    public int m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) {
        int y = m_151558_();
        while (y > m_141937_() && m_8055_(new BlockPos(x, y - 1, z)).m_60795_()) y--;
        return y;
    }

    public int m_141937_() { return -64; }

    public int m_151558_() { return 320; }
}
