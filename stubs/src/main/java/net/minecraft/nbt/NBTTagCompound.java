// Stand-in for Minecraft's net.minecraft.nbt.NBTTagCompound: named int arrays.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
  private final Map<String, int[]> intArrays = new HashMap<>();

  public int[] func_74759_k(String key) { return intArrays.getOrDefault(key, new int[0]); }

  public void func_74783_a(String key, int[] value) { intArrays.put(key, value); }
}
