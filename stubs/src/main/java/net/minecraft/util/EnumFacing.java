// Stand-in for Minecraft's net.minecraft.util.EnumFacing: the six sides, index 0..5 in this order.
package net.minecraft.util;

public enum EnumFacing
{
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

  public final int offsetX, offsetY, offsetZ;

  EnumFacing(int x, int y, int z)
  {
    offsetX = x;
    offsetY = y;
    offsetZ = z;
  }

  public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }
}
