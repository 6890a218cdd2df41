// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client, its language and session.
package net.minecraft.client;

import net.minecraft.client.resources.Language;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.util.Session;

public class Minecraft
{
  private static Minecraft instance;

  private final LanguageManager languageManager;
  /**
   * Fixed name here; the game takes its session from launch arguments.
   */
  private final Session session = new Session("Player");

  public Minecraft(String languageCode)
  {
    instance = this;
    languageManager = new LanguageManager(new Language(languageCode));
  }

  public static Minecraft func_71410_x() { return instance; }

  public LanguageManager func_135016_M() { return languageManager; }

  public Session func_110432_I() { return session; }
}
