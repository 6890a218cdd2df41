// Stand-in for Minecraft's net.minecraft.util.math.BlockPos: the position of a block.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
  public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

  public BlockPos(int x, int y, int z) { super(x, y, z); }

  public BlockPos func_177982_a(int dx, int dy, int dz)
  {
    return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
  }

  public BlockPos func_177972_a(EnumFacing facing) { return func_177967_a(facing, 1); }

  public BlockPos func_177967_a(EnumFacing facing, int n)
  {
    return func_177982_a(facing.offsetX * n, facing.offsetY * n, facing.offsetZ * n);
  }

  public BlockPos func_177977_b() { return func_177982_a(0, -1, 0); }
}
