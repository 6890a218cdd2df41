// Stand-in for Minecraft's net.minecraft.util.ResourceLocation: a name within a domain (mod id).
package net.minecraft.util;

public class ResourceLocation
{
  public final String domain, path;

  public ResourceLocation(String domain, String path)
  {
    this.domain = domain;
    this.path = path;
  }

  @Override
  public String toString() { return domain + ":" + path; }
}
