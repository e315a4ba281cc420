// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos {

    protected int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }

    /**
     * Always builds a new copy, while the game's BlockPos returns itself.
     */
    public BlockPos immutable() { return new BlockPos(x, y, z); }

    @Override
    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }

    @Override
    public int hashCode() { return (x * 31 + y) * 31 + z; }

    @Override
    public String toString() { return x + "," + y + "," + z; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
    }
}
