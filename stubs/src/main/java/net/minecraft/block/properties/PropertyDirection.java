// Stand-in for Minecraft's net.minecraft.block.properties.PropertyDirection.
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing>
{
  public PropertyDirection(String name) { super(name); }
}
