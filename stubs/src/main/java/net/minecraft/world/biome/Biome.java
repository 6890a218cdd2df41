// Stand-in for Minecraft's net.minecraft.world.biome.Biome: one instance per name.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

public class Biome
{
  private static final Map<String, Biome> BY_NAME = new HashMap<>();

  private final String name;

  private Biome(String name) { this.name = name.intern(); }

  public static Biome get(String name) { return BY_NAME.computeIfAbsent(name, Biome::new); }

  public String func_185359_l() { return name; }
}
