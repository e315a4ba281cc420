// Stand-in for Forge's SubscribeEvent: marks a method that takes the events of its parameter's type.
package net.minecraftforge.eventbus.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
