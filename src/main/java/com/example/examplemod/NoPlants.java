package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Common bus with no dist filter; the ServerLevel check below keeps the work server-side.
 */
@Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NoPlants {

    // Y offsets around surface to inspect.
    private static final int SCAN_DOWN = 6;
    private static final int SCAN_UP = 3;

    /**
     * When a chunk is loaded (on the server) we schedule removal of plants for that chunk range
     * on the next server tick.
     */
    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!(event.getChunk() instanceof LevelChunk)) return;
        final ChunkPos cp = event.getChunk().m_7697_();

        // schedule the removal to run on the server's next tick
        level.m_7654_().m_6937_(new TickTask(level.m_7654_().m_129921_() + 1, () -> {
            // skip if the chunk is no longer present
            if (!level.m_7232_(cp.f_45578_, cp.f_45579_)) return;

            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
            int startX = cp.m_45604_();
            int endX = cp.m_45608_();
            int startZ = cp.m_45605_();
            int endZ = cp.m_45609_();

            // Both bounds are inclusive, covering all 16 columns on each axis.
            for (int x = startX; x <= endX; x++) {
                for (int z = startZ; z <= endZ; z++) {
                    // surface height ignoring leaf blocks
                    int surfaceY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);

                    // Clamped to the world floor. Example: surfaceY 70 scans y 64..73, ten blocks
                    // per column, 2560 per chunk.
                    int yStart = Math.max(level.m_141937_(), surfaceY - SCAN_DOWN);
                    // The -1 keeps y below the exclusive top bound.
                    int yEnd = Math.min(level.m_151558_() - 1, surfaceY + SCAN_UP);

                    for (int y = yStart; y <= yEnd; y++) {
                        pos.m_122178_(x, y, z);
                        BlockState state = level.m_8055_(pos);

                        if (state.m_60713_(Blocks.f_50034_) || state.m_60713_(Blocks.f_50359_) ||
                                state.m_60713_(Blocks.f_50035_) || state.m_60713_(Blocks.f_50360_) ||
                                state.m_60713_(Blocks.f_50036_) || state.m_204336_(BlockTags.f_13041_)) {
                            // flag 18 = UPDATE_CLIENTS(2) | UPDATE_KNOWN_SHAPE(16)
                            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2 | 16);
                        }
                    }
                }
            }
        }));
    }
}
