/*
 * A standing sign block that takes its name and registry name at construction and returns the
 * GUIDEPOST item, not a sign, from both item overrides.
 */
package com.lorlelio.guideposts.blocks;

import com.lorlelio.guideposts.init.ModBlocks;
import com.lorlelio.guideposts.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockStandingSign;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class StandingGuidePostBase extends BlockStandingSign
{

  public StandingGuidePostBase(String name, Material material)
  {

    this.func_149663_c(name);
    this.setRegistryName(name);
    // Each constructed instance joins the shared BLOCKS list, so constructing the same block twice
    // lists it twice.
    ModBlocks.BLOCKS.add(this);
  }
  
  @Override
  public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
    return ModItems.GUIDEPOST;
    }
  
  @Override
  public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
      return new ItemStack(ModItems.GUIDEPOST);
    }

}
