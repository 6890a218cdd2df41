// Stand-in for Minecraft's net.minecraft.block.BlockStandingSign: a sign on a post, rotation 0..15.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;

public class BlockStandingSign extends BlockSign
{
  /**
   * Unbounded here; the game's rotation property allows only 0 to 15.
   */
  public static final PropertyInteger field_176413_a = new PropertyInteger("rotation");

  public BlockStandingSign() { defaultState = defaultState.func_177226_a(field_176413_a, 0); }

  @Override
  public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176413_a); }
}
