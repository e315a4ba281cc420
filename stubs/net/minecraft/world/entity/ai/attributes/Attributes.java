// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {

    /**
     * Names here; the game's fields are Attribute objects.
     */
    public static final String f_22276_ = "max_health";
    public static final String f_22279_ = "movement_speed";
}
