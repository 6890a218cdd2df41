/*
 * A wall sign counterpart of the standing guidepost that names itself, joins the shared BLOCKS
 * list and yields GUIDEPOST from both item overrides; activating it replays the click as a
 * GUIDEPOST item use one block further in.
 */
package com.lorlelio.guideposts.blocks;

import com.lorlelio.guideposts.init.ModBlocks;
import com.lorlelio.guideposts.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockWallSign;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WallGuidePostBase extends BlockWallSign {

	public WallGuidePostBase(String name,Material material) {
		this.func_149663_c(name);
	    this.setRegistryName(name);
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
	
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
	    EnumFacing facing, float hitX, float hitY, float hitZ)
	  {
	    // Offsetting by -1 along facing steps against the clicked face: a click on the north face
	    // of (10,64,10) makes the item act at (10,64,11), and true is returned whatever the item
	    // does.
	    ModItems.GUIDEPOST.func_180614_a(playerIn, worldIn, pos.func_177967_a(facing,-1), hand, facing, hitX, hitY, hitZ);
	    return true;
	  }
	
}
