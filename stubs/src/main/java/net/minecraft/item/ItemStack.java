// Stand-in for Minecraft's net.minecraft.item.ItemStack: an item and a count.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack
{
  public static final ItemStack EMPTY = new ItemStack((Item) null, 0);

  private final Item item;
  private int count;

  public ItemStack(Block block) { this(Item.func_150898_a(block)); }

  public ItemStack(Item item) { this(item, 1); }

  public ItemStack(Item item, int count)
  {
    this.item = item;
    this.count = count;
  }

  public Item getItem() { return item; }

  public int getCount() { return count; }

  /**
   * Unlike Minecraft, an air item is not counted as empty here.
   */
  public boolean isEmpty() { return item == null || count <= 0; }

  public void func_190918_g(int amount) { count -= amount; }
}
