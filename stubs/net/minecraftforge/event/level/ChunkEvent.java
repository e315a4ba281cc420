// Stand-in for Forge's chunk events.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;

public class ChunkEvent {

    public static class Load extends net.minecraftforge.eventbus.api.Event {
        private final LevelChunk chunk;
        private final Level level;

        /**
         * The game's event reads the level from the chunk.
         */
        public Load(LevelChunk chunk, Level level) { this.chunk = chunk; this.level = level; }

        public LevelChunk getChunk() { return chunk; }

        public Level getLevel() { return level; }
    }
}
