// Stand-in for Minecraft's net.minecraft.util.text.TextFormatting: the colours in use.
package net.minecraft.util.text;

import java.util.Locale;

public enum TextFormatting
{
  BLACK, DARK_BLUE, DARK_PURPLE, DARK_RED, BLUE, RED;

  public String getFriendlyName() { return name().toLowerCase(Locale.ROOT); }
}
