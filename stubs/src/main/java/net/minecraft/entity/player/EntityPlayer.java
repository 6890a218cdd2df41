// Stand-in for Minecraft's net.minecraft.entity.player.EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public abstract class EntityPlayer extends EntityLivingBase
{
  public boolean creative;
  /** The name it plays under; the start gives the client's own player the session's name. */
  public String name;

  public String func_70005_c_() { return name; }

  /** The stand-in's player may build everywhere. */
  public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return true; }

  public boolean func_184812_l_() { return creative; }
}
