// Stand-in for Minecraft's net.minecraft.creativetab.CreativeTabs: the tabs in use.
package net.minecraft.creativetab;

public class CreativeTabs
{
  public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
  public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");

  private final String label;

  public CreativeTabs(String label) { this.label = label; }

  public String getTabLabel() { return label; }
}
