// Stand-in for Minecraft's net.minecraft.block.properties.PropertyInteger.
package net.minecraft.block.properties;

public class PropertyInteger implements IProperty<Integer>
{
  private final String name;

  public PropertyInteger(String name) { this.name = name; }

  @Override
  public String getName() { return name; }
}
