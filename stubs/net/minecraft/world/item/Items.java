// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {

    /**
     * Names only; the game's fields are Item objects.
     */
    public static final String f_42000_ = "torch", f_42778_ = "lantern", f_42053_ = "soul_torch", f_42054_ = "glowstone", f_42448_ = "lava_bucket";
}
