// Stand-in for Minecraft's net.minecraft.block.Block (with Forge's additions): a kind of block.
package net.minecraft.block;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
  /** Every registered block by registry name. */
  public static final Map<String, Block> REGISTRY = new HashMap<>();

  private final Material material;
  protected IBlockState defaultState = new BlockStateContainer.StateImplementation(this, new LinkedHashMap<>());
  private String unlocalizedName;
  private CreativeTabs tab;
  private SoundType sound = SoundType.STONE;
  private float hardness, resistance;
  private int lightValue;
  private String harvestTool;
  private int harvestLevel = -1;

  public Block(Material material) { this.material = material; }

  public Material getMaterial(IBlockState state) { return material; }

  public Block func_149663_c(String name)
  {
    unlocalizedName = name;
    return this;
  }

  public String func_149739_a() { return "tile." + unlocalizedName; }

  public String func_149732_F() { return I18n.func_74837_a(func_149739_a() + ".name"); }

  public Block func_149647_a(CreativeTabs tab)
  {
    this.tab = tab;
    return this;
  }

  public CreativeTabs getCreativeTabToDisplayOn() { return tab; }

  protected Block func_149672_a(SoundType sound)
  {
    this.sound = sound;
    return this;
  }

  public Block func_149711_c(float hardness)
  {
    // Only the hardness is kept; the game's Block also raises the resistance to five times the
    // hardness when it is lower.
    this.hardness = hardness;
    return this;
  }

  public Block func_149752_b(float resistance)
  {
    this.resistance = resistance * 3.0F;
    return this;
  }

  public Block func_149715_a(float value)
  {
    lightValue = (int) (15.0F * value);
    return this;
  }

  public void setHarvestLevel(String tool, int level)
  {
    harvestTool = tool;
    harvestLevel = level;
  }

  /** What the game's debug screen would tell of this block. */
  public String describe()
  {
    return "hardness " + hardness + " resistance " + resistance + " light " + lightValue + " sound " + sound.name
        + " tool " + harvestTool + " level " + harvestLevel;
  }

  public final IBlockState func_176223_P() { return defaultState; }

  /**
   * 0 for every state here; the game's Block throws for a state that has properties.
   */
  public int func_176201_c(IBlockState state) { return 0; }

  public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
  {
    return worldIn.func_180495_p(pos).func_185904_a().isReplaceable();
  }

  public boolean func_176196_c(World worldIn, BlockPos pos)
  {
    return worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
  }

  public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

  public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
  {
    return new ItemStack(Item.func_150898_a(this));
  }

  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
      EnumFacing facing, float hitX, float hitY, float hitZ)
  {
    return false;
  }

  public boolean hasTileEntity(IBlockState state) { return false; }

  public TileEntity createTileEntity(World world, IBlockState state) { return null; }
}
