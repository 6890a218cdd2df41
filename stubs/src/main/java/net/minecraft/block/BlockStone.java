// Stand-in for Minecraft's net.minecraft.block.BlockStone: stone and its variants.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;

public class BlockStone extends Block
{
  public static final PropertyEnum<EnumType> field_176247_a = new PropertyEnum<>("variant");

  public BlockStone()
  {
    super(Material.field_151576_e);
    defaultState = defaultState.func_177226_a(field_176247_a, EnumType.STONE);
  }

  public enum EnumType
  {
    STONE(true), GRANITE(true), SMOOTH_GRANITE(false), DIORITE(true), SMOOTH_DIORITE(false), ANDESITE(true),
    SMOOTH_ANDESITE(false);

    private final boolean natural;

    EnumType(boolean natural) { this.natural = natural; }

    public boolean func_190912_e() { return natural; }
  }
}
