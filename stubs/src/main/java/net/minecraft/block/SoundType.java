// Stand-in for Minecraft's net.minecraft.block.SoundType, named so a run can show it.
package net.minecraft.block;

public class SoundType
{
  public static final SoundType STONE = new SoundType("stone");
  public static final SoundType field_185852_e = new SoundType("metal");

  public final String name;

  public SoundType(String name) { this.name = name; }
}
