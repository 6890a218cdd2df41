// Stand-in for Minecraft's net.minecraft.item.ItemSign: the sign item, in the decorations tab.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;

public class ItemSign extends Item
{
  public ItemSign() { func_77637_a(CreativeTabs.field_78031_c); }
}
