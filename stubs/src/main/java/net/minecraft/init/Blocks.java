// Stand-in for Minecraft's net.minecraft.init.Blocks: the vanilla blocks that the mod names, each
// with its registry name and English name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraft.util.text.translation.I18n;

public class Blocks
{
  public static final Block field_150350_a = add("air", "Air", new Block(Material.field_151579_a));
  public static final Block field_150355_j = add("water", "Water", new Block(Material.field_151586_h));
  public static final Block field_150348_b = add("stone", "Stone", new BlockStone());
  public static final Block field_150349_c = add("grass", "Grass Block");
  public static final Block field_150346_d = add("dirt", "Dirt");
  public static final Block field_150351_n = add("gravel", "Gravel");
  public static final Block field_150354_m = add("sand", "Sand");
  public static final Block field_150322_A = add("sandstone", "Sandstone");
  public static final Block field_150364_r = add("log", "Oak Wood");
  public static final Block field_185774_da = add("grass_path", "Grass Path");
  public static final Block field_150424_aL = add("netherrack", "Netherrack");
  public static final Block field_150377_bs = add("end_stone", "End Stone");
  public static final Block field_150467_bQ = add("anvil", "Anvil");
  public static final Block field_150324_C = add("bed", "Bed");
  public static final Block field_150342_X = add("bookshelf", "Bookshelf");
  public static final Block field_150382_bo = add("brewing_stand", "Brewing Stand");
  public static final Block field_150462_ai = add("crafting_table", "Crafting Table");
  public static final Block field_150482_ag = add("diamond_ore", "Diamond Ore");
  public static final Block field_150412_bA = add("emerald_ore", "Emerald Ore");
  public static final Block field_150365_q = add("coal_ore", "Coal Ore");
  public static final Block field_150381_bn = add("enchanting_table", "Enchantment Table");
  public static final Block field_150378_br = add("end_portal_frame", "End Portal");
  public static final Block field_150477_bB = add("ender_chest", "Ender Chest");
  public static final Block field_150458_ak = add("farmland", "Farmland");
  public static final Block field_150460_al = add("furnace", "Furnace");
  public static final Block field_150359_w = add("glass", "Glass");
  public static final Block field_150410_aZ = add("glass_pane", "Glass Pane");
  public static final Block field_150426_aN = add("glowstone", "Glowstone");
  public static final Block field_150411_aY = add("iron_bars", "Iron Bars");
  public static final Block field_150366_p = add("iron_ore", "Iron Ore");
  public static final Block field_150454_av = add("iron_door", "Iron Door");
  public static final Block field_150468_ap = add("ladder", "Ladder");
  public static final Block field_150369_x = add("lapis_ore", "Lapis Lazuli Ore");
  public static final Block field_150474_ac = add("mob_spawner", "Monster Spawner");
  public static final Block field_150344_f = add("planks", "Wooden Planks");
  public static final Block field_150469_bN = add("potatoes", "Potatoes");
  public static final Block field_150423_aK = add("pumpkin", "Pumpkin");
  public static final Block field_150427_aO = add("portal", "Portal");
  public static final Block field_150486_ae = add("chest", "Chest");
  public static final Block field_150352_o = add("gold_ore", "Gold Ore");
  public static final Block field_150372_bz = add("sandstone_stairs", "Sandstone Stairs");
  public static final Block field_150417_aV = add("stonebrick", "Stone Bricks");
  public static final Block field_150335_W = add("tnt", "TNT");
  public static final Block field_150479_bC = add("tripwire_hook", "Tripwire Hook");
  public static final Block field_150415_aT = add("trapdoor", "Wooden Trapdoor");
  public static final Block field_180394_cL = add("wall_banner", "Banner");
  public static final Block field_150343_Z = add("obsidian", "Obsidian");
  public static final Block field_180398_cJ = add("sea_lantern", "Sea Lantern");
  public static final Block field_192428_dC = add("orange_glazed_terracotta", "Orange Glazed Terracotta");
  public static final Block field_150340_R = add("gold_block", "Block of Gold");
  public static final Block field_150440_ba = add("melon_block", "Melon");
  public static final Block field_150367_z = add("dispenser", "Dispenser");
  public static final Block field_150442_at = add("lever", "Lever");
  public static final Block field_150488_af = add("redstone_wire", "Redstone Dust");
  public static final Block field_150385_bj = add("nether_brick", "Nether Brick");
  public static final Block field_150323_B = add("noteblock", "Note Block");

  private static Block add(String id, String englishName)
  {
    // Each block added through this overload gets the same material, while in Minecraft blocks
    // such as dirt, sand and glass each have their own.
    return add(id, englishName, new Block(Material.field_151576_e));
  }

  private static Block add(String id, String englishName, Block block)
  {
    // The unlocalized name here is always the registry id, while Minecraft gives many blocks a
    // different one; crafting_table, for example, is workbench there.
    block.func_149663_c(id).setRegistryName("minecraft", id);
    Block.REGISTRY.put(block.getRegistryName().toString(), block);
    I18n.add(block.func_149739_a() + ".name", englishName);
    return block;
  }
}
