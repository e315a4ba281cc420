// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {

    /**
     * A fixed set; the game's tags are TagKeys loaded from data packs.
     */
    public static final java.util.Set<Block> f_13041_ = java.util.Set.of(net.minecraft.world.level.block.Blocks.POPPY);
}
