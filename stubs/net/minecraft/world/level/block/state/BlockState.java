// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block, Map<String, Object> values) {

    public boolean m_60795_() { return block.equals(net.minecraft.world.level.block.Blocks.f_50016_); }

    public boolean m_60713_(Block other) { return block.equals(other); }

    public boolean m_204336_(java.util.Set<Block> tag) { return tag.contains(block); }

    /**
     * Accepts any property and value; the game throws for a property the block lacks.
     */
    public BlockState m_61124_(String property, Object value) {
        Map<String, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @Override
    public String toString() { return block.id() + (values.isEmpty() ? "" : values); }
}
