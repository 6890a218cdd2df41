// Stand-in for Minecraft's net.minecraft.village.VillageCollection: the villages of a world.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public class VillageCollection
{
  public final List<Village> villages = new ArrayList<>();

  /** The village whose centre is nearest to pos, within radius, or null. */
  public Village func_176056_a(BlockPos pos, int radius)
  {
    Village nearest = null;
    double best = radius;
    for (Village village : villages)
    {
      double distance = village.func_180608_a().func_185332_f(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
      if (distance <= best)
      {
        best = distance;
        nearest = village;
      }
    }
    return nearest;
  }
}
