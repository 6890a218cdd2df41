// Stand-in for Minecraft's net.minecraft.world.storage.MapStorage: the saved data of a world, kept
// as NBT in memory in place of files.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class MapStorage
{
  private final Map<String, WorldSavedData> loaded = new HashMap<>();
  private final Map<String, NBTTagCompound> saved = new HashMap<>();

  /** The loaded instance, else one read back from saved NBT, else null. */
  public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name)
  {
    WorldSavedData data = loaded.get(name);
    if (data == null && saved.containsKey(name))
    {
      try
      {
        data = clazz.getConstructor(String.class).newInstance(name);
      }
      catch (ReflectiveOperationException e)
      {
        throw new RuntimeException("Failed to instantiate " + clazz, e);
      }
      data.func_76184_a(saved.get(name));
      loaded.put(name, data);
    }
    return data;
  }

  public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }

  /** Writes every dirty instance, as the game does when the world saves. */
  public void func_75744_a()
  {
    for (WorldSavedData data : loaded.values())
    {
      if (data.func_76188_b())
      {
        saved.put(data.mapName, data.func_189551_b(new NBTTagCompound()));
        data.setDirty(false);
        System.out.println("saved " + data.mapName);
      }
    }
  }

  /** Drops the loaded instances, as closing the world does. */
  public void unloadAll() { loaded.clear(); }
}
