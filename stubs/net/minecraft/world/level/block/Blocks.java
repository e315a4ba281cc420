// Stand-in for Minecraft's Blocks, with stone and a flower for the example and tests.
package net.minecraft.world.level.block;

public class Blocks {

    public static final Block f_50016_ = new Block("air"), f_152480_ = new Block("light"), f_50034_ = new Block("grass"),
            f_50359_ = new Block("tall_grass"), f_50035_ = new Block("fern"), f_50360_ = new Block("large_fern"),
            f_50036_ = new Block("dead_bush"), POPPY = new Block("poppy"), STONE = new Block("stone");
}
