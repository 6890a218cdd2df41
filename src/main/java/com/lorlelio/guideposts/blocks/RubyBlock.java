package com.lorlelio.guideposts.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class RubyBlock extends BlockBase
{

  public RubyBlock(String name, Material material)
  {
    super(name, material);
    this.func_149672_a(SoundType.field_185852_e);
    this.func_149711_c(4.2F);
    this.func_149752_b(10000.0F);
    // Mining it needs a pickaxe of harvest level 2 or higher.
    this.setHarvestLevel("pickaxe", 2);
    // The setting is a fraction of the full light 15: 12/15 gives light level 12.
    this.func_149715_a(12.0F / 15.0F);
  }

}
