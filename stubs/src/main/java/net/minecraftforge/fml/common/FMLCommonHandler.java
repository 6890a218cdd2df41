// Stand-in for Forge's net.minecraftforge.fml.common.FMLCommonHandler: the physical side, which for
// the stand-in game is always the client.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler
{
  private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

  public static FMLCommonHandler instance() { return INSTANCE; }

  public Side getSide() { return Side.CLIENT; }
}
