// Stand-in for Minecraft's net.minecraft.item.Item (with Forge's registry name): a kind of item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
  /** Every registered item by registry name. */
  public static final Map<String, Item> REGISTRY = new HashMap<>();
  static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

  private String unlocalizedName;
  private CreativeTabs tab;

  public Item func_77655_b(String name)
  {
    unlocalizedName = "item." + name;
    return this;
  }

  public Item func_77637_a(CreativeTabs tab)
  {
    this.tab = tab;
    return this;
  }

  public CreativeTabs getCreativeTab() { return tab; }

  public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand,
      EnumFacing facing, float hitX, float hitY, float hitZ)
  {
    return EnumActionResult.PASS;
  }

  /** The item of a block, or null when it has none. */
  public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }
}
