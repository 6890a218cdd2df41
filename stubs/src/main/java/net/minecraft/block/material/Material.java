// Stand-in for Minecraft's net.minecraft.block.material.Material: solid and replaceable flags.
package net.minecraft.block.material;

public class Material
{
  public static final Material field_151579_a = new Material(false, true); // AIR
  public static final Material field_151586_h = new Material(false, true); // WATER
  public static final Material field_151576_e = new Material(true, false); // ROCK
  public static final Material field_151573_f = new Material(true, false); // IRON
  public static final Material field_151575_d = new Material(true, false); // WOOD

  private final boolean solid, replaceable;

  public Material(boolean solid, boolean replaceable)
  {
    this.solid = solid;
    this.replaceable = replaceable;
  }

  public boolean func_76220_a() { return solid; }

  public boolean isReplaceable() { return replaceable; }
}
