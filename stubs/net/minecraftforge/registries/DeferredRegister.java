// Stand-in for Forge's DeferredRegister, with RegisterEvent folded in.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modid, List<Runnable> entries) {

    public static <B> DeferredRegister<B> create(Map<ResourceLocation, B> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }

    public <I extends T> RegistryObject<I> register(String name, java.util.function.Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        // Duplicate names silently overwrite; Forge throws.
        entries.add(() -> registry.put(new ResourceLocation(modid, name), object.value = supplier.get()));
        return object;
    }

    public static class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
    }

    /**
     * Fires on any RegisterEvent, unlike Forge's per-registry filter.
     */
    public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.addListener((RegisterEvent event) -> entries.forEach(Runnable::run)); }
}
