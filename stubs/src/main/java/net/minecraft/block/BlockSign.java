// Stand-in for Minecraft's net.minecraft.block.BlockSign: a wooden block that carries a sign text.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSign extends Block
{
  public BlockSign() { super(Material.field_151575_d); }

  @Override
  public boolean hasTileEntity(IBlockState state) { return true; }

  @Override
  public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntitySign(); }

  /** Like the game's sign, a right-click counts as handled. */
  @Override
  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
      EnumFacing facing, float hitX, float hitY, float hitZ)
  {
    return true;
  }
}
