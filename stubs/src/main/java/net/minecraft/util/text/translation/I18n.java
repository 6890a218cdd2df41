// Stand-in for Minecraft's net.minecraft.util.text.translation.I18n, the translation that both
// sides have: the texts of the current language.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n
{
  private static final Map<String, String> translations = new HashMap<>();

  /** The text for key formatted with args, else the key. */
  public static String func_74837_a(String key, Object... args)
  {
    String text = translations.get(key);
    return text == null ? key : String.format(text, args);
  }

  public static void add(String key, String text) { translations.put(key, text); }

  /** Reads the key=value lines of a lang file over the texts read before. */
  public static void load(InputStream in) throws IOException
  {
    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    for (String line; (line = reader.readLine()) != null; )
    {
      int equals = line.indexOf('=');
      if (equals > 0 && !line.startsWith("#"))
      {
        add(line.substring(0, equals), line.substring(equals + 1));
      }
    }
  }
}
