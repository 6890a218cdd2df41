// Stand-in for Minecraft's net.minecraft.util.text.translation.I18n, the translation that both
// sides have. On the client, the game fills it with the current language, so this reads the
// client's texts.
package net.minecraft.util.text.translation;

public class I18n
{
  public static String func_74837_a(String key, Object... args) { return net.minecraft.client.resources.I18n.func_135052_a(key, args); }
}
