// Stand-in for Minecraft's net.minecraft.util.text.Style: the colour of a text.
package net.minecraft.util.text;

public class Style
{
  private TextFormatting color;

  public TextFormatting func_150215_a() { return color; }

  public Style func_150238_a(TextFormatting color)
  {
    this.color = color;
    return this;
  }
}
