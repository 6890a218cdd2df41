// Stand-in for Minecraft's net.minecraft.block.properties.PropertyEnum.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T>
{
  private final String name;

  public PropertyEnum(String name) { this.name = name; }

  @Override
  public String getName() { return name; }
}
