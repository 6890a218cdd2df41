/*
 * Building the block constants runs their constructors, which put each block into BLOCKS. A
 * BlockBase constructor also adds an ItemBlock to ModItems.ITEMS. So BLOCKS is complete only once
 * this class has been initialised, and registration keeps the order declared here.
 */
package com.lorlelio.guideposts.init;

import com.lorlelio.guideposts.blocks.RubyBlock;
import com.lorlelio.guideposts.blocks.StandingGuidePostBase;
import com.lorlelio.guideposts.blocks.WallGuidePostBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ModBlocks 
{
	
	/**
	 * Declared first: the block constructors add themselves to this list.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();
	
	public static final StandingGuidePostBase STANDING_GUIDEPOST = new StandingGuidePostBase("standing_guidepost", Material.field_151575_d);
	public static final WallGuidePostBase WALL_GUIDEPOST = new WallGuidePostBase("wall_guidepost", Material.field_151575_d);
	public static final Block RUBY_BLOCK = new RubyBlock("ruby_block", Material.field_151573_f);

}
