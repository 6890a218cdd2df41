// Stand-in for Minecraft's net.minecraft.advancements.CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.PlacedBlockTrigger;

public class CriteriaTriggers
{
  public static final PlacedBlockTrigger field_193137_x = new PlacedBlockTrigger();
}
