// Stand-in for Minecraft's net.minecraft.block.BlockWallSign: a sign on a wall, meta = facing index.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public class BlockWallSign extends BlockSign
{
  public static final PropertyDirection field_176412_a = new PropertyDirection("facing");

  public BlockWallSign() { defaultState = defaultState.func_177226_a(field_176412_a, EnumFacing.NORTH); }

  @Override
  public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176412_a).ordinal(); }
}
