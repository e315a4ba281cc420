// Stand-in for Minecraft's LightBlock: a property is named by its id.
package net.minecraft.world.level.block;

public class LightBlock {

    public static final String f_153657_ = "level";
}
