// Stand-in for Forge's net.minecraftforge.client.model.ModelLoader: tells which model an item gets
// and whether the mod holds its file.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
  public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
  {
    System.out.println("model " + model);
    String file = "assets/" + model.domain + "/models/item/" + model.path + ".json";
    if (Thread.currentThread().getContextClassLoader().getResource(file) == null)
    {
      System.out.println("missing model " + file);
    }
  }
}
