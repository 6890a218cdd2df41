// Stand-in for Minecraft's net.minecraft.item.ItemBlock: the item that places its block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
  protected final Block block;

  public ItemBlock(Block block)
  {
    this.block = block;
    BLOCK_TO_ITEM.put(block, this);
  }

  @Override
  public CreativeTabs getCreativeTab() { return block.getCreativeTabToDisplayOn(); }

  /** Places the block's default state on the clicked face, or into the clicked block when it is replaceable. */
  @Override
  public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand,
      EnumFacing facing, float hitX, float hitY, float hitZ)
  {
    ItemStack stack = player.func_184586_b(hand);
    if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos))
    {
      pos = pos.func_177972_a(facing);
    }
    if (stack.isEmpty() || !player.func_175151_a(pos, facing, stack) || !block.func_176196_c(worldIn, pos))
    {
      return EnumActionResult.FAIL;
    }
    worldIn.func_180501_a(pos, block.func_176223_P(), 11);
    if (!player.func_184812_l_())
    {
      stack.func_190918_g(1);
    }
    return EnumActionResult.SUCCESS;
  }

  /** Applies a stack's block-entity tag; stand-in stacks carry none, so nothing is applied. */
  public static boolean func_179224_a(World worldIn, EntityPlayer player, BlockPos pos, ItemStack stack)
  {
    return false;
  }
}
