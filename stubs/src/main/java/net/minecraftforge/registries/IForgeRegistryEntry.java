// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistryEntry: a thing with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
  ResourceLocation getRegistryName();

  class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
  {
    /** The mod whose code runs now: the start sets it while it loads a mod. */
    public static String activeModId = "minecraft";

    private ResourceLocation registryName;

    public final T setRegistryName(String name) { return setRegistryName(activeModId, name); }

    @SuppressWarnings("unchecked")
    public final T setRegistryName(String modID, String name)
    {
      registryName = new ResourceLocation(modID, name);
      return (T) this;
    }

    @Override
    public final ResourceLocation getRegistryName() { return registryName; }
  }
}
