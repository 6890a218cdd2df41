// Stand-in for Minecraft's net.minecraft.advancements.critereon.PlacedBlockTrigger: records where it
// fired so a run can print it.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlacedBlockTrigger
{
  public BlockPos lastPos;

  public void func_193173_a(EntityPlayerMP player, BlockPos pos, ItemStack item) { lastPos = pos; }
}
