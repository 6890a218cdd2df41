// Stand-in for Minecraft's net.minecraft.entity.EntityLivingBase: holds the main-hand stack.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public abstract class EntityLivingBase extends Entity
{
  public ItemStack mainHand = ItemStack.EMPTY;

  public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? mainHand : ItemStack.EMPTY; }
}
