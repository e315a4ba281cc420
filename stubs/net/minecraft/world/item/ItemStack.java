// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * Holds a name and no count, unlike the game's ItemStack.
 */
public record ItemStack(String item) {

    public static final ItemStack EMPTY = new ItemStack("air");

    public boolean m_150930_(String other) { return item.equals(other); }
}
