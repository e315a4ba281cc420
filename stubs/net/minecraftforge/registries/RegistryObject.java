// Stand-in for Forge's RegistryObject: holds its object once registration has fired.
package net.minecraftforge.registries;

public class RegistryObject<T> {

    T value;

    public T get() { return value; }
}
