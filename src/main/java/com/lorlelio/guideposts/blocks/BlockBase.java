/*
 * Gives a plain block its name, registry name and creative tab. It then adds the block, and an
 * ItemBlock with the same registry name, to the lists that RegistryHandler later registers.
 * registerModels passes the item for this block to the proxy with metadata 0 and variant
 * inventory.
 */
package com.lorlelio.guideposts.blocks;

import com.lorlelio.guideposts.Main;
import com.lorlelio.guideposts.init.ModBlocks;
import com.lorlelio.guideposts.init.ModItems;
import com.lorlelio.guideposts.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class BlockBase extends Block implements IHasModel
{

  public BlockBase(String name, Material material)
  {
    super(material);
    this.func_149663_c(name);
    this.setRegistryName(name);
    this.func_149647_a(CreativeTabs.field_78030_b);
    // The block and its item join the registration lists.
    ModBlocks.BLOCKS.add(this);
    ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(name));
  }

  @Override
  public void registerModels()
  {
    Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
  }

}
