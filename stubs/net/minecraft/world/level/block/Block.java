// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(String id) {

    /**
     * A new state for each call; the game returns one cached state.
     */
    public BlockState m_49966_() { return new BlockState(this, java.util.Map.of()); }
}
