// Stand-in for Minecraft's net.minecraft.village.Village.
package net.minecraft.village;

import net.minecraft.util.math.BlockPos;

public class Village
{
  private final BlockPos center;

  public Village(BlockPos center) { this.center = center; }

  public BlockPos func_180608_a() { return center; }
}
