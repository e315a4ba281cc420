// Stand-in for Minecraft's LevelChunk.
package net.minecraft.world.level.chunk;

public record LevelChunk(net.minecraft.world.level.ChunkPos m_7697_) {
}
