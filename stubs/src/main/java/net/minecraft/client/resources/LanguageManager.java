// Stand-in for Minecraft's net.minecraft.client.resources.LanguageManager.
package net.minecraft.client.resources;

public class LanguageManager
{
  private final Language current;

  public LanguageManager(Language current) { this.current = current; }

  public Language func_135041_c() { return current; }
}
