// Stand-in for Minecraft's net.minecraft.tileentity.TileEntitySign: the four lines of a sign.
package net.minecraft.tileentity;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class TileEntitySign extends TileEntity
{
  public final ITextComponent[] field_145915_a = { new TextComponentString(""), new TextComponentString(""),
      new TextComponentString(""), new TextComponentString("") };
}
