// Stand-in for Minecraft's net.minecraft.world.biome.Biome: one instance per name.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

public class Biome
{
  private static final Map<String, Biome> BY_NAME = new HashMap<>();

  private final String field_185412_a;

  private Biome(String name) { this.field_185412_a = name.intern(); }

  public static Biome get(String name) { return BY_NAME.computeIfAbsent(name, Biome::new); }
}
